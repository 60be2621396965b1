package app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import callfilter.app.R;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.a_2;

import resources.AttributeResolver;
import resources.ResourceColors;

/**
 * Either bundles a layout and seven buttons, or holds styles resolved from the theme. What each
 * field holds depends on the constructor.
 */
public final class CalendarStyleAttributes {
    public final Object dayStyle;
    public final Object yearStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;
    public final Object rangeStyle;
    public final Object navigationStyle;
    public final Object monthNavStyle;
    public final Object dividerPaint;

    public CalendarStyleAttributes(ConstraintLayout layout, Button firstButton, Button secondButton, Button thirdButton,
            Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton) {
        this.dayStyle = layout;
        this.selectedDayStyle = firstButton;
        this.todayStyle = secondButton;
        this.rangeStyle = thirdButton;
        this.navigationStyle = fourthButton;
        this.monthNavStyle = fifthButton;
        // sixthButton goes to yearStyle and seventhButton to dividerPaint.
        this.yearStyle = sixthButton;
        this.dividerPaint = seventhButton;
    }

    public  CalendarStyleAttributes(Context context) {
        // Indices below are positions in the o_2.i0 array. A missing resource id reads as 0.
        TypedArray attributes = context.obtainStyledAttributes(AttributeResolver.resolve(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()), androidx.activity.o_2.i0);
        this.dayStyle = a_2.a(context, attributes.getResourceId(3, 0));
        this.yearStyle = a_2.a(context, attributes.getResourceId(1, 0));
        this.selectedDayStyle = a_2.a(context, attributes.getResourceId(2, 0));
        this.todayStyle = a_2.a(context, attributes.getResourceId(4, 0));
        // This list must not be null, because its default color paints the divider.
        ColorStateList colors = ResourceColors.getColorStateList(context, attributes, 6);
        this.rangeStyle = a_2.a(context, attributes.getResourceId(8, 0));
        this.navigationStyle = a_2.a(context, attributes.getResourceId(7, 0));
        this.monthNavStyle = a_2.a(context, attributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.dividerPaint = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycled only after every read, since the array cannot be read once recycled.
        attributes.recycle();
    }
}
