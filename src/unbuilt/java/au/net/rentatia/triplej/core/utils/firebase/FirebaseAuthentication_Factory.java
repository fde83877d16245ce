/*
 * Supplies FirebaseAuthentication objects: get and newInstance each build a fresh one with no
 * arguments, while create always hands back one shared factory.
 */
package au.net.rentatia.triplej.core.utils.firebase;

import unnamed.Provider;

public final class FirebaseAuthentication_Factory implements Provider {
  @Override
  public FirebaseAuthentication get() {
    return newInstance();
  }

  public static FirebaseAuthentication_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuthentication newInstance() {
    return new FirebaseAuthentication();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, so every create call returns this same
     * factory.
     */
    private static final FirebaseAuthentication_Factory INSTANCE = new FirebaseAuthentication_Factory();

    private InstanceHolder() {
    }
  }
}
