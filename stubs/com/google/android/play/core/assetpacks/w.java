// Stand-in for Play Core's asset-pack internals: the pack storage of a Context.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class w {
    public final Context context;
    public final p1_2 files;

    public w(Context context, p1_2 files) {
        this.context = context;
        this.files = files;
    }
}
