// Stand-in for Play Core's asset-pack internals: the pack-state registry's helper.
package com.google.android.play.core.assetpacks;

public final class q0 {
}
