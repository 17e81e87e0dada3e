package app.belrovan.clicks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener shared by several screens; kind picks the action and the class target is cast
 * to. 2: closes the dialog (the work-log overview's OK). 7: leaves the job detail map, back to the
 * previous destination.
 */
public final class ActivationKeyClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivationKeyClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) target).dismiss();
                break;
            case 7:
                NavHostFragment.Companion.findNavController((Fragment) target).popBackStack();
                break;
            default:
                throw new IllegalArgumentException("No click action of kind " + kind);
        }
    }
}
