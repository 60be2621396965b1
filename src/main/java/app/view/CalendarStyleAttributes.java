/*
 * Gathers the calendar's day and year cell styles and a range-fill paint into eight untyped
 * fields. The context constructor resolves the materialCalendarStyle theme attribute and reads
 * each style resource id from the MaterialCalendar styleable, passing it with the context to
 * a_2.a. It then builds the paint from the range fill color list. The other constructor fills the
 * same fields with a layout and seven buttons, so what a field holds depends on which constructor
 * ran.
 */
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
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarStyleAttributes {
    public final Object dayStyle;
    public final Object invalidDayStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;
    public final Object yearStyle;
    public final Object selectedYearStyle;
    public final Object todayYearStyle;
    public final Object rangeFill;

    /**
     * Because the fields are typed Object, they accept views here; readers must cast according to
     * which constructor built the instance.
     */
    public CalendarStyleAttributes(ConstraintLayout layout, Button firstButton, Button secondButton, Button thirdButton,
            Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton) {
        this.dayStyle = layout;
        this.selectedDayStyle = firstButton;
        this.todayStyle = secondButton;
        this.yearStyle = thirdButton;
        this.selectedYearStyle = fourthButton;
        this.todayYearStyle = fifthButton;
        // sixthButton goes to invalidDayStyle and seventhButton to rangeFill.
        this.invalidDayStyle = sixthButton;
        this.rangeFill = seventhButton;
    }

    /**
     * resolveOrThrow throws when the theme does not resolve materialCalendarStyle, naming
     * MaterialCalendar in the message, so no attributes are read in that case.
     */
    public  CalendarStyleAttributes(Context context) {
        // A missing resource id reads as 0.
        TypedArray attributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        this.dayStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.invalidDayStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.selectedDayStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.todayStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // This list must not be null, because its default color paints the range fill.
        ColorStateList colors = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.selectedYearStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.todayYearStyle = a_2.a(context, attributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangeFill = paint;
        // Only the list's default color is used, so any state-specific colors in rangeFillColor
        // have no effect on the paint.
        paint.setColor(colors.getDefaultColor());
        // Recycling must come last: no attribute may be read from the array after this call.
        attributes.recycle();
    }
}
