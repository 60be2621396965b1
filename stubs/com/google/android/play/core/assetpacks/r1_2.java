// Stand-in for Play Core's asset-pack internals: the pack-merge helper.
package com.google.android.play.core.assetpacks;

public final class r1_2 {
}
