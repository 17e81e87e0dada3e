/*
 * Gives the full-screen trailer document screen typed references to its six views, found once in
 * an inflated activity_full_screen_trailer_document tree whose root is a ConstraintLayout. inflate
 * builds the tree and hands its root to bind. bind can also be called on a root inflated
 * elsewhere, and it is the one place where each required view is found and checked before the
 * fields are set.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** A trailer document shown full screen (activity_full_screen_trailer_document): back and download buttons, the document name, the image (or the document icon) and its progress bar. */
public final class ActivityFullScreenTrailerDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivDownload;

    public final AppCompatTextView tvDocumentName;

    public final AppCompatImageView ivFullScreen;

    public final AppCompatImageView ivPDFDocument;

    public final ProgressBar pbFullScreen;

    /**
     * All six views arrive already found. The constructor keeps them unchecked and relies on bind
     * to have rejected any null.
     */
    public ActivityFullScreenTrailerDocumentBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivDownload, AppCompatTextView tvDocumentName, AppCompatImageView ivFullScreen, AppCompatImageView ivPDFDocument, ProgressBar pbFullScreen) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.tvDocumentName = tvDocumentName;
        this.ivFullScreen = ivFullScreen;
        this.ivPDFDocument = ivPDFDocument;
        this.pbFullScreen = pbFullScreen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: the parent is null and nothing is attached, so the caller adds
     * getRoot() wherever it belongs.
     */
    public static ActivityFullScreenTrailerDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attach false, and addView then runs only when attachToParent is set,
     * so the returned root is the layout's own top view. Passing attachToParent true with a null
     * parent throws at addView.
     */
    public static ActivityFullScreenTrailerDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_full_screen_trailer_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in field order, ivBack first and pbFullScreen last. The first null stops
     * the method with a NullPointerException whose message carries that view's resource name. For
     * example, a layout lacking only ivDownload reports ivDownload and never reaches the
     * tvDocumentName lookup.
     */
    public static ActivityFullScreenTrailerDocumentBinding bind(View rootView) {
        AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBack)));
        }
        AppCompatImageView ivDownload = rootView.findViewById(R.id.ivDownload);
        if (ivDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivDownload)));
        }
        AppCompatTextView tvDocumentName = rootView.findViewById(R.id.tvDocumentName);
        if (tvDocumentName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDocumentName)));
        }
        AppCompatImageView ivFullScreen = rootView.findViewById(R.id.ivFullScreen);
        if (ivFullScreen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivFullScreen)));
        }
        AppCompatImageView ivPDFDocument = rootView.findViewById(R.id.ivPDFDocument);
        if (ivPDFDocument == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivPDFDocument)));
        }
        ProgressBar pbFullScreen = rootView.findViewById(R.id.pbFullScreen);
        if (pbFullScreen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pbFullScreen)));
        }
        // The cast succeeds only when the inflated root is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new ActivityFullScreenTrailerDocumentBinding((ConstraintLayout) rootView, ivBack, ivDownload, tvDocumentName, ivFullScreen, ivPDFDocument, pbFullScreen);
    }
}
