// Stand-in under an obfuscated name for maps-utils' IconGenerator (not served here): d() is
// setContentView, c() setBackground and b() makeIcon(text). The icon is the content view, over the
// background when one is set, measured at its wanted size and drawn into a bitmap. As in the
// library, the text goes into the content only when it is itself a TextView.
package hb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class b_2 {
    private final Context context;
    private View contentView;
    private Drawable background;

    public b_2(Context context) {
        this.context = context;
    }

    public void d(View contentView) {
        this.contentView = contentView;
    }

    public void c(Drawable background) {
        this.background = background;
    }

    public Bitmap b(CharSequence text) {
        if (contentView == null) {
            TextView textView = new TextView(context);
            contentView = textView;
        }
        if (contentView instanceof TextView) ((TextView) contentView).setText(text);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(unspecified, unspecified);
        int width = Math.max(1, contentView.getMeasuredWidth());
        int height = Math.max(1, contentView.getMeasuredHeight());
        contentView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        contentView.draw(canvas);
        return bitmap;
    }
}
