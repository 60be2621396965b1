// Stand-in for Play Core's asset-pack internals: an operation that a1_2 runs under its lock.
package com.google.android.play.core.assetpacks;

public interface z0_2 {
    Object a();
}
