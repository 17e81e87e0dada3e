// Stand-in for MPAndroidChart's PieChart (not served): a view that draws the data set as a ring of
// slices, with a hole, a transparent circle and centre text, animated through the ChartAnimator x.
// Only the members the app calls (some under the library's obfuscated field names).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;


public class PieChart extends View {
    /** The chart's description label; a is whether it is drawn. */
    public static class Description {
        public boolean a = true;
    }

    /** The chart's legend; a is whether it is drawn. */
    public static class Legend {
        public boolean a = true;
    }

    /** The tap highlighter; f is the last highlight it gave. */
    public static class Highlighter {
        public Object f;
    }

    /**
     * Neither a flag is read: this stub never draws a description or a legend, while
     * MPAndroidChart draws each one when enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final e6.f_2 viewPortHandler = new e6.f_2();
    /** The selection listener. */
    public Object e;
    /** Whether a touch highlights values. */
    public boolean C = true;
    /** The current highlights. */
    public Object D;
    public final Highlighter q = new Highlighter();
    /** The animator whose phases the drawing follows. */
    public final v5.a_2 x = new v5.a_2(animation -> postInvalidate());

    private y5.f_2 data;
    private CharSequence centerText = "";
    private String noDataText = "No chart data available.";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean drawSlicesUnderHole;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float rotationAngle = 270f;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public e6.f_2 getViewPortHandler() {
        return viewPortHandler;
    }

    public void setData(y5.f_2 data) {
        this.data = data;
        invalidate();
    }

    public y5.f_2 getData() {
        return data;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    /**
     * Stored but never read: this stub handles no touch, so it neither rotates, highlights nor
     * calls the listener e, unlike MPAndroidChart.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text == null ? "" : text;
    }

    /**
     * Never read by this stub's drawing, while MPAndroidChart's slice renderer depends on this
     * flag.
     */
    public void setDrawSlicesUnderHole(boolean enabled) {
        drawSlicesUnderHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        y5.g_2 set = data == null ? null : data.dataSet;
        float total = set == null ? 0f : set.total();
        // With no data, or slice values summing to zero or less, this stub draws the no-data text
        // and then the hole and centre text. MPAndroidChart, given null data, draws only the
        // no-data text.
        if (set == null || total <= 0f) {
            if (!noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(12f * density);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, cx, cy, textPaint);
            }
            drawHoleAndText(canvas, cx, cy, Math.min(width, height) / 2f, density);
            return;
        }
        float radius = Math.min(width, height) / 2f - set.m;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotationAngle;
        float phase = x.getPhaseY();
        for (int index = 0; index < set.entries.size(); index++) {
            y5.h_2 entry = set.entries.get(index);
            float sweep = Math.max(0f, entry.value) / total * 360f * phase;
            if (sweep <= 0f) {
                continue;
            }
            slicePaint.setColor(set.a.isEmpty() ? Color.GRAY : set.a.get(index % set.a.size()));
            float space = Math.min(set.t / (radius * (float) Math.PI / 180f), sweep / 2f);
            canvas.drawArc(oval, angle + space / 2f, sweep - space, true, slicePaint);
            if (drawEntryLabels && entry.label != null) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float labelRadius = radius * (drawHole ? (1f + holeRadiusPercent / 100f) / 2f : 0.6f);
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSize * density);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.label, cx + (float) Math.cos(mid) * labelRadius,
                        cy + (float) Math.sin(mid) * labelRadius, textPaint);
            }
            angle += sweep;
        }
        drawHoleAndText(canvas, cx, cy, radius, density);
    }

    private void drawHoleAndText(Canvas canvas, float cx, float cy, float radius, float density) {
        if (drawHole) {
            holePaint.setColor(transparentCircleColor);
            holePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
            holePaint.setColor(holeColor);
            holePaint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(12f * density);
            textPaint.setTextAlign(Paint.Align.LEFT);
            int layoutWidth = (int) Math.max(1f, radius * holeRadiusPercent / 100f * 1.4f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, layoutWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - layoutWidth / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

}
