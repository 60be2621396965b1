/*
 * Bundles one button with two text views in final fields set once by the constructor, so callers
 * can pass and reach the three views together.
 */
package app.view;

import android.widget.Button;
import android.widget.TextView;

public final class ButtonViews {
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;

    public ButtonViews(Button button, TextView firstText, TextView secondText) {
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
