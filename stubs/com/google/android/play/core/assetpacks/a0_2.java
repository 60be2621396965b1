// Stand-in for Play Core's asset-pack internals: the state of one pack, as the pack service reports it.
package com.google.android.play.core.assetpacks;

public final class a0_2 extends AssetPackState {
}
