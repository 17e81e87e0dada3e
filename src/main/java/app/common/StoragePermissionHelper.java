package app.common;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.dvir.vipdriver.R;

/**
 * Downloads a document or image to the public Downloads folder through the system DownloadManager,
 * once the caller holds the storage permission it needs. request and downloadFile do the same.
 */
public final class StoragePermissionHelper {
    private StoragePermissionHelper() {
    }

    public static void request(Activity activity, String path) {
        downloadFile(activity, path);
    }

    public static void downloadFile(Activity activity, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(path);
        String fileName = URLUtil.guessFileName(path, null, null);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
            Toast.makeText(activity, activity.getString(R.string.download_started), Toast.LENGTH_SHORT).show();
        }
    }
}
