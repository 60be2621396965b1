// Stand-in for an obfuscated library Runnable that picks its work by kind; kind 10 hands a pack state
// to the pack service's listeners.
package com.android.billingclient.api;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.t_2;

import java.util.function.Consumer;

public final class j_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public j_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                for (Consumer<AssetPackState> listener : ((t_2) first).listeners) {
                    listener.accept((AssetPackState) second);
                }
                break;
        }
    }
}
