// Stand-in for Play Core's asset-pack internals: the session registry: e maps session ids to sessions; c(op) runs op under its lock.
package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;

import binding.Lazy;

public final class a1_2 {
    public final w storage;
    public final Lazy service;
    public final q0 helper;
    public final Lazy extractor;
    public final Map<Integer, x0_2> e = new HashMap<>();

    public a1_2(w storage, Lazy service, q0 helper, Lazy extractor) {
        this.storage = storage;
        this.service = service;
        this.helper = helper;
        this.extractor = extractor;
    }

    public synchronized Object c(z0_2 operation) {
        return operation.a();
    }
}
