// Stand-in for Play Core's asset-pack internals: one pack's download state.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
