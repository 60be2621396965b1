// Stand-in for material's obfuscated calendar item style factory: hands on to CalendarItemStyle.create.
package com.google.android.material.datepicker;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
