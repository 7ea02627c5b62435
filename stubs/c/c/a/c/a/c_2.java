/*
 * Stand-in for the adapter library's view holder (not served).
 */
package c.c.a.c.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends RecyclerView.ViewHolder {

    public c_2(View view) {
        super(view);
    }

    /**
     * Shows or hides the child view with the given id.
     */
    public c_2 b(int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
