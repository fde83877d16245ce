/*
 * Injects the remote config object by assigning it directly to the consumer's remoteConfig field,
 * replacing any value already there.
 */
package unnamed;

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig;

public final class RemoteConfigInjector implements Injector<RemoteConfigConsumer> {
    public static void injectRemoteConfig(RemoteConfigConsumer consumer, TripleJRemoteConfig tripleJRemoteConfig) {
        consumer.remoteConfig = tripleJRemoteConfig;
    }
}
