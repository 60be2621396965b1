/*
 * Holds a swipe-refresh layout, a text view and a recycler view as final fields, assigned once by
 * the constructor so callers can reach them together.
 */
package app.view;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListViews {
    public final SwipeRefreshLayout layout;
    public final TextView text;
    public final RecyclerView recycler;

    public ListViews(SwipeRefreshLayout layout, TextView text, RecyclerView recycler) {
        this.layout = layout;
        this.text = text;
        this.recycler = recycler;
    }
}
