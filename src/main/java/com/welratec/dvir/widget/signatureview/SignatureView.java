/*
 * Captures a finger-drawn signature into an off-screen ARGB bitmap and shows it by copying that
 * bitmap to the screen in onDraw. The buffer is created on the first layout with a real size,
 * filled with the background color, and drawn on through drawCanvas. Touch events feed a sliding
 * window of three points (previousPoint, currentPoint, latestPoint). Each move inside the view
 * shifts the window and draws a quadratic curve of dots whose width shrinks as the smoothed speed
 * grows. endStroke draws nothing while currentPoint is null, so a stroke needs startStroke first;
 * clear rebuilds a blank buffer from the last layout bounds, and savePNG writes the buffer out.
 */
package com.welratec.dvir.widget.signatureview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.z_2;

import compat.ResourceCompat;

import com.dvir.vipdriver.R;

public final class SignatureView extends View {

    /**
     * Fill color for a new or cleared buffer; setBackgroundColor only changes this field, so
     * pixels already in the buffer keep their color until the next createBuffer.
     */
    public int backgroundColor;

    /**
     * When false, onTouchEvent returns false for every event, so nothing is drawn and the touch is
     * not consumed by this view.
     */
    public boolean enableSignature;

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getPenColor() {
        return this.penColor;
    }

    public int penColor;

    public final float getPenSize() {
        return this.penSize;
    }

    /**
     * Base stroke width in pixels; each stroke starts at this width and narrows with speed.
     * setPenSize takes effect from the next stroke, because drawCurve sets the paint width itself
     * for every dot.
     */
    public float penSize;

    /**
     * FILL_AND_STROKE with a round cap makes each drawPoint call paint a round dot as wide as the
     * current stroke width.
     */
    public final Paint penPaint;

    public final Paint bitmapPaint;

    /**
     * Off-screen buffer holding everything drawn so far; it stays null until a layout with
     * positive width and height or a call to setBitmap, and while null nothing is shown or saved.
     */
    public Bitmap bitmap;

    /** The bitmap drawn on (the same object as bitmap), read when checking for a blank signature. */
    public Bitmap currentBitmap;

