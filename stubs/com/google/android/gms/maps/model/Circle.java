// Stand-in for Google Maps' Circle (the Maps renderer is not served here).
package com.google.android.gms.maps.model;

/**
 * Center and radius stay as created; the real Circle also has setters for both.
 */
public final class Circle {
    private final CircleOptions options;
    private final Runnable onRemove;
    private boolean visible = true;

    public Circle(CircleOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getCenter() { return options.getCenter(); }
    public double getRadius() { return options.getRadius(); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() {
        if (onRemove != null) onRemove.run();
    }
}
