/*
 * Holds IndexCallback, which reports an index both while it changes and once it is selected.
 */
package app.ui.base;

public interface Callbacks {
    interface IndexCallback {
        void onIndexChanged(int index);

        void onIndexSelected(int index);
    }
}
