// Stand-in under an invented name for androidx.core's AppOpsManagerCompat API 29 helpers.
package permissions;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelperApi29 {
    private AppOpsHelperApi29() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) return AppOpsManager.MODE_IGNORED;
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
