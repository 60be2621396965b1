/*
 * Reuses four untyped slots for three unrelated jobs, picked by constructor. When built from four
 * providers, get assembles a new WorkInitializer from an executor, event store, work scheduler and
 * synchronization guard; when built from four bindings, provide assembles a c1_2. The Throwable
 * constructor records an exception's message, class name and processed stack trace and nests its
 * cause. The view constructor just holds a layout, two buttons and a text. get and provide only
 * work on instances whose slots hold providers or bindings.
 */
package app.view;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.c1_2;
import com.google.android.play.core.assetpacks.e0_2;
import com.google.android.play.core.assetpacks.w;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import binding.Binding;
import packs.PackDependency;
import scheduling.WorkInitializer;
import stacktrace.StackTraceProcessor;

public final class ExecutorFactory implements Factory, Binding {
    public final Object context;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    public ExecutorFactory(Object context, Object contentView, Object appName, Object syncData) {
        this.context = context;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor)((Provider)this.context).get();
        EventStore eventStore = (EventStore)((Provider)this.contentView).get();
        WorkScheduler scheduler = (WorkScheduler)((Provider)this.appName).get();
        SynchronizationGuard guard = (SynchronizationGuard)((Provider)this.syncData).get();
        return new WorkInitializer(executor, eventStore, scheduler, guard);
    }

    /**
     * Recurses down the cause chain: an exception with two nested causes gives three linked
     * instances, and the innermost has a null syncData. The message slot is null when the
     * exception has no message.
     */
    public ExecutorFactory(Throwable fromView, StackTraceProcessor callBack) {
        this.context = fromView.getLocalizedMessage();
        this.contentView = fromView.getClass().getName();
        this.appName = callBack.process(fromView.getStackTrace());
        Throwable cause = fromView.getCause();
        this.syncData = cause != null ? new ExecutorFactory(cause, callBack) : null;
    }

    /**
     * The text goes to syncData and the second button to appName, not in parameter order.
     */
    public ExecutorFactory(ConstraintLayout layout, Button firstButton, TextView text, Button secondButton) {
        this.context = layout;
        this.contentView = firstButton;
        this.appName = secondButton;
        this.syncData = text;
    }

    @Override
    public final Object provide() {
        Binding contextBinding = (Binding) this.context;
        Binding contentViewBinding = (Binding) this.contentView;
        Binding appNameBinding = (Binding) this.appName;
        Binding syncDataBinding = (Binding) this.syncData;
        // Each binding is provided in slot order and cast to the matching c1_2 constructor
        // parameter; a binding that yields another type throws ClassCastException here.
        a1_2 contextValue = (a1_2)contextBinding.provide();
        w contentViewValue = (w)contentViewBinding.provide();
        e0_2 appNameValue = (e0_2)appNameBinding.provide();
        PackDependency dependency = (PackDependency)syncDataBinding.provide();
        return new c1_2(contextValue, contentViewValue, appNameValue, dependency);
    }
}
