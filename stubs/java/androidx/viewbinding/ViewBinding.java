// Stand-in for androidx.viewbinding (not served here): only the members this app calls.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: it holds the views of one layout and hands out its root view. */
public interface ViewBinding {
    View getRoot();
}
