/*
 * Holds typed references to the image upload help bottom sheet: a ConstraintLayout root, a close
 * button, and three text views for a description, its title and a subtitle. Only the constructor
 * and getRoot exist, so the caller finds the views and passes them in, and each one is stored as
 * given without checks.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of res/layout/bottom_sheet_image_upload_help.xml, built by
 * app.belrovan.sheet.ImageUploadHelpSheet.BottomSheetInflater.
 */
public final class BottomSheetImageUploadHelpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnClose;
    public final AppCompatTextView txtHelpDescription;
    public final AppCompatTextView txtHelpDescriptionTitle;
    public final AppCompatTextView txtHelpSubDescriptionTitle;

    public BottomSheetImageUploadHelpBinding(ConstraintLayout rootView, AppCompatButton btnClose,
            AppCompatTextView txtHelpDescription, AppCompatTextView txtHelpDescriptionTitle,
            AppCompatTextView txtHelpSubDescriptionTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.txtHelpDescription = txtHelpDescription;
        this.txtHelpDescriptionTitle = txtHelpDescriptionTitle;
        this.txtHelpSubDescriptionTitle = txtHelpSubDescriptionTitle;
    }

    /**
     * Declared to return View even though the field is a ConstraintLayout, so callers must cast to
     * use the layout type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
