// Stand-in for Play Core's asset-pack internals: the pack manager's file side.
package com.google.android.play.core.assetpacks;

import packs.PackDependency;

public final class o1_2 {
    public final w storage;
    public final p1_2 files;
    public final PackDependency dependency;

    public o1_2(w storage, p1_2 files, PackDependency dependency) {
        this.storage = storage;
        this.files = files;
        this.dependency = dependency;
    }
}
