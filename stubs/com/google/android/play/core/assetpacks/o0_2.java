// Stand-in for Play Core's asset-pack internals: the pack manager, built from its registry and helpers.
package com.google.android.play.core.assetpacks;

import binding.Lazy;

/**
 * Only keeps the registry, service and helpers it is given in public final fields; it has no
 * behaviour of its own.
 */
public final class o0_2 {
    public final a1_2 registry;
    public final Lazy service;
    public final j0_2 sessions;
    public final z1_2 downloads;
    public final l1_2 extraction;
    public final n1 verification;
    public final r1_2 merge;
    public final t1 patch;
    public final c1_2 states;

    public o0_2(a1_2 registry, Lazy service, j0_2 sessions, z1_2 downloads, l1_2 extraction, n1 verification,
            r1_2 merge, t1 patch, c1_2 states) {
        this.registry = registry;
        this.service = service;
        this.sessions = sessions;
        this.downloads = downloads;
        this.extraction = extraction;
        this.verification = verification;
        this.merge = merge;
        this.patch = patch;
        this.states = states;
    }
}
