/*
 * Holds one recorded item: its identifiers, names, a quantity kept as text, a weight, a list of QR
 * code strings, a single QR value and a flag saying whether it came from loading. Instances are
 * made through the two constructors. The second fills chosen arguments with defaults taken from a
 * bit mask, then runs the first, which rejects null strings and a null list. All state can be
 * changed through the setters.
 */
package com.welratec.dvir.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SaveLoadUnloadItem {

    private int itemId;
    private String itemName;
    private String productName;
    private String quantity;
    private double weight;
    /**
     * Stored by reference from the constructor or setter and returned as is, so edits made through
     * the caller's list show up here.
     */
    private ArrayList<String> qrCodeList;
    private boolean isManual;
    private int checkPointId;
    private int actualJobId;
    private boolean isFromLoading;
    private String qrCodeValue;

    /**
     * Throws if any String or the list is null, before any field is assigned; numbers and flags
     * accept any value.
     */
    public SaveLoadUnloadItem(int itemId, String itemName, String productName, String quantity, double weight, ArrayList<String> qrCodeList, boolean isManual, int checkPointId, int actualJobId, boolean isFromLoading, String qrCodeValue) {
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(qrCodeList, "qrCodeList");
        Intrinsics.checkNotNullParameter(qrCodeValue, "qrCodeValue");

        this.itemId = itemId;
        this.itemName = itemName;
        this.productName = productName;
        this.quantity = quantity;
        this.weight = weight;
        this.qrCodeList = qrCodeList;
        this.isManual = isManual;
        this.checkPointId = checkPointId;
        this.actualJobId = actualJobId;
        this.isFromLoading = isFromLoading;
        this.qrCodeValue = qrCodeValue;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SaveLoadUnloadItem(int itemId, String itemName, String productName, String quantity, double weight, ArrayList<String> qrCodeList, boolean isManual, int checkPointId, int actualJobId, boolean isFromLoading, String qrCodeValue, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 8|2 = 10 turns itemName into "" and quantity into "0", while the other
        // arguments pass through. Bit 32 has no branch, so qrCodeList is always passed through and
        // must be non-null, or the delegated constructor throws.
        this((mask & 1) != 0 ? 0 : itemId, (mask & 2) != 0 ? "" : itemName,
                (mask & 4) != 0 ? "" : productName,
                (mask & 8) != 0 ? "0" : quantity,
                (mask & 16) != 0 ? 0.0d : weight,
                qrCodeList,
                (mask & 64) != 0 ? false : isManual,
                (mask & 128) != 0 ? 0 : checkPointId,
                (mask & 256) != 0 ? 0 : actualJobId,
                (mask & 512) != 0 ? false : isFromLoading,
                (mask & 1024) != 0 ? "" : qrCodeValue);
    }

    public final int getActualJobId() {
        return this.actualJobId;
    }

    public final int getCheckPointId() {
        return this.checkPointId;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final ArrayList<String> getQrCodeList() {
        return this.qrCodeList;
    }

    public final String getQrCodeValue() {
        return this.qrCodeValue;
    }

    /**
     * Quantity is text; it defaults to "0" under the mask constructor and is never parsed here.
     */
    public final String getQuantity() {
        return this.quantity;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final boolean isFromLoading() {
        return this.isFromLoading;
    }

    public final boolean isManual() {
        return this.isManual;
    }

    public final void setActualJobId(int actualJobId) {
        this.actualJobId = actualJobId;
    }

    public final void setCheckPointId(int checkPointId) {
        this.checkPointId = checkPointId;
    }

    public final void setFromLoading(boolean isFromLoading) {
        this.isFromLoading = isFromLoading;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final void setItemName(String itemName) {
        Intrinsics.checkNotNullParameter(itemName, "<set-?>");
        this.itemName = itemName;
    }

    public final void setManual(boolean isManual) {
        this.isManual = isManual;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    /**
     * Replaces the held list with the given instance after rejecting null.
     */
    public final void setQrCodeList(ArrayList<String> qrCodeList) {
        Intrinsics.checkNotNullParameter(qrCodeList, "<set-?>");
        this.qrCodeList = qrCodeList;
    }

    public final void setQrCodeValue(String qrCodeValue) {
        Intrinsics.checkNotNullParameter(qrCodeValue, "<set-?>");
        this.qrCodeValue = qrCodeValue;
    }

    public final void setQuantity(String quantity) {
        Intrinsics.checkNotNullParameter(quantity, "<set-?>");
        this.quantity = quantity;
    }

    public final void setWeight(double weight) {
        this.weight = weight;
    }
}
