/*
 * Receives one int update; UpdateCallback keeps the latest value.
 */
package updates;

public interface UpdateListener {
    void onUpdate(int value);
}
