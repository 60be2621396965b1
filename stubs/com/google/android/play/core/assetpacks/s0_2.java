// Stand-in for Play Core's asset-pack internals: applies a state update bundle ("session_id", "status") to its session; false when the session is unknown.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

public final class s0_2 implements z0_2 {
    public final a1_2 registry;
    public final Bundle bundle;

    public s0_2(a1_2 registry, Bundle bundle) {
        this.registry = registry;
        this.bundle = bundle;
    }

    @Override
    public Object a() {
        x0_2 session = registry.e.get(bundle.getInt("session_id"));
        if (session == null) {
            return false;
        }
        session.a = bundle.getInt("status");
        return true;
    }
}
