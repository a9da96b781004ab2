// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library, not served by the
// registry here): the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class holds the views of one layout; getRoot is its top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
