package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for an app: the legacy
 * app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
