/*
 * Thread-local flag that reads Boolean.FALSE in each thread until that thread sets it.
 */
package app.api;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
