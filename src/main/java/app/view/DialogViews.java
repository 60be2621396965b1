/*
 * Groups a button with a title and a subtitle text view in final fields assigned once by the
 * constructor.
 */
package app.view;

import android.widget.Button;
import android.widget.TextView;

public final class DialogViews {
    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;

    public DialogViews(Button button, TextView titleText, TextView subtitleText) {
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
