// Stand-in for Play Core's asset-pack internals: the pack-verification helper.
package com.google.android.play.core.assetpacks;

public final class n1 {
}
