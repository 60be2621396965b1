// Stand-in for Google Play services' named entry table: f(name, entry) stores the entry under the name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class n3_2 {
    public final Map<String, p_2> entries = new HashMap<>();

    public void f(String name, p_2 entry) {
        entries.put(name, entry);
    }
}
