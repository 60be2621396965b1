/*
 * Either builds an a1_2 from four bindings or posts progress updates, depending on the constructor
 * used. provide resolves the first and third bindings at once, but passes the second and fourth to
 * a1_2 as lazies from Bindings.lazy. notifyProgress needs the first constructor, because it casts
 * the context and syncData slots back to a listener and a dispatcher.
 */
package app.view;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.q0;
import com.google.android.play.core.assetpacks.w;

import binding.Binding;
import binding.Bindings;
import binding.Lazy;
import updates.UpdateCallback;
import updates.UpdateDispatcher;
import updates.UpdateListener;
import updates.UpdateTask;

public final class IntentProvider implements Binding {
    public final Object context;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    /**
     * notifyProgress casts the callback to UpdateListener, so the callback passed here must also
     * implement that type.
     */
    public IntentProvider(UpdateDispatcher dispatcher, UpdateCallback callback, Intent intent, Context context) {
        this.syncData = dispatcher;
        this.context = callback;
        this.contentView = intent;
        this.appName = context;
    }

    public IntentProvider(Object context, Object contentView, Object appName, Object syncData) {
        this.context = context;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
    }

    @Override
    public final Object provide() {
        Binding contextBinding = (Binding) this.context;
        Binding contentViewBinding = (Binding) this.contentView;
        Binding appNameBinding = (Binding) this.appName;
        Binding syncDataBinding = (Binding) this.syncData;
        w contextValue = (w) contextBinding.provide();
        Lazy contentViewLazy = Bindings.lazy(contentViewBinding);
        q0 appNameValue = (q0) appNameBinding.provide();
        return new a1_2(contextValue, contentViewLazy, appNameValue, Bindings.lazy(syncDataBinding));
    }

    public final void notifyProgress(int value) {
        UpdateDispatcher dispatcher = (UpdateDispatcher) this.syncData;
        UpdateListener listener = (UpdateListener) this.context;
        // The task runs later on the dispatcher handler's thread rather than inside this call; 6
        // and the value go to UpdateTask unchanged.
        dispatcher.handler.post(new UpdateTask(dispatcher, listener, 6, value));
    }
}
