// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served:
// a signed-in user (the anonymous one of the stand-in FirebaseAuth).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
