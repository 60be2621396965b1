// Stand-in for an obfuscated androidx helper: a0 = null check.
package androidx.activity;

import java.util.Objects;

public final class o_2 {
    private o_2() {
    }

    public static void a0(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable provider");
    }
}
