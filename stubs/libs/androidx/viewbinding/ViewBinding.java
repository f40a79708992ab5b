// Stand-in for androidx.databinding:viewbinding (not served by Maven Central): the interface the
// committed view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
