/*
 * Assembles a map marker bitmap: chained setters record an optional drawable and text, then build
 * measures both, sizes one bitmap to hold them side by side and draws them. Every size is scaled
 * by the display density.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Builds a marker bitmap: the drawable set (at its own size, or 24dp when it has none), with an
 * optional text label in a white rounded box to its right. With neither set, a 24dp empty bitmap.
 */
public class MarkerIconBuilder {
    private final Context context;
    private Drawable drawable;
    private String text;

    public MarkerIconBuilder(Context context) {
        this.context = context;
    }

    public MarkerIconBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public MarkerIconBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public Bitmap build() {
        float density = context.getResources().getDisplayMetrics().density;
        int fallback = Math.round(24 * density);
        // A drawable that reports no intrinsic size, such as a colour drawable reporting -1, takes
        // the 24dp fallback, which is 48px at density 2.
        int iconW = drawable == null ? 0 : (drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback);
        int iconH = drawable == null ? 0 : (drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(13 * density);
        float pad = 6 * density;
        float textW = 0, textH = 0;
        if (text != null && !text.isEmpty()) {
            // The box adds pad on each side, so text measuring 60px at density 2 (pad 12px) gives
            // a box 84px wide.
            textW = textPaint.measureText(text) + 2 * pad;
            textH = textPaint.descent() - textPaint.ascent() + 2 * pad;
        }
        int width = Math.max(1, Math.round(iconW + textW));
        // Widths add because icon and box sit side by side, while the height is the taller of the
        // two, so the shorter part is centred vertically.
        int height = Math.max(1, Math.round(Math.max(iconH, textH)));
        if (iconW == 0 && textW == 0) {
            width = fallback;
            height = fallback;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (drawable != null) {
            int top = (height - iconH) / 2;
            drawable.setBounds(0, top, iconW, top + iconH);
            drawable.draw(canvas);
        }
        if (textW > 0) {
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setColor(Color.WHITE);
            float top = (height - textH) / 2f;
            canvas.drawRoundRect(new RectF(iconW, top, iconW + textW, top + textH), pad, pad, box);
            // The baseline is pad below the box top plus the ascent, which is negative (hence the
            // minus), so the glyphs start inside the padding.
            canvas.drawText(text, iconW + pad, top + pad - textPaint.ascent(), textPaint);
        }
        return bitmap;
    }
}
