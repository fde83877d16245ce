// Stand-in for com.google.android.gms.auth.GooglePlayServicesAvailabilityException
// (play-services-auth-base): a token failure because Play services are missing or old. The YouTube
// client's library (google-api-client-android) names it; the token stand-in never throws it.
package com.google.android.gms.auth;

import android.content.Intent;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {

    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
