// Stand-in for com.google.android.gms.auth.UserRecoverableAuthException (play-services-auth-base):
// a token failure the user can mend on the screen its intent opens. The YouTube client's library
// (google-api-client-android) names it; the token stand-in never throws it.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
