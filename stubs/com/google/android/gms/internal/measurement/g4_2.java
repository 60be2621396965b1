// Stand-in for Google Play services' settings observer: any change to the settings invalidates i4_2's cache.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class g4_2 extends ContentObserver {
    public g4_2() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        i4_2.d.set(true);
    }
}
