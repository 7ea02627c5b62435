package c.c.a.c.a.f;

/**
 * Concrete footer that uses the load_more loading, fail and end views and the
 * brvah_quick_view_load_more layout.
 */
public final class b_2 extends a_2 {

    public b_2() {
    }

    @Override
    public int e() {
        return c.c.a.a_2.load_more_loading_view;
    }

    @Override
    public int c() {
        return c.c.a.a_2.load_more_load_fail_view;
    }

    @Override
    public int b() {
        return c.c.a.a_2.load_more_load_end_view;
    }

    @Override
    public int a() {
        return c.c.a.b_2.brvah_quick_view_load_more;
    }
}
