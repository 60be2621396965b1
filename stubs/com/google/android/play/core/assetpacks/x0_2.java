// Stand-in for Play Core's asset-pack internals: a download session: a its status, c.a its pack's name.
package com.google.android.play.core.assetpacks;

public final class x0_2 {
    public int a;
    public final Pack c;

    public x0_2(int status, String packName) {
        this.a = status;
        this.c = new Pack(packName);
    }

    public static final class Pack {
        public final String a;

        Pack(String a) {
            this.a = a;
        }
    }
}
