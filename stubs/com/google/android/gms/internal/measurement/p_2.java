// Stand-in for Google Play services' table entry.
package com.google.android.gms.internal.measurement;

public final class p_2 {
}
