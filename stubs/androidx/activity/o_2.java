// Stand-in for obfuscated androidx/material helpers: i0 = material's
// MaterialCalendar attributes in aapt2's (alphabetical) order, which CalendarStyleAttributes' indices read, a0 = null check.
package androidx.activity;

import com.google.android.material.R;

import java.util.Objects;

public final class o_2 {
    public static final int[] i0 = {android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle,
            R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor,
            R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};

    private o_2() {
    }

    public static void a0(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable provider");
    }
}
