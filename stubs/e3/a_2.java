// Stand-in under an obfuscated name for androidx.viewbinding.ViewBinding: a() is getRoot().
package e3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
