// Stand-in for Play Core's asset-pack internals: the pack-state service's helper.
package com.google.android.play.core.assetpacks;

public final class e0_2 {
}
