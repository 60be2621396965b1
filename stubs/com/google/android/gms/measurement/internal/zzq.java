// Stand-in for Google Play services' measurement app metadata, handed along with each user property.
package com.google.android.gms.measurement.internal;

public final class zzq {
}
