// Stand-in for Glide's com.bumptech.glide.RequestBuilder<Drawable> under an obfuscated name: e() error
// drawable, a() apply options, C() listener, r() signature, B() into. Each step hands on to Glide.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;

public final class g_2 {
    private RequestBuilder<Drawable> builder;

    public g_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public g_2 e(int errorDrawable) {
        builder = builder.error(errorDrawable);
        return this;
    }

    public g_2 a(s4.a_2 options) {
        builder = builder.apply(options.options);
        return this;
    }

    public g_2 C(RequestListener<Drawable> listener) {
        builder = builder.listener(listener);
        return this;
    }

    public g_2 r(Key signature) {
        builder = builder.signature(signature);
        return this;
    }

    public void B(ImageView view) {
        builder.into(view);
    }
}
