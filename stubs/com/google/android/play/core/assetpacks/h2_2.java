// Stand-in for Play Core's asset-pack internals: the app's Context as a binding and a provider; b() returns it.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import javax.inject.Provider;

import binding.Binding;

public final class h2_2 implements Binding, Provider {
    private final Context context;

    public h2_2(Context context) {
        this.context = context;
    }

    public Context b() {
        return context;
    }

    @Override
    public Object provide() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
