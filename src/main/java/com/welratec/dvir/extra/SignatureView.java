/*
 * Captures a single-finger signature into an offscreen bitmap, which onDraw then paints. Each
 * touch move feeds a rolling window of three timed points, estimates a smoothed speed from the
 * last two, and calls drawSegment. drawSegment stamps round dots along a quadratic curve onto
 * bitmapCanvas, with a width that thins as speed rises. startStroke must run before moves draw
 * anything, and endStroke tapers the last segment toward zero width. The bitmap is created on the
 * first layout unless setBitmap has already supplied one, and getSignatureBitmap hands it out.
 */
package com.welratec.dvir.extra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.z_2;
import androidx.core.content.res.ResourcesCompat;

import com.dvir.vipdriver.R;

public final class SignatureView extends View {
   /**
    * Backing store for all ink; null until initBitmap succeeds or setBitmap supplies one, and
    * while null onDraw paints nothing.
    */
   public Bitmap signatureBitmap;
   /**
    * Canvas over signatureBitmap; drawSegment returns without drawing while it is null.
    */
   public Canvas bitmapCanvas;
   public int penColor;
   public int backgroundColor;
   public float penSize;
   public boolean signatureEnabled;
   public final Paint strokePaint = (new Paint(1));
   public final Paint bitmapPaint = (new Paint(1));
   /**
    * View bounds in parent coordinates, captured on each down event; move coordinates are shifted
    * by getLeft and getTop before the containment test so both sides use the same frame.
    */
   public Rect touchBounds;
   /**
    * With oldPoint and midPoint this forms a window of the three newest points, shifted oldPoint
    * <- midPoint <- latestPoint on each move and at stroke end.
    */
   public TimedPoint latestPoint;
   public TimedPoint oldPoint;
   public TimedPoint midPoint;
   /**
    * Smoothed speed in pixels per millisecond, reset to 0 at each stroke start.
    */
   public float strokeVelocity;
   public float lastStrokeWidth;
   /**
    * Set once a move leaves touchBounds, so later outside moves are ignored until the finger comes
    * back inside.
    */
   public boolean strokeEnded;
   /**
    * Last bounds passed to onLayout; only written in the code here.
    */
   public int layoutLeft;
   public int layoutTop;
   public int layoutRight;
   public int layoutBottom;

   public final String getVersionName() {
      return "1.36.0";
   }

   public final int getPenColor() {
      return this.penColor;
   }

   public final int getBackgroundColor() {
      return this.backgroundColor;
   }

   public final float getPenSize() {
      return this.penSize;
   }

