/*
 * Tracks outstanding BasePendingResult objects and task sources, each with a Boolean flag, in
 * synchronized WeakHashMaps, so an entry disappears once nothing else holds its key. failPending
 * completes the flagged entries, or every entry when forced. ValueProvider's onComplete removes a
 * finished task source, so later calls skip it.
 */
package app.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    public final Map<BasePendingResult<?>, Boolean> pendingResults;

    public final Map<tasks.TaskSource<?>, Boolean> taskSources;

    public PendingResultTracker() {
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.taskSources = Collections.synchronizedMap(new WeakHashMap());
    }

    // Fails tracked results and tasks; entries flagged false are only failed when force is set.
    public final void failPending(boolean force, Status status) {
        HashMap hashMap;
        // Each map is copied while holding its own lock, because iterating a synchronized map
        // needs that lock. The loops then run on the copies, so a callback such as onComplete can
        // remove entries without a ConcurrentModificationException.
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        HashMap hashMap2;
        synchronized (this.taskSources) {
            hashMap2 = new HashMap(this.taskSources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                BasePendingResult result = (BasePendingResult) entry.getKey();
                // Holding the result's lock object a, a result for which b() is true is skipped,
                // so one result is not completed twice.
                synchronized (result.a) {
                    if (!result.b()) {
                        result.c(result.a());
                        result.e = true;
                    }
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                ((tasks.TaskSource) entry2.getKey()).setFailure(new ApiException(status));
            }
        }
    }
}
