/*
 * Handles taps for two unrelated views, chosen by the kind given to the constructor. Kind 0
 * deletes a remark image row from a RemarkImageAdapter, and any other kind opens a
 * TooltipBottomSheet for a ReportDetailEditText. Owner and payload are stored as Object and cast
 * in onClick, so they must match the kind or the tap throws ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.TooltipBottomSheet;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    // 0: remove a remark image, otherwise: show the edit text's tooltip
    public final int kind;

    public ClickAction(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch(this.kind) {
            case 0: {
                RemarkImageAdapter adapter = (RemarkImageAdapter) owner;
                RemarkImageAdapter.RemarkViewHolder holder = (RemarkImageAdapter.RemarkViewHolder) payload;
                // getAdapterPosition gives NO_POSITION (-1) once the row has no current position,
                // such as right after its removal; remove(-1) would throw, so the tap is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) break;
                adapter.images.remove(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                ReportDetailEditText editText = (ReportDetailEditText) owner;
                Context context = (Context) payload;
                String tooltip = editText.getLabelTooltipText();
                if (tooltip != null && tooltip.length() != 0) {
                    String str = editText.getLabelText();
                    // Once a tooltip exists the label text must be non-null, or checkNotNull
                    // throws NullPointerException.
                    Intrinsics.checkNotNull(str);
                    String str2 = editText.getLabelTooltipText();
                    Intrinsics.checkNotNull(str2);
                    new TooltipBottomSheet(context, str, str2).show();
                }
                break;
            }
        }
    }
}
