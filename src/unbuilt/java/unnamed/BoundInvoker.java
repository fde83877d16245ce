/*
 * Function with no arguments that, on each invoke, resolves the captured dependency through
 * DependencyResolver and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class BoundInvoker implements Function0 {

  public final Dependency dependency;

  public BoundInvoker(Dependency dependency) {
    this.dependency = dependency;
  }

  @Override
  public Object invoke() {
    return DependencyResolver.resolve(dependency);
  }

}
