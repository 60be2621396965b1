/*
 * run() only calls listener.onUpdate(value), so delivering an update on a given thread means
 * posting the task to a Handler of that thread.
 */
package updates;

/**
 * Hands one value to a listener on whichever thread runs it.
 */
public final class UpdateTask implements Runnable {
    public final UpdateDispatcher dispatcher;
    public final UpdateListener listener;
    public final int kind;
    public final int value;

    public UpdateTask(UpdateDispatcher dispatcher, UpdateListener listener, int kind, int value) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        listener.onUpdate(value);
    }
}
