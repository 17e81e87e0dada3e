// Stand-in under another name for androidx.core.widget.TextViewCompat: applyTint is
// setCompoundDrawableTintList.
package widget;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class TintHelper {
    private TintHelper() {
    }

    public static void applyTint(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
