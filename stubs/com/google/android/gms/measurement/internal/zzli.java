// Stand-in for Google Play services' measurement user property: p is its name, V() its value (null to remove it).
package com.google.android.gms.measurement.internal;

public final class zzli {
    public final String p;
    private final Object value;

    public zzli(String p, Object value) {
        this.p = p;
        this.value = value;
    }

    public Object V() {
        return value;
    }
}
