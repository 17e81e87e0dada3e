/*
 * Shows a bottom sheet of driver image help text with a close button. The constructor passes
 * BottomSheetInflater, a function from inflater, parent and attach flag to a binding, to
 * BaseBottomSheet. onViewCreated then sizes the sheet to its content, opens it fully expanded,
 * fills the three description texts from string resources and wires the close button to dismiss
 * through ClickHandler type 0.
 */
package app.belrovan.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBottomSheet;
import app.binding.BottomSheetImageUploadHelpBinding;
import app.eventloop.Intrinsics;

import com.dvir.vipdriver.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function3;

import lambdas.FunctionReference;

public final class ImageUploadHelpSheet extends BaseBottomSheet<BottomSheetImageUploadHelpBinding> {

    public static final int DISMISS_ACTION = 0;

    public ImageUploadHelpSheet() {
        super(BottomSheetInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a dialog the lookup is skipped and bottomSheet stays null.
        final View bottomSheet = getDialog() != null ? (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet) : null;
        Intrinsics.c(bottomSheet);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet is as tall as its content rather
        // than a fixed height.
        bottomSheet.getLayoutParams().height = -2;

        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        Intrinsics.e(behavior, "from(bottomSheet)");
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at its peek
        // height.
        behavior.setState(3);
        behavior.addBottomSheetCallback(new EmptyBottomSheetCallback());

        ((BottomSheetImageUploadHelpBinding) binding).txtHelpDescriptionTitle.setText(getString(R.string.driver_image_faq_content_one));
        ((BottomSheetImageUploadHelpBinding) binding).txtHelpSubDescriptionTitle.setText(getString(R.string.driver_image_faq_content_two));
        ((BottomSheetImageUploadHelpBinding) binding).txtHelpDescription.setText(getString(R.string.driver_image_faq_content_three));
        ((BottomSheetImageUploadHelpBinding) binding).btnClose.setOnClickListener(new ClickHandler(this, 0));
    }

    /**
     * Builds a BottomSheetImageUploadHelpBinding from a LayoutInflater, a parent ViewGroup and an
     * attach flag, in the form of a three-argument function reference to the binding's inflate
     * method.
     */
    public static final class BottomSheetInflater extends FunctionReference implements Function3 {

        /**
         * Shared stateless instance handed to the ImageUploadHelpSheet constructor.
         */
        public static final BottomSheetInflater INSTANCE = new BottomSheetInflater();

        public BottomSheetInflater() {
            super(3, BottomSheetImageUploadHelpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/BottomSheetImageUploadHelpBinding;");
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.f(layoutInflater, "p0");
            // Inflated with attach false and added to the parent by hand below, so the parent is
            // only changed when the flag is true; a true flag with a null parent would throw
            // NullPointerException at addView.
            View inflate = layoutInflater.inflate(R.layout.bottom_sheet_image_upload_help, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // i always holds the id of the view being looked up, so when a result is null the
            // exception below names that view's resource, e.g. imgHelpOne when that view is
            // absent.
            int i = R.id.btnClose;
            AppCompatButton appCompatButton = (AppCompatButton) z_2.C(inflate, R.id.btnClose);
            if (appCompatButton != null) {
                // The four images, the title text and the divider must all be present, yet only
                // the root, the button and the three description texts reach the binding
                // constructor.
                i = R.id.imgHelpFour;
                AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.C(inflate, R.id.imgHelpFour);
                if (appCompatImageView != null) {
                    i = R.id.imgHelpOne;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) z_2.C(inflate, R.id.imgHelpOne);
                    if (appCompatImageView2 != null) {
                        i = R.id.imgHelpThree;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) z_2.C(inflate, R.id.imgHelpThree);
                        if (appCompatImageView3 != null) {
                            i = R.id.imgHelpTwo;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) z_2.C(inflate, R.id.imgHelpTwo);
                            if (appCompatImageView4 != null) {
                                i = R.id.txtHelpDescription;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) z_2.C(inflate, R.id.txtHelpDescription);
                                if (appCompatTextView != null) {
                                    i = R.id.txtHelpDescriptionTitle;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) z_2.C(inflate, R.id.txtHelpDescriptionTitle);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.txtHelpSubDescriptionTitle;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) z_2.C(inflate, R.id.txtHelpSubDescriptionTitle);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.txtTitle;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) z_2.C(inflate, R.id.txtTitle);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.viewDivider;
                                                View divider = z_2.C(inflate, R.id.viewDivider);
                                                if (divider != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with another root type throws ClassCastException
                                                    // here.
                                                    return new BottomSheetImageUploadHelpBinding((ConstraintLayout) inflate, appCompatButton, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some result above was null; getResourceName turns the stored id
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}
