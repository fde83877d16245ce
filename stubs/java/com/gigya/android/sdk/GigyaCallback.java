// Stand-in for the Gigya Android SDK's GigyaCallback (com.gigya.android.sdk, see Gigya.java): the
// answer of a call, on the main thread.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
