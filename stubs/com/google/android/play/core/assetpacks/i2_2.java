// Stand-in for Play Core's asset-pack internals: the pack manager's link to the store, told by i() that the states changed.
package com.google.android.play.core.assetpacks;

public final class i2_2 {
    public volatile int changes;

    public void i() {
        changes++;
    }
}
