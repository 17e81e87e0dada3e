/*
 * Binds the full screen document layout under a ConstraintLayout root: back, delete and download
 * icons, the image, a separate PDF icon, a progress bar, the document name and a CustomTextView
 * for the expiry date. Both inflate overloads end in bind, which finds the eight children by id in
 * a fixed order. It stops at the first one that is absent with a NullPointerException carrying its
 * resource name; otherwise it casts the root and builds the binding. The image and the PDF icon
 * are both bound, so the layout must contain both ids for bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;

/** A driver document shown full screen (activity_full_screen_image): back, delete and download buttons, the image (or the PDF icon), its progress bar, the document name and its expiry date. */
public final class ActivityFullScreenImageBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivDelete;

    public final AppCompatImageView ivDownload;

    public final AppCompatImageView ivFullScreen;

    public final AppCompatImageView ivPDFDocument;

    public final ProgressBar pbFullScreen;

    public final AppCompatTextView tvDocumentName;

    /**
     * Typed as the report CustomTextView, so the view at tvExpireDate must be that class or a
     * subclass. A plain TextView there fails the implicit cast in bind with ClassCastException.
     */
    public final CustomTextView tvExpireDate;

    public ActivityFullScreenImageBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivDelete, AppCompatImageView ivDownload, AppCompatImageView ivFullScreen, AppCompatImageView ivPDFDocument, ProgressBar pbFullScreen, AppCompatTextView tvDocumentName, CustomTextView tvExpireDate) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.ivFullScreen = ivFullScreen;
        this.ivPDFDocument = ivPDFDocument;
        this.pbFullScreen = pbFullScreen;
        this.tvDocumentName = tvDocumentName;
        this.tvExpireDate = tvExpireDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFullScreenImageBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root element's layout_ attributes, since it
        // has no parent to build params from.
        return inflate(inflater, null, false);
    }

    public static ActivityFullScreenImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept out of the inflater call so it returns the new root, not parent;
        // the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFullScreenImageBinding bind(View rootView) {
        // These are eight sequential checks. With ivDelete and tvExpireDate both missing, the
        // exception names ivDelete because it is checked first.
        AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBack)));
        }
        AppCompatImageView ivDelete = rootView.findViewById(R.id.ivDelete);
        if (ivDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivDelete)));
        }
        AppCompatImageView ivDownload = rootView.findViewById(R.id.ivDownload);
        if (ivDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivDownload)));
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
        AppCompatTextView tvDocumentName = rootView.findViewById(R.id.tvDocumentName);
        if (tvDocumentName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDocumentName)));
        }
        CustomTextView tvExpireDate = rootView.findViewById(R.id.tvExpireDate);
        if (tvExpireDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvExpireDate)));
        }
        return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, ivBack, ivDelete, ivDownload, ivFullScreen, ivPDFDocument, pbFullScreen, tvDocumentName, tvExpireDate);
    }
}
