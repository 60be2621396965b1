// Stand-in for Play Core's asset-pack internals: finds a view by id among a root's descendants (androidx.viewbinding is not served).
package com.google.android.play.core.assetpacks;

import android.view.View;
import android.view.ViewGroup;

public final class v0_2 {
    private v0_2() {
    }

    // The first descendant of root with the id, depth first; root itself is not matched.
    public static View i(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
