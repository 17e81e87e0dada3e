// Stand-in for Coil's ImageRequest (io.coil-kt, not served here): the data to load and its target.
package coil.request;

import android.content.Context;

import coil.target.ImageViewTarget;

public final class ImageRequest {
    public final Object data;
    public final ImageViewTarget target;

    private ImageRequest(Object data, ImageViewTarget target) {
        this.data = data;
        this.target = target;
    }

    public static final class Builder {
        private Object data;
        private ImageViewTarget target;

        /**
         * This stub ignores the context, while Coil's builder keeps it as the request's context.
         */
        public Builder(Context context) {
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder target(ImageViewTarget target) {
            this.target = target;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(data, target);
        }
    }
}
