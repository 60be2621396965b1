/*
 * Holds a Handler; the progress test builds one on the main looper.
 */
package updates;

import android.os.Handler;

public final class UpdateDispatcher {
    public final Handler handler;

    public UpdateDispatcher(Handler handler) {
        this.handler = handler;
    }
}
