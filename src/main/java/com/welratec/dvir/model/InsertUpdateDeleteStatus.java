package com.welratec.dvir.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class use for insert update delete status
 *
 * @property status this property is used for storing status
 * @property mode this property is used for storing status mode
 */
public final class InsertUpdateDeleteStatus {
    private String status;

    private int mode;

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public InsertUpdateDeleteStatus(String status, int mode) {
        super();
        this.status = status;
        this.mode = mode;
    }

    // Substitutes defaults for the parameters flagged in defaultMask
    public InsertUpdateDeleteStatus(String status, int mode, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 defaults status to "", bit 2 defaults mode to 0.
        this((defaultMask & 1) != 0 ? "" : status, (defaultMask & 2) != 0 ? 0 : mode);
    }

    public InsertUpdateDeleteStatus() {
        // Mask 3 covers both bits, so the no-arg instance holds status "" and mode 0, not null.
        this((String) null, 0, 3, (DefaultConstructorMarker) null);
    }
}
