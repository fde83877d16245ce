// Stand-in for the Gigya Android SDK's GigyaError (com.gigya.android.sdk, see Gigya.java): the
// error code of a failed call.
package com.gigya.android.sdk.network;

public class GigyaError {

    private final int errorCode;
    private final String localizedMessage;

    public GigyaError(int errorCode, String localizedMessage) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "GigyaError " + errorCode + ": " + localizedMessage;
    }
}
