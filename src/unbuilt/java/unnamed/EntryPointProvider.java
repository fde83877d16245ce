/*
 * Builds a binding that pairs an empty anonymous ComponentEntryPoint with the ComponentEntryPoint
 * class as its key.
 */
package unnamed;

import dagger.hilt.internal.ComponentEntryPoint;

public class EntryPointProvider {

  public static Binding<?> provideEntryPoint() {
    return Binding.of(
      new ComponentEntryPoint() { },
      ComponentEntryPoint.class
    );
  }
}
