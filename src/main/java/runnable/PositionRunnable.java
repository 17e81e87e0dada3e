/*
 * An action run later, after a list is set up. The constructor fixes the target, position and
 * kind, and run dispatches on kind, casting target to the type that kind expects.
 */
package runnable;

import com.welratec.dvir.ui.dialog.LanguageBottomSheetDialog;

import app.adapter.LanguageAdapter;
import databinding.BottomSheetLanguageBinding;

/**
 * Runnable posted to a list; kind selects the action. Kind 1: the language sheet preselects the
 * row at position (the app's current language) and scrolls it into view.
 */
public final class PositionRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public PositionRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                LanguageBottomSheetDialog dialog = (LanguageBottomSheetDialog) target;
                LanguageAdapter adapter = dialog.languageAdapter;
                // Selection is skipped when there is no adapter or position is outside 0 to
                // itemCount-1, for example -1, or 5 with five rows. The scroll below still runs.
                if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
                    adapter.selectedId = adapter.getItem(position).getId();
                    adapter.selectedCode = adapter.getItem(position).getGooglecode();
                    // Rebinds every row so they all reflect the new selectedId and selectedCode.
                    adapter.notifyDataSetChanged();
                }
                BottomSheetLanguageBinding binding = (BottomSheetLanguageBinding) dialog.binding;
                if (binding != null) {
                    binding.rvLanguage.scrollToPosition(position);
                }
                break;
            }
            // Any kind other than 1 throws rather than doing nothing silently.
            default:
                throw new IllegalArgumentException("Unknown position action: " + kind);
        }
    }
}
