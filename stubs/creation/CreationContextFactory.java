// Stand-in for the transport runtime's CreationContextFactory, whose constructor is package-private: keeps the
// Context and the two clocks it is built from.
package creation;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Lacks the runtime's create(backendName), which builds a CreationContext.
 */
public final class CreationContextFactory {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContextFactory(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
