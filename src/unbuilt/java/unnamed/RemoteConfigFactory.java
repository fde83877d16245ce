/*
 * Passes config to module.provide, wraps the result with O52.d and returns the cR2.
 */
package unnamed;

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig;

public final class RemoteConfigFactory implements Ia2 {

    public static cR2 fromConfig(RemoteConfigModule module, TripleJRemoteConfig config) {
        return O52.d(module.provide(config));
    }
}
