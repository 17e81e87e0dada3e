// Stand-in for Google Maps' Marker (the Maps renderer is not served here): keeps the state set on
// it; showInfoWindow/remove are recorded, and the GoogleMap stand-in that made it drops it on remove.
package com.google.android.gms.maps.model;

public class Marker extends s7.g_2 {
    private final Runnable onRemove;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation;
    private float alpha = 1f;
    private float zIndex;
    private boolean flat;
    private boolean draggable;
    private boolean visible = true;
    private boolean infoWindowShown;
    private String title;
    private String snippet;
    private Object tag;

    /**
     * Anchor is not copied from the options and alpha always starts at 1, while the real Marker
     * takes both from its options.
     */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.rotation = options.getRotation();
        this.zIndex = options.getZIndex();
        this.flat = options.isFlat();
        this.draggable = options.isDraggable();
        this.visible = options.isVisible();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }

    public void remove() {
        infoWindowShown = false;
        if (onRemove != null) onRemove.run();
    }

    @Override
    public LatLng a() { return getPosition(); }

    @Override
    public Object b() { return getTag(); }
}
