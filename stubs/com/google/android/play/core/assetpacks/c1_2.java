// Stand-in for Play Core's asset-pack internals: the pack-state service built from its registry, storage and helpers.
package com.google.android.play.core.assetpacks;

import packs.PackDependency;

public final class c1_2 {
    public final a1_2 registry;
    public final w storage;
    public final e0_2 service;
    public final PackDependency dependency;

    public c1_2(a1_2 registry, w storage, e0_2 service, PackDependency dependency) {
        this.registry = registry;
        this.storage = storage;
        this.service = service;
        this.dependency = dependency;
    }
}
