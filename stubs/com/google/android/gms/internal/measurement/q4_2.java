// Stand-in for Google Play services' settings source: a is the Context whose ContentResolver is queried.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class q4_2 {
    public final Context a;

    public q4_2(Context a) {
        this.a = a;
    }
}
