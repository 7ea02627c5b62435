/*
 * Stand-in for the adapter library's layout ids (not served): the load-more footer.
 */
package c.c.a;

import com.tallenix.emotionmanager.R;

public final class b_2 {
    public static final int brvah_quick_view_load_more = R.layout.brvah_quick_view_load_more;
}
