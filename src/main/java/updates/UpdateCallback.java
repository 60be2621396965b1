/*
 * The field is volatile, so a write on one thread shows on others; it starts at 0.
 */
package updates;

/**
 * Keeps the latest progress value handed to it.
 */
public class UpdateCallback implements UpdateListener {
    public volatile int progress;

    @Override
    public void onUpdate(int value) {
        progress = value;
    }
}
