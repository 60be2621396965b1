// Stand-in for Play Core's asset-pack internals: the pack-file utility.
package com.google.android.play.core.assetpacks;

public final class p1_2 {
}
