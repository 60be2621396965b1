// Stand-in for Play Core's asset-pack internals: the pack-download helper.
package com.google.android.play.core.assetpacks;

public final class z1_2 {
}
