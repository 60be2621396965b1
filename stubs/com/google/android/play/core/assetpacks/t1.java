// Stand-in for Play Core's asset-pack internals: the pack-patch helper.
package com.google.android.play.core.assetpacks;

public final class t1 {
}
