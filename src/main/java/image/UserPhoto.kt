package image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dvir.vipdriver.R

/**
 * Shows the driver's photo: image imageId as the server at baseUrl serves it, cropped to a circle.
 * The placeholder shows while loading, on failure, and when there is no photo (id "0" or empty).
 */
fun loadUserPhoto(view: ImageView, imageId: String, baseUrl: String) {
    if (imageId.isEmpty() || imageId == "0" || baseUrl.isEmpty()) {
        view.setImageResource(R.drawable.kyc_placeholder)
        return
    }
    Glide.with(view)
        .load("${baseUrl}mobileservice?method=getImage&image_id=$imageId")
        .placeholder(R.drawable.kyc_placeholder)
        .error(R.drawable.kyc_placeholder)
        .circleCrop()
        .into(view)
}
