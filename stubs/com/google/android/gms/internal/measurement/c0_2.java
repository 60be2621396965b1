// Stand-in for Google Play services' entry callback: b(entry) files the entry and returns where it went.
package com.google.android.gms.internal.measurement;

public interface c0_2 {
    n3_2 b(p_2 entry);
}
