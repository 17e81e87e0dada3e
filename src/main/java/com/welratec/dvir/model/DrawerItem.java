/*
 * Describes one entry by a nullable screen id and a tag, with grouping and section fields that are
 * filled in later through setters.
 */
package com.welratec.dvir.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItem {
    /**
     * groupId and sectionSize start at 0 and sectionTitle starts at null until their setters are
     * called.
     */
    private int groupId = 0;
    private String screenId;
    private int sectionSize;
    private String sectionTitle;
    private String tag;

    public DrawerItem(String screenId, String str) {
        // Only the tag is null-checked; screenId may be null, both here and in setScreenId.
        Intrinsics.checkNotNullParameter(str, "tag");
        this.screenId = screenId;
        this.tag = str;
    }

    // Bit 2 of mask selects the default (empty) tag.
    public DrawerItem(String screenId, String str, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 ignores str and stores "" as the tag. screenId is always passed through
        // unchanged, whatever the mask.
        this(screenId, (mask & 2) != 0 ? "" : str);
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final String getScreenId() {
        return this.screenId;
    }

    public final int getSectionSize() {
        return this.sectionSize;
    }

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setGroupId(int i) {
        this.groupId = i;
    }

    public final void setScreenId(String str) {
        this.screenId = str;
    }

    public final void setSectionSize(int i) {
        this.sectionSize = i;
    }

    public final void setSectionTitle(String str) {
        this.sectionTitle = str;
    }

    public final void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tag = str;
    }
}
