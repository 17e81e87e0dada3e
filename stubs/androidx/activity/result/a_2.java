// Stand-in under an obfuscated name for androidx.activity.result.ActivityResult (final, so held,
// not extended): d = getResultCode(), e = getData().
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int d;
    public final Intent e;

    public a_2(ActivityResult result) {
        this.d = result.getResultCode();
        this.e = result.getData();
    }
}
