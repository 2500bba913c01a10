package android.databinding;

/**
 * Every binding adapter of the app (adapter/ViewAdapter) is static, so the component the
 * data-binding compiler would generate has no members.
 */
public interface DataBindingComponent {
}
