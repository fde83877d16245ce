// Stand-in for the Gigya Android SDK's SessionInfo (com.gigya.android.sdk, see Gigya.java): a
// session's secret and token, valid until its expiration time.
package com.gigya.android.sdk.session;

public class SessionInfo {

    private final String sessionSecret;
    private final String sessionToken;
    private final long expirationTime;

    /**
     * A session that expires [expirationSeconds] from now, or never when it is 0 or less.
     */
    public SessionInfo(String sessionSecret, String sessionToken, long expirationSeconds) {
        this(sessionSecret, sessionToken, expirationSeconds, System.currentTimeMillis());
    }

    SessionInfo(String sessionSecret, String sessionToken, long expirationSeconds, long now) {
        this.sessionSecret = sessionSecret;
        this.sessionToken = sessionToken;
        this.expirationTime = expirationSeconds <= 0 ? Long.MAX_VALUE : now + expirationSeconds * 1000;
    }

    public String getSessionSecret() {
        return sessionSecret;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /** When the session expires, in milliseconds since the epoch. */
    public long getExpirationTime() {
        return expirationTime;
    }

    public boolean isValid() {
        return sessionSecret != null && sessionToken != null && System.currentTimeMillis() < expirationTime;
    }
}
