// Stand-in for Glide's com.bumptech.glide.request.RequestOptions under an obfuscated name:
// w(transformations...) is transform(...), applied in order (e.g. CenterCrop then RoundedCorners).
package s4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class e_2 extends a_2 {
    public e_2() {
    }

    @SafeVarargs
    public final a_2 w(Transformation<Bitmap>... transformations) {
        options = options.transform(transformations);
        return this;
    }
}
