/*
 * get() is synchronized, so callers that race resolve the binding only once.
 */
package binding;

/**
 * Resolves its binding on the first get and returns that value from then on.
 */
public final class Lazy {
    private Binding binding;
    private Object value;

    public Lazy(Binding binding) {
        this.binding = binding;
    }

    public final synchronized Object get() {
        if (binding != null) {
            value = binding.provide();
            // Cleared only after provide() returns, so a throwing binding is retried on the next
            // get(); a null value stays cached like any other.
            binding = null;
        }
        return value;
    }
}
