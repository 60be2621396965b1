// Stand-in for Play Core's asset-pack internals: the pack service: g its registry, o its Handler, i gives the i2_2 to notify; listeners get each state.
package com.google.android.play.core.assetpacks;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public final class t_2 {
    public final a1_2 g;
    public final Handler o;
    public final z0_2 i;
    public final Set<Consumer<AssetPackState>> listeners = new CopyOnWriteArraySet<>();

    public t_2(a1_2 g, Handler o, z0_2 i) {
        this.g = g;
        this.o = o;
        this.i = i;
    }
}
