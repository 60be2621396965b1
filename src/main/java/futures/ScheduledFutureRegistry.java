/*
 * A plain HashMap keyed by string; it has no locking of its own, which is why callers must hold
 * its lock.
 */
package futures;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * Scheduled futures by key; access holds the entries map's lock.
 */
public final class ScheduledFutureRegistry {
    public final Map<String, ScheduledFuture<?>> entries = new HashMap<>();
}
