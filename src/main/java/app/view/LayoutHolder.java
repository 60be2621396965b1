/*
 * Pairs a coordinator layout with an untyped tag; the constructor's int argument is accepted but
 * not stored.
 */
package app.view;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutHolder {
    public final CoordinatorLayout layout;
    public final Object tag;

    public LayoutHolder(CoordinatorLayout layout, Object tag, int i) {
        this.layout = layout;
        this.tag = tag;
    }
}