   public SignatureView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setWillNotDraw(false);
      this.setDrawingCacheEnabled(true);
      // The indexes 0 to 3 below read from this array, and the array must be recycled afterwards,
      // hence the finally.
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, z_2.w, 0, 0);

      try {
         // Defaults are a white background, a black pen, the pen_size dimension, and drawing
         // enabled.
         this.backgroundColor = attributes.getColor(0, ResourcesCompat.getColor(context.getResources(), android.R.color.white, null));
         this.penColor = attributes.getColor(2, ResourcesCompat.getColor(context.getResources(), android.R.color.black, null));
         this.penSize = attributes.getDimension(3, context.getResources().getDimension(R.dimen.pen_size));
         this.signatureEnabled = attributes.getBoolean(1, true);
      } finally {
         attributes.recycle();
      }

      this.strokePaint.setColor(this.penColor);
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
      this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
      // Only a starting value; drawSegment resets the width for every dot it draws.
      this.strokePaint.setStrokeWidth(this.penSize);
      this.bitmapPaint.setAntiAlias(true);
      this.bitmapPaint.setStyle(Paint.Style.STROKE);
      this.bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
      this.bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
      this.bitmapPaint.setColor(-16777216);
   }

   public final void setPenColor(int penColor) {
      this.penColor = penColor;
      // Keeps the paint in step, so the next dot uses the new colour.
      strokePaint.setColor(penColor);
   }

   @Override
   public void setBackgroundColor(int backgroundColor) {
      // Read only by initBitmap when it fills a new bitmap; pixels already drawn keep their
      // colour.
      this.backgroundColor = backgroundColor;
   }

   public final void setPenSize(float penSize) {
      // Read on each move to compute the width and at each stroke start, so the new size applies
      // from the next event.
      this.penSize = penSize;
   }

   public final void setEnableSignature(boolean signatureEnabled) {
      this.signatureEnabled = signatureEnabled;
   }

   public final void initBitmap(int left, int top, int right, int bottom) {
      // Both are cleared first, so a non-positive width or height leaves the view with no bitmap;
      // for example, left 100 and right 100 give width 0.
      signatureBitmap = null;
      bitmapCanvas = null;
      int canvasWidth = right - left;
      if (canvasWidth > 0) {
         int canvasHeight = bottom - top;
         if (canvasHeight > 0) {
            this.signatureBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            this.bitmapCanvas = this.signatureBitmap != null ? new Canvas(this.signatureBitmap) : null;
            if (this.bitmapCanvas != null) {
               // Unpainted areas then hold the background colour instead of transparency.
               bitmapCanvas.drawColor(backgroundColor);
            }
         }
      }
   }

   /**
    * Returns createScaledBitmap at the bitmap's own width and height with filtering on, or null
    * before any bitmap exists.
    */
   public final Bitmap getSignatureBitmap() {
      if (this.signatureBitmap != null) {
         Bitmap bitmap = this.signatureBitmap;
         int width = bitmap.getWidth();
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight(), true);
         return scaled;
      } else {
         return null;
      }
   }

   /**
    * Later strokes draw into the given bitmap, which must be mutable for the Canvas constructor to
    * accept it; a null argument is ignored and the current bitmap stays.
    */
   public final void setBitmap(Bitmap bitmap) {
      if (bitmap != null) {
         this.signatureBitmap = bitmap;
         this.bitmapCanvas = new Canvas(bitmap);
         // postInvalidate can be called from any thread and schedules onDraw to show the new
         // bitmap.
         this.postInvalidate();
      }
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      this.layoutLeft = left;
      this.layoutTop = top;
      this.layoutRight = right;
      this.layoutBottom = bottom;
      // A bitmap is made only while none exists, so a later resize keeps the existing bitmap and
      // its ink, and a bitmap from setBitmap is never replaced here.
      if (this.signatureBitmap == null) {
         this.initBitmap(left, top, right, bottom);
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (this.signatureBitmap != null) {
         canvas.drawBitmap(this.signatureBitmap, 0.0F, 0.0F, this.bitmapPaint);
      }

   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouchEvent(MotionEvent event) {
      // Returning false leaves the event unconsumed.
      if (!this.signatureEnabled) {
         return false;
      } else {
         // Events with more than one finger are declined.
         if (event.getPointerCount() > 1) {
            return false;
         } else {
            Rect localRect;
            switch(event.getAction()) {
            // ACTION_DOWN starts a fresh stroke and records the view's bounds for the move checks.
            case 0:
               this.strokeEnded = false;
               this.touchBounds = new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
               this.startStroke(event.getX(), event.getY());
               return true;
            // ACTION_UP tapers and ends the stroke.
            case 1:
               this.endStroke(event.getX(), event.getY());
               return true;
            // ACTION_MOVE: outside the bounds the stroke ends once; moving back inside after that
            // starts a new stroke at the re-entry point.
            case 2:
               localRect = this.touchBounds;
               Boolean insideBounds = localRect != null ? localRect.contains(this.getLeft() + (int)event.getX(), this.getTop() + (int)event.getY()) : null;
               if (!insideBounds) {
                  if (this.strokeEnded) {
                     return true;
                  }

                  this.strokeEnded = true;
                  this.endStroke(event.getX(), event.getY());
                  return true;
               }

               if (!this.strokeEnded) {
                  float x = event.getX();
                  float y = event.getY();
                  // No down event has started a stroke yet, so there is nothing to join to.
                  if (this.midPoint == null) {
                     return true;
                  }

                  this.oldPoint = this.midPoint;
                  this.midPoint = this.latestPoint;
                  this.latestPoint = this.new TimedPoint(x, y, System.currentTimeMillis());
                  float distance = 0.0F;
                  if (this.midPoint != null) {
                     // Distance from the previous latest point, which is now midPoint.
                     distance = (float)Math.sqrt(Math.pow((double)(x - midPoint.x), 2.0D) + Math.pow((double)(y - midPoint.y), 2.0D));
                  }

                  long elapsed = this.latestPoint.timestamp - this.midPoint.timestamp;
                  // Speed is in pixels per millisecond; two events in the same millisecond reuse
                  // the old speed instead of dividing by zero.
                  Float velocity = elapsed > 0L ? distance / (float) elapsed : this.strokeVelocity;
                  // Smooth the velocity; faster movement gives a thinner stroke
                  velocity = velocity * 0.2F + this.strokeVelocity * 0.8F;
                  // Example: with penSize 6, an old speed of 0 and a raw speed of 2 px/ms, the
                  // smoothed speed is 0.4 and the width 5.6; drawSegment raises widths below 1.
                  float newWidth = this.penSize - velocity * 1.0F;
                  // The width runs from lastStrokeWidth to newWidth across this segment, so
                  // thickness changes gradually.
                  this.drawSegment(this.lastStrokeWidth, newWidth, velocity);
                  this.strokeVelocity = velocity;
                  this.lastStrokeWidth = newWidth;
                  this.postInvalidate();
                  return true;
               }

               this.strokeEnded = false;
               this.startStroke(event.getX(), event.getY());
               return true;
            // ACTION_CANCEL is handled like lifting the finger.
            case 3:
               this.endStroke(event.getX(), event.getY());
               return true;
            default:
               return true;
            }
         }
      }
   }

   /**
    * Setting all three points to the touch point makes the first segments start exactly where the
    * finger landed; speed and width reset so each stroke starts at full pen size.
    */
   public final void startStroke(float x, float y) {
      this.midPoint = null;
      this.oldPoint = null;
      this.latestPoint = null;
      this.strokeVelocity = 0.0F;
      this.lastStrokeWidth = this.penSize;
      TimedPoint localPoint = this.new TimedPoint(x, y, System.currentTimeMillis());
      this.midPoint = localPoint;
      this.latestPoint = localPoint;
      this.oldPoint = localPoint;
      this.postInvalidate();
   }

   public final void endStroke(float x, float y) {
      // Without a started stroke there is no window to draw from.
      if (this.midPoint == null) {
         return;
      }

      this.oldPoint = this.midPoint;
      this.midPoint = this.latestPoint;
      this.latestPoint = this.new TimedPoint(x, y, System.currentTimeMillis());
      // End width 0 tapers the tail; drawSegment raises it to 1, so the last dots stay visible.
      this.drawSegment(this.lastStrokeWidth, 0.0F, this.strokeVelocity);
      this.postInvalidate();
   }

   /**
    * Averages coordinates and timestamps; for example, (0,0,t=100) and (10,4,t=110) give
    * (5,2,t=105).
    */
   public final TimedPoint midPoint(TimedPoint point1, TimedPoint point2) {
      float x = (point1.x + point2.x) / 2.0F;
      float y = (point1.y + point2.y) / (float)2;
      long timestamp = (point1.timestamp + point2.timestamp) / 2L;
      return this.new TimedPoint(x, y, timestamp);
   }

   public final void drawSegment(float startWidth, float endWidth, float velocity) {
      // The curve runs between the midpoints of neighbouring window points, with the middle point
      // as control, so consecutive segments meet at shared midpoints and join smoothly.
      TimedPoint startPoint = this.midPoint(this.midPoint, this.oldPoint);
      TimedPoint endPoint = this.midPoint(this.latestPoint, this.midPoint);
      TimedPoint curveControl = this.midPoint;
      if (this.bitmapCanvas == null) {
         return;
      }

      // Step in the curve parameter: 0.01 (100 dots) outside the range, smaller for faster strokes
      // inside it. For example, speed 5 gives 0.006, about 167 dots, so fast segments stay
      // continuous. The upper bound 15 keeps the step at least 0.001.
      float dpsPerStep = velocity > 1.6F && velocity < 15.0F ? 0.0085F - velocity * 5.0E-4F : 0.01F;

      // Quadratic curve from startPoint to endPoint through curveControl, width interpolated along it
      for(float i = 0.0F; i < 1.0F; i += dpsPerStep) {
         // These are the quadratic weights: (1-t)^2 for the start, 2t(1-t) for the control and t^2
         // for the end.
         float bValue = i * i;
         float oneMinusB = (1.0F - i) * (1.0F - i);
         float endControl = bValue;
         bValue = 2.0F * i * (1.0F - i);
         float startControl = oneMinusB;
         float curveX = startControl * startPoint.x + bValue * curveControl.x + endControl * endPoint.x;
         float curveY = startControl * startPoint.y + bValue * curveControl.y + endControl * endPoint.y;
         oneMinusB = endWidth - startWidth;
         // The width moves linearly from startWidth at t=0 toward endWidth.
         oneMinusB = startWidth + oneMinusB * i;
         // Widths under 1 are raised to 1, so dots never vanish.
         this.strokePaint.setStrokeWidth(oneMinusB < 1.0F ? 1.0F : oneMinusB);
         Canvas canvas = this.bitmapCanvas;
         canvas.drawPoint(curveX, curveY, this.strokePaint);
      }

   }

   /**
    * Inner class, created with this.new, holding a position in view coordinates and the wall-clock
    * milliseconds at which it was captured or averaged.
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
}
