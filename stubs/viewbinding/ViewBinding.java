// Stand-in for androidx.viewbinding.ViewBinding (the databinding artifacts are not served here).
package viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
