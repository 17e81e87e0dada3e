// Stand-in for Coil's Context.imageLoader extension (io.coil-kt, not served here).
package coil

import android.content.Context

val Context.imageLoader: ImageLoader
    get() = ImageLoader(this)
