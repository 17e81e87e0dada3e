package image

import android.widget.ImageView
import app.network.AppDependencyProvider
import com.bumptech.glide.Glide
import com.dvir.vipdriver.R

/**
 * Shows the driver's photo imageId, cropped to a circle: the address the server gave it when it
 * was uploaded (uploadMMUImage, stored as "imagePath"), which the server at baseUrl serves. The
 * app's API has no method that serves a photo by its id, so without a stored address (or with no
 * photo: id "0" or empty) the placeholder shows; it also shows while loading and on failure.
 */
fun loadUserPhoto(view: ImageView, imageId: String, baseUrl: String) {
    val imagePath = AppDependencyProvider.getInstance().preferences.getStringOrEmpty("imagePath")
    if (imageId.isEmpty() || imageId == "0" || baseUrl.isEmpty() || imagePath.isEmpty()) {
        view.setImageResource(R.drawable.kyc_placeholder)
        return
    }
    Glide.with(view)
        .load(imagePath)
        .placeholder(R.drawable.kyc_placeholder)
        .error(R.drawable.kyc_placeholder)
        .circleCrop()
        .into(view)
}
