package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler would generate. None of the
 * app's binding adapters needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
