/*
 * Supplies an object on demand. InstanceBinding returns a fixed one, and Lazy resolves one once.
 */
package binding;

public interface Binding {
    Object provide();
}
