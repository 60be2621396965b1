/*
 * provide() returns the one reference given at construction, null included, and calls nothing
 * else.
 */
package binding;

/**
 * Provides the same instance every time.
 */
public final class InstanceBinding implements Binding {
    public final Object instance;

    public InstanceBinding(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object provide() {
        return instance;
    }
}
