/*
 * Holds final references to the status screen's views, set once by the constructor in parameter
 * order, so swapping two arguments of the same type would compile yet bind the wrong views.
 * StatusDbClickListener captures it at click time. After its download it writes dbSize,
 * lastUpdate, textUpdateStatus and textView13 through root.post.
 */
package app.view;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * The views of fragment_status, each set once at construction.
 */
public final class FragmentStatusBinding {
    /**
     * The scroll view at the top of the layout. Its post() is how background work gets its view
     * updates onto the main thread.
     */
    public final ScrollView root;
    public final TextView blockedNums;
    public final Button button21;
    public final Button button22;
    public final Button buttonRefresh;
    public final TextView dbSize;
    public final Guideline guideline2;
    public final ImageButton imageButton2;
    public final ImageView imageStatus;
    public final ImageView imageStatusDisable;
    public final TextView lastUpdate;
    public final TextView textStatus;
    /**
     * Gets the success or failure message of a database update.
     */
    public final TextView textUpdateStatus;
    public final TextView textView12;
    /**
     * Hidden once a downloaded list has at least one line; it stays visible when the list is
     * empty.
     */
    public final TextView textView13;

    public FragmentStatusBinding(ScrollView root, TextView blockedNums, Button button21, Button button22,
            Button buttonRefresh, TextView dbSize, Guideline guideline2, ImageButton imageButton2, ImageView imageStatus,
            ImageView imageStatusDisable, TextView lastUpdate, TextView textStatus, TextView textUpdateStatus,
            TextView textView12, TextView textView13) {
        this.root = root;
        this.blockedNums = blockedNums;
        this.button21 = button21;
        this.button22 = button22;
        this.buttonRefresh = buttonRefresh;
        this.dbSize = dbSize;
        this.guideline2 = guideline2;
        this.imageButton2 = imageButton2;
        this.imageStatus = imageStatus;
        this.imageStatusDisable = imageStatusDisable;
        this.lastUpdate = lastUpdate;
        this.textStatus = textStatus;
        this.textUpdateStatus = textUpdateStatus;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }
}
