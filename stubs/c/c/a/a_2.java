/*
 * Stand-in for the adapter library's view ids (not served): the load-more footer's three views.
 */
package c.c.a;

import com.tallenix.emotionmanager.R;

public final class a_2 {
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
}
