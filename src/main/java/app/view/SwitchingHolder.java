/*
 * Holds three untyped slots and an integer type code; getView casts the first slot to a
 * coordinator layout, and no method of the class reads the type.
 */
package app.view;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SwitchingHolder {
    public final int type;
    public final Object contentView;
    public final Object appName;
    public final Object syncData;

    public SwitchingHolder(Object contentView, Object appName, Object syncData, int type) {
        this.type = type;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
    }

    /**
     * Throws ClassCastException if the first slot holds any other kind of object.
     */
    public CoordinatorLayout getView() {
        // Every type keeps its root view in the first slot.
        return (CoordinatorLayout) contentView;
    }
}
