/*
 * Builds a new JobInfoScheduler on each get from the context, event store and scheduler config
 * returned by their providers. The providers are stored untyped and cast on every call, so a slot
 * holding anything but a Provider throws ClassCastException.
 */
package app.view;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class SchedulerProvider implements Factory {

    public final Object contextProvider;
    public final Object eventStoreProvider;
    public final Object configProvider;
    public final Object clockProvider;

    public SchedulerProvider(Object contextProvider, Object eventStoreProvider, Object configProvider, Object clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * All four providers are called in field order on every get, so the clock provider runs even
     * though its value is discarded.
     */
    @Override
    public final Object get() {
        Context context = (Context)((Provider)this.contextProvider).get();
        EventStore eventStore = (EventStore)((Provider)this.eventStoreProvider).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig)((Provider)this.configProvider).get();
        // Requested from its provider but not needed by the scheduler.
        Clock clock = (Clock)((Provider)this.clockProvider).get();
        // Each call creates a new scheduler object; whether the providers hand back shared
        // instances depends on them.
        return new JobInfoScheduler(context, eventStore, schedulerConfig);
    }
}
