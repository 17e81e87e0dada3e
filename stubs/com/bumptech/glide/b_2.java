// Stand-in for Glide's com.bumptech.glide.Glide under an obfuscated name, with the request chain the
// app spells in obfuscated form: c(context).g(activity) is Glide.with(activity), l() asBitmap(), the
// fields I/K the model and whether it is set, r() signature, g() fitCenter, e() error, C() listener
// and B() into. Each step hands on to Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;

public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 c(Context context) {
        return new b_2(context);
    }

    public Manager g(Activity activity) {
        return new Manager(Glide.with(activity));
    }

    /** Also Glide.with(activity), as another call site spells it. */
    public Manager e(Activity activity) {
        return g(activity);
    }

    public Manager f(Context context) {
        return new Manager(Glide.with(context));
    }

    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public BitmapRequest l() {
            return new BitmapRequest(manager.asBitmap());
        }

        /** load(url): a Drawable request for the url. */
        public g_2 n(String url) {
            return new g_2(manager.load(url));
        }
    }

    public static final class BitmapRequest {
        private RequestBuilder<Bitmap> builder;
        /** The model to load. */
        public Object I;
        /** Whether I was set. */
        public boolean K;

        BitmapRequest(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        private RequestBuilder<Bitmap> model() {
            return K ? builder.load(I) : builder;
        }

        public BitmapRequest r(Key signature) {
            builder = model().signature(signature);
            K = false;
            return this;
        }

        public BitmapRequest g() {
            builder = model().fitCenter();
            K = false;
            return this;
        }

        public BitmapRequest e(int errorDrawable) {
            builder = model().error(errorDrawable);
            K = false;
            return this;
        }

        public BitmapRequest C(RequestListener<Bitmap> listener) {
            builder = model().listener(listener);
            K = false;
            return this;
        }

        public void B(ImageView view) {
            model().into(view);
        }
    }
}
