// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served:
// a real-time config update (the app reads none of its members).
package com.google.firebase.remoteconfig;

public class ConfigUpdate {
}
