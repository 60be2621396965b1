/*
 * Holds two untyped slots whose meaning depends on the constructor: a pack registry with a list of
 * names, a failure runnable with an alert dialog, or two fresh AtomicInteger counters. Only the
 * registry-and-names form matches the casts in a(), which maps each requested name to one state.
 */
package app.api;

import android.app.AlertDialog;

import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PackStateMapper implements z0_2 {

    public final Object first;

    public final Object second;

    public PackStateMapper(a1_2 packs, List names) {
        this.first = packs;
        this.second = names;
    }

    // Keeps, per requested name, the entry with the highest value.
    @Override
    public final Object a() {
        a1_2 packs = (a1_2) this.first;
        List names = (List) this.second;
        // Throws NullPointerException here if the registry slot is null, before any map is built.
        packs.getClass();
        HashMap hashMap = new HashMap();
        for (x0_2 state : (Collection<x0_2>) packs.e.values()) {
            String name = state.c.a;
            // Names missing from the list are skipped, so an empty list yields an empty map.
            if (names.contains(name)) {
                x0_2 existing = (x0_2) hashMap.get(name);
                // -1 marks a missing entry, so the first state with a >= 0 is stored. Because the
                // test is strict, a tie keeps the earlier state: values 2, 5, 5 keep the first 5.
                int existingValue = existing == null ? -1 : existing.a;
                int value = state.a;
                if (existingValue < value) {
                    hashMap.put(name, state);
                }
            }
        }
        return hashMap;
    }

    public PackStateMapper(FailureRunnable failureRunnable, AlertDialog alertDialog) {
        this.second = failureRunnable;
        this.first = alertDialog;
    }

    public PackStateMapper() {
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }
}
