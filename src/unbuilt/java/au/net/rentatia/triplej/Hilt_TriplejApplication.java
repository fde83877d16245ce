/*
 * Application base that injects itself once, at the start of onCreate, from a generated component.
 * componentManager is given a factory that builds that component with DaggerAppComponent from this
 * application, and generatedComponent reads it through componentManager.
 */
package au.net.rentatia.triplej;

import android.app.Application;

import unnamed.CK;
import unnamed.IC0;
import unnamed.TriplejApplication_GeneratedInjector;
import unnamed.jh;
import unnamed.nh;
import unnamed.wb3;

public abstract class Hilt_TriplejApplication extends Application implements IC0 {
  public final jh componentManager =
      new jh(new CK() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new nh(Hilt_TriplejApplication.this))
              .build();
        }
      });

  public final jh getComponentManager() {
    return componentManager;
  }

  public boolean injected = false;

  /**
   * The flag is set before inject runs, so later calls do nothing.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((TriplejApplication_GeneratedInjector) generatedComponent())
          .inject((TriplejApplication) wb3.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectOnce();
    super.onCreate();
  }
}
