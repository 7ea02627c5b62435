package c.c.a.c.a.f;

import c.c.a.c.a.c_2;

/**
 * Base for a load-more footer. Field a holds the state (1 pending, 2 loading, 3 fail, 4 end) and
 * decides which of three child views is shown. Subclasses supply the view ids.
 */
public abstract class a_2 {

    public int a = 1;
    public boolean b = false;

    public abstract int e();
    public abstract int c();
    public abstract int b();
    public abstract int a();

    public void a(int state) {
        this.a = state;
    }

    public final void c(c_2 holder, boolean visible) {
        holder.b(e(), visible);
    }

    public final void b(c_2 holder, boolean visible) {
        holder.b(c(), visible);
    }

    /**
     * An end-view id of 0 means there is no end view, so nothing is toggled.
     */
    public final void a(c_2 holder, boolean visible) {
        int endId = b();
        if (endId != 0) {
            holder.b(endId, visible);
        }
    }

    public int d() {
        return a;
    }

    /**
     * With no end view this answers true whatever b holds.
     */
    public final boolean f() {
        if (b() == 0) {
            return true;
        }
        return b;
    }

    /**
     * Any other state value leaves every view as it was.
     */
    public void a(c_2 holder) {
        switch (a) {
            case 2: // LOADING
                c(holder, true);
                b(holder, false);
                a(holder, false);
                break;
            case 3: // LOADFAIL
                c(holder, false);
                b(holder, true);
                a(holder, false);
                break;
            case 4: // LOADEND
                c(holder, false);
                b(holder, false);
                a(holder, true);
                break;
            case 1: // PENDING
                c(holder, false);
                b(holder, false);
                a(holder, false);
                break;
            default:
                break;
        }
    }
}
