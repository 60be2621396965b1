// Stand-in for Play Core's asset-pack internals: the pack-extraction helper.
package com.google.android.play.core.assetpacks;

public final class l1_2 {
}
