package app.view;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

/**
 * Factory that builds a new JobInfoScheduler on each get from the context, event store and
 * scheduler config providers.
 */
public final class SchedulerProvider implements Factory {

    public final Object context;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    public SchedulerProvider(Object context, Object contentView, Object appName, Object syncData) {
        this.context = context;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
    }

    @Override
    public final Object get() {
        Context context = (Context)((Provider)this.context).get();
        EventStore eventStore = (EventStore)((Provider)this.contentView).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig)((Provider)this.appName).get();
        // Requested from its provider but not needed by the scheduler.
        Clock clock = (Clock)((Provider)this.syncData).get();
        return new JobInfoScheduler(context, eventStore, schedulerConfig);
    }
}
