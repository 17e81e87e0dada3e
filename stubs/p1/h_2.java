// Stand-in under an obfuscated name for androidx.core.widget.TextViewCompat: b is
// setCompoundDrawableTintList.
package p1;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class h_2 {
    private h_2() {
    }

    public static void b(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