    /**
     * Returns a bitmap at the buffer's own width and height, or null when no buffer exists yet,
     * which savePNG treats as nothing to save.
     */
    public final Bitmap getSignatureBitmap() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            int width = this.bitmap.getWidth();
            return Bitmap.createScaledBitmap(bitmap, width, this.bitmap.getHeight(), true);
        }
        return null;
    }

    /**
     * Canvas over the buffer; drawCurve returns without drawing while it is null.
     */
    public Canvas drawCanvas;
    /**
     * Oldest to newest: previousPoint, currentPoint, latestPoint; each new sample shifts them one
     * place, so every curve bends around currentPoint.
     */
    public TimedPoint currentPoint;
    public TimedPoint previousPoint;
    public TimedPoint latestPoint;
    /**
     * View rectangle in parent coordinates, taken at touch-down; outsideBounds records that the
     * finger has left it, so the stroke is ended only once.
     */
    public Rect startBounds;
    public boolean outsideBounds;
    /**
     * Width the previous curve ended at, used as the next curve's start width so the line width
     * changes smoothly along a stroke; velocity is the smoothed speed in pixels per millisecond.
     */
    public float lastWidth;
    public float velocity;
    /**
     * Last layout bounds, kept so clear can rebuild a buffer of the same size.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * A touch sample with the wall-clock time in milliseconds at which it was taken; the times
     * give the elapsed time used for velocity.
     */
    public final class TimedPoint {
        public final float x;
        public final float y;

        public final long timestamp;

        public TimedPoint(float x, float y, long timestamp) {
            this.x = x;
            this.y = y;
            this.timestamp = timestamp;
        }
    }

    public SignatureView(Context context, AttributeSet attrs)  {
        super(context, attrs);
        // Attribute indices used below: 0 background color, 1 enable flag, 2 pen color, 3 pen
        // size.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, z_2.w, 0, 0);

        try {
            Resources resources = context.getResources();
            // Static read kept so the helper class is initialised before use.
            ThreadLocal<TypedValue> typedValueCache = ResourceCompat.TYPED_VALUE_CACHE;
            this.backgroundColor = typedArray.getColor(0, ResourceCompat.ColorLookup.getColor(resources, android.R.color.white, null));
            this.penColor = typedArray.getColor(2, ResourceCompat.ColorLookup.getColor(context.getResources(), android.R.color.black, null));
            this.penSize = typedArray.getDimension(3, context.getResources().getDimension(R.dimen.pen_size));
            this.enableSignature = typedArray.getBoolean(1, true);
        } finally {
            // Recycled in finally, so the typed array is released even when a lookup throws.
            typedArray.recycle();
        }

        this.penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.penPaint.setColor(this.penColor);
        this.penPaint.setAntiAlias(true);
        this.penPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.penPaint.setStrokeJoin(Paint.Join.ROUND);
        this.penPaint.setStrokeCap(Paint.Cap.ROUND);
        this.penPaint.setStrokeWidth(this.penSize);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setStyle(Paint.Style.STROKE);
        this.bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        this.bitmapPaint.setColor(Color.BLACK);
        // Makes sure the framework calls onDraw for this view.
        this.setWillNotDraw(false);
        this.setDrawingCacheEnabled(true);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // The whole buffer is copied at the origin; strokes are never drawn straight to the
            // screen canvas.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.bitmapPaint);
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The buffer is built only once, so a later change in layout size keeps the first bitmap
        // and its drawing.
        if (this.bitmap == null) {
            this.createBuffer(left, top, right, bottom);
        }

    }

    /**
     * Drops the old buffer first, so a zero or negative size leaves no buffer at all; for example,
     * bounds 10..310 by 0..200 give a 300 x 200 bitmap.
     */
    public final void createBuffer(int left, int top, int right, int bottom) {
        this.bitmap = null;
        this.currentBitmap = null;
        this.drawCanvas = null;
        int width = right - left;
        int height = bottom - top;
        if (width > 0 && height > 0) {
            this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.currentBitmap = this.bitmap;
            Bitmap buffer = this.bitmap;
            Canvas canvas;
            if (buffer != null) {
                canvas = new Canvas(buffer);
            } else {
                canvas = null;
            }

            this.drawCanvas = canvas;
            if (canvas != null) {
                // The new buffer is filled with the background color before any stroke lands on
                // it.
                canvas.drawColor(this.backgroundColor);
            }

        }

    }

    public final void startStroke(float x, float y) {
        this.currentPoint = null;
        this.previousPoint = null;
        this.latestPoint = null;
        this.velocity = 0.0F;
        this.lastWidth = this.penSize;
        TimedPoint point = new TimedPoint(x, y, System.currentTimeMillis());
        // All three points start at the touch-down spot, so the first move's curve begins exactly
        // where the finger went down.
        this.currentPoint = this.previousPoint = this.latestPoint = point;
        this.postInvalidate();
    }

    public final void endStroke(float x, float y) {
        if (this.currentPoint == null) {
            return;
        }
        this.previousPoint = this.currentPoint;
        this.currentPoint = this.latestPoint;
        this.latestPoint = new TimedPoint(x, y, System.currentTimeMillis());
        // A target width of 0 tapers the stroke end; drawCurve clamps each dot to at least 1
        // pixel.
        this.drawCurve(this.lastWidth, 0.0F, this.velocity);
        this.postInvalidate();
    }

    // Draws a quadratic curve between the two midpoints, with the current point as control point.
    public final void drawCurve(float fromWidth, float toWidth, float velocity) {

        // Curve runs from the midpoint of the older pair to the midpoint of the newer pair. On the
        // first move after touch-down at S to P, it goes from S to halfway between S and P, with S
        // as control point.
        TimedPoint firstPoint = this.midpoint(this.currentPoint, this.previousPoint);
        TimedPoint secondPoint = this.midpoint(this.latestPoint, this.currentPoint);
        TimedPoint point = this.currentPoint;
        if (this.drawCanvas == null) {

            return;
        } else {
            // Faster strokes are sampled more densely.
            float step;
            // Between speeds 1.6 and 15, the step falls as speed rises. At speed 5 the step is
            // 0.0085 - 0.0025 = 0.006, about 167 dots, instead of 100 at the fixed 0.01.
            if (velocity > 1.6F && velocity < 15.0F) {
                step = 0.0085F - velocity * 5.0E-4F;
            } else {
                step = 0.01F;
            }


            // De Casteljau evaluation: interpolate start-to-control and control-to-end at t, then
            // interpolate between those two points to get the curve point.
            for (float t = 0.0F; t < 1.0F; t += step) {
                float x1 = firstPoint.x + (point.x - firstPoint.x) * t;
                float y1 = firstPoint.y + (point.y - firstPoint.y) * t;
                float x2 = point.x + (secondPoint.x - point.x) * t;
                float y2 = point.y + (secondPoint.y - point.y) * t;
                float x3 = x1 + (x2 - x1) * t;
                float y3 = y1 + (y2 - y1) * t;
                // Width is linearly interpolated along the curve; from 6 to 4, the dot at t = 0.5
                // is 5 wide.
                float width = fromWidth + (toWidth - fromWidth) * t;
                Paint paint = this.penPaint;
                if (width < 1.0F) {
                    width = 1.0F;
                }

                paint.setStrokeWidth(width);
                Canvas canvas = this.drawCanvas;
                canvas.drawPoint(x3, y3, this.penPaint);
            }

        }
    }

    /**
     * Averages coordinates and timestamps alike.
     */
    public final TimedPoint midpoint(TimedPoint p1, TimedPoint p2) {
        return new TimedPoint((p1.x + p2.x) / 2.0F, (p1.y + p2.y) / 2, (p1.timestamp + p2.timestamp) / 2L);
    }

    public final void setPenColor(int color) {
        this.penColor = color;
        // Also updates the paint immediately, so dots drawn afterwards use the new color while
        // existing pixels keep theirs.
        this.penPaint.setColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public final void setEnableSignature(boolean enable) {
        this.enableSignature = enable;
    }

    public final void setPenSize(float size) {
        this.penSize = size;
    }

    /**
     * A null bitmap is ignored; otherwise the given bitmap becomes the buffer and the drawing
     * target, and Canvas requires it to be mutable.
     */
    public final void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.bitmap = bitmap;
            this.currentBitmap = bitmap;
            this.drawCanvas = new Canvas(bitmap);
            this.postInvalidate();
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {

        if (!this.enableSignature) {

            // Returning false leaves the event unconsumed, so multi-touch draws nothing.
            return false;
        } else if (event.getPointerCount() > 1) {

            return false;
        } else {
            // The codes are MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel.
            switch (event.getAction()) {
                case 0:
                    this.outsideBounds = false;
                    this.startBounds = new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
                    this.startStroke(event.getX(), event.getY());
                    return true;
                case 1:
                    this.endStroke(event.getX(), event.getY());
                    return true;
                case 2:
                    Rect bounds = this.startBounds;
                    // Event coordinates are relative to the view while startBounds is in parent
                    // coordinates, so getLeft and getTop are added first; a view at left 20 with
                    // touch x 15 tests x 35.
                    Boolean inside = bounds != null ? bounds.contains(this.getLeft() + (int) event.getX(), this.getTop() + (int) event.getY()) : null;
                    if (!inside) {
                        if (this.outsideBounds) {

                            // Further moves outside are ignored, because the stroke was already
                            // ended on the first one.
                            return true;
                        }

                        this.outsideBounds = true;
                        this.endStroke(event.getX(), event.getY());
                        return true;
                    }

                    // Coming back inside the view starts a new stroke.
                    if (this.outsideBounds) {
                        this.outsideBounds = false;
                        this.startStroke(event.getX(), event.getY());
                        return true;
                    }

                    float x = event.getX();
                    float y = event.getY();
                    if (this.currentPoint == null) {

                        // No stroke is active, so there are no earlier points to draw a curve
                        // from.
                        return true;
                    }

                    TimedPoint point = new TimedPoint(x, y, System.currentTimeMillis());
                    this.previousPoint = this.currentPoint;
                    this.currentPoint = this.latestPoint;
                    this.latestPoint = point;
                    float distance = 0.0F;
                    point = this.currentPoint;
                    if (point != null) {
                        // Distance is measured from currentPoint, which is the sample taken just
                        // before this one.
                        double dx = (double) x - (double) point.x;
                        distance = (float) Math.sqrt(Math.pow(point.y - y, 2.0D) + Math.pow(dx, 2.0D));
                    }

                    long elapsed = this.latestPoint.timestamp - point.timestamp;
                    // Raw speed in pixels per millisecond; when no time has passed, the previous
                    // smoothed value is reused to avoid dividing by zero.
                    float velocity = elapsed > 0L ? distance / elapsed : this.velocity;
                    // Exponential smoothing: an old value of 1.0 and a raw value of 3.0 give 0.8 +
                    // 0.6 = 1.4.
                    this.velocity = 0.8F * this.velocity + 0.2F * velocity;
                    // With penSize 6 and velocity 1.4 the width is 4.6; fast strokes can make it
                    // zero or negative, which drawCurve clamps to 1.
                    float newWidth = this.penSize - this.velocity * 1.0F;
                    this.drawCurve(this.lastWidth, newWidth, this.velocity);
                    this.lastWidth = newWidth;
                    this.postInvalidate();
                    return true;
                case 3:
                    this.endStroke(event.getX(), event.getY());
                    return true;
                default:
                    return true;
            }
        }
    }

    public final String getVersionName() {
        return "1.36.0";
    }

    /** Forgets the stroke and repaints a blank pad. */
    public final void clear() {
        this.currentPoint = null;
        this.previousPoint = null;
        this.latestPoint = null;
        this.velocity = 0.0f;
        this.lastWidth = 0.0f;
        // Uses the bounds from the last onLayout; a view never laid out has zero size, so no
        // buffer is created.
        createBuffer(this.left, this.top, this.right, this.bottom);
        postInvalidate();
    }

    /**
     * Writes the drawn signature to file as a PNG; nothing is written before the pad has a buffer.
     * A file that can't be written throws, so the caller knows the signature wasn't saved.
     */
    public final void savePNG(java.io.File file) throws java.io.IOException {
        Bitmap signature = getSignatureBitmap();
        if (signature == null || file == null) {
            return;
        }
        // Try-with-resources closes the stream whether compress succeeds, fails or throws.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            if (!signature.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new java.io.IOException("Can't write " + file);
            }
        }
    }
}
