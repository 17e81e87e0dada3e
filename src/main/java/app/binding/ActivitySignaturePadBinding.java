/*
 * Holds the signature screen's cancel and save buttons and its SignatureView under a
 * ConstraintLayout root, all taken from views the caller supplies.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.welratec.dvir.widget.signatureview.SignatureView;

/** The signature screen (activity_signature_pad): the signature pad (also named signatureView) with its cancel and save buttons. */
public final class ActivitySignaturePadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSave;
    public final SignatureView viewSignaturePad;
    /**
     * The constructor sets this to the same object as viewSignaturePad, so calls through either
     * name act on one pad.
     */
    public final SignatureView signatureView;

    public ActivitySignaturePadBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSave, SignatureView viewSignaturePad) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.viewSignaturePad = viewSignaturePad;
        this.signatureView = viewSignaturePad;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
