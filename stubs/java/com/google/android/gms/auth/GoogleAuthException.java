// Stand-in for com.google.android.gms.auth.GoogleAuthException (play-services-auth-base), the
// failure of the Google token stand-in GoogleAuthUtil.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
