/*
 * Serves two roles through the same untyped slots. As a binding, provide reads the app's manifest
 * metadata. It returns the i2_2 from the third binding when a local_testing_dir string is present,
 * and otherwise from the second. As a completion listener, onComplete expects a registry, a key
 * and a scheduled future in those slots; it removes the key's entry under the registry lock, then
 * cancels the future. The type code is stored, but no method of the class reads it.
 */
package app.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.play.core.assetpacks.h2_2;
import com.google.android.play.core.assetpacks.i2_2;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import binding.Binding;
import binding.Bindings;
import binding.Lazy;
import futures.ScheduledFutureRegistry;
import tasks.CompletionListener;
import tasks.Task;

public final class LocalTestingProvider  implements Binding, CompletionListener {
    public final int type;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    public LocalTestingProvider(Object contentView, Object appName, Object syncData, int type) {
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
    public final Object provide() {
        Binding contextBinding = (Binding) this.contentView;
        Binding defaultBinding = (Binding) this.appName;
        Binding localTestingBinding = (Binding) this.syncData;
        // The first slot must be an h2_2; its b method supplies the Context, not provide.
        Context context = ((h2_2) contextBinding).b();
        Lazy defaultLazy = Bindings.lazy(defaultBinding);
        Lazy localTestingLazy = Bindings.lazy(localTestingBinding);
        boolean hasLocalTestingDir = false;
        try {
            // Without GET_META_DATA, metaData is not filled in.
            BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                // A local_testing_dir value that is not a string also counts as absent, since
                // getString returns null for it.
                hasLocalTestingDir = bundle.getString("local_testing_dir") != null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No metadata: the default binding is used.
        }
        i2_2 result = (i2_2) (hasLocalTestingDir ? localTestingLazy.get() : defaultLazy.get());
        // A null from the chosen binding throws NullPointerException here instead of reaching
        // callers.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final void onComplete(Task task) {
        ScheduledFutureRegistry registry = (ScheduledFutureRegistry) this.contentView;
        String key = (String) this.appName;
        Future<?> future = (ScheduledFuture<?>) this.syncData;
        synchronized (registry.entries) {
            registry.entries.remove(key);
        }
        // cancel(false) does not interrupt a run already in progress; it comes after the entry is
        // gone from the registry.
        future.cancel(false);
    }
}
