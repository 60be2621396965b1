package app.view;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import creation.CreationContextFactory;

/**
 * Factory that builds a new CreationContextFactory on each get, using the providers in the three
 * slots. The type code is kept but read by no method.
 */
public final class ContextProviderFactory implements Factory {
    public final int type;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    public ContextProviderFactory(Object contentView, Object appName, Object syncData, int type) {
        this.type = type;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
    }

    public CoordinatorLayout getView() {
        // Every type keeps its root view in the first slot.
        return (CoordinatorLayout) contentView;
    }

    @Override
    public final Object get() {
        Context context = (Context)((Provider)this.contentView).get();
        // The clocks are passed in slot order, so swapping the second and third slots swaps them
        // in the result.
        Clock firstClock = (Clock)((Provider)this.appName).get();
        Clock secondClock = (Clock)((Provider)this.syncData).get();
        return new CreationContextFactory(context, firstClock, secondClock);
    }
}
