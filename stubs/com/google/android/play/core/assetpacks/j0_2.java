// Stand-in for Play Core's asset-pack internals: the pack-session helper.
package com.google.android.play.core.assetpacks;

public final class j0_2 {
}
