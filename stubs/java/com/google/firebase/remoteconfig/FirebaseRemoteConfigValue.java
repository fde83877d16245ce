// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served:
// one config value and where it came from.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    /** One of FirebaseRemoteConfig.VALUE_SOURCE_*. */
    int getSource();
}
