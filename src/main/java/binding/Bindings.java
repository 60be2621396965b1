/*
 * A holder of static methods only, since its private constructor blocks instances; lazy() wraps a
 * binding in a new Lazy.
 */
package binding;

public final class Bindings {
    private Bindings() {
    }

    public static Lazy lazy(Binding binding) {
        return new Lazy(binding);
    }
}
