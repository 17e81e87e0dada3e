package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

/**
 * Copies a picked file into the app's cache directory before it is uploaded, so the upload reads a
 * private copy. An IMAGE is re-encoded as JPEG; anything else (or an image that cannot be decoded)
 * is copied byte for byte. Gives null when the source file does not exist or cannot be copied.
 * Run it off the main thread (withContext(Dispatchers.IO, FileCopyCoroutine(...))).
 */
class FileCopyCoroutine(
    val kind: FileMediaKind?,
    val context: Context,
    val file: File
) : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(scope: CoroutineScope): File? = copyFile(context, file, kind)

    companion object {
        private const val JPEG_QUALITY = 80

        @JvmStatic
        @JvmOverloads
        fun copyFile(context: Context, file: File, kind: FileMediaKind? = null): File? {
            if (!file.exists() || !file.isFile) return null
            val dir = File(context.cacheDir, "upload")
            if (!dir.exists() && !dir.mkdirs()) return null
            val target = File(dir, file.name)
            // The source may already be the cached copy.
            if (target.canonicalPath == file.canonicalPath) return file
            return try {
                if (kind == FileMediaKind.IMAGE) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        FileOutputStream(target).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                        }
                        bitmap.recycle()
                        return target
                    }
                }
                file.copyTo(target, overwrite = true)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
