// Stand-in for Google Play services' account token (GoogleAuthUtil of
// com.google.android.gms:play-services-auth-base), which the YouTube client's GoogleAccountCredential
// asks for an OAuth token of the chosen Google account. A sign-in service is not rebuilt: the token
// names the account, and the stub server's YouTube part takes it as that account's.
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {

    /** What the stub server's YouTube part reads a token's account name after. */
    public static final String TOKEN_PREFIX = "stand-in-token:";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("No account chosen");
        }
        return TOKEN_PREFIX + accountName;
    }

    /** The server refused the token; the next getToken hands out the same one. */
    public static void clearToken(Context context, String token) {
    }
}
