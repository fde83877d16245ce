// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served:
// the result of a sign-in (the app reads none of its members).
package com.google.firebase.auth;

public interface AuthResult {
}
