package app.view;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.play.core.assetpacks.o1_2;
import com.google.android.play.core.assetpacks.p1_2;
import com.google.android.play.core.assetpacks.w;

import binding.Binding;
import packs.PackDependency;

/**
 * Binding that builds an o1_2 from three bindings held in the untyped slots. The type code is
 * kept but read by no method.
 */
public final class PackManagerProvider implements Binding {
    public final int type;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    public PackManagerProvider(Object contentView, Object appName, Object syncData, int type) {
        this.type = type;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
    }

    @Override
    public final Object provide() {
        // Each slot must hold a Binding, and all three are resolved on every call. A new o1_2 is
        // returned each time.
        Object contentViewValue = ((Binding) contentView).provide();
        Object appNameValue = ((Binding) appName).provide();
        PackDependency dependency = (PackDependency) ((Binding) syncData).provide();
        return new o1_2((w) contentViewValue, (p1_2) appNameValue, dependency);
    }

    public CoordinatorLayout getView() {
        // Every type keeps its root view in the first slot.
        return (CoordinatorLayout) contentView;
    }
}
