/*
 * Fragment base that supplies the fragment's Hilt component. The component manager is created
 * lazily, once. The host context is wrapped on first attach or first context lookup, and injection
 * runs once on attach. getContext returns the wrapper instead of the raw context, and the layout
 * inflater and default ViewModel factory are replaced with Hilt-aware ones.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment
        extends Fragment implements GeneratedComponentManager {
    public boolean injected = false;
    public volatile FragmentComponentManager cachedComponentManager;

    public HiltFragment() {
    }

    /**
     * The wrapper is created only once, so later calls keep the first host context;
     * hasContextFallback is fixed at the same moment.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFallback = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasContextFallback;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check under componentLock stops two threads from each
        // creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless hasContextFallback was set when the
        // wrapper was created, in which case the existing wrapper is returned.
        if (super.getContext() == null && !hasContextFallback) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Inject the Fragment if not already injected.
     */
    public void inject() {
        // The flag is set before injecting, so a later onAttach call on the same instance does not
        // inject again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectFragment((InjectableFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check for a cross-use attach. In this case, the contextWrapper will correspond to the first
        // Activity that this was attached to. If that is non-null and isn't the same as this attach,
        // throw.
        ContextWrapper wrapperContext = contextWrapper;
        HiltChecks.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context from FragmentComponentManager, so views this
        // fragment inflates receive that context instead of the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to ViewModelFactories, and its result becomes
        // this fragment's default.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
