/*
 * Serves as one click listener for three kinds of view, picked by the kind given to the
 * constructor. A document row reports its document to DocumentAdapter, and a maintenance history
 * row reports its item to MaintenanceHistoryDetailAdapter. A ReportDetailTextView label opens a
 * TooltipBottomSheet. Owner and payload arrive as Object and are cast per branch, so a mismatch
 * with kind throws ClassCastException on click.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.attachments.MaintenanceHistoryDetailAdapter;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import app.ui.widget.TooltipBottomSheet;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickAction implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    // 0: document selected, 1: maintenance history item, otherwise: show the text view's tooltip
    public final int kind;

    public MultiClickAction(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch(this.kind) {
            case 0: {
                DocumentAdapter adapter = (DocumentAdapter) this.owner;
                DocumentAttachmentItem item = (DocumentAttachmentItem) this.payload;
                // Only the item's document is passed, not the item itself; with no callback set
                // the tap is ignored.
                Function1 function1 = adapter.onDocumentSelected;
                if (function1 != null) {
                    function1.invoke(item.getDocument());
                }
                break;
            }
            case 1: {
                MaintenanceHistoryDetailAdapter adapter = (MaintenanceHistoryDetailAdapter) owner;
                MaintenanceHistoryDetailItem item = (MaintenanceHistoryDetailItem) payload;
                // The listener field is read at click time, so a listener set after binding still
                // receives the tap.
                MaintenanceHistoryDetailAdapter.OnItemClickListener itemClick = adapter.listener;
                if(itemClick != null) {
                    itemClick.onItemClick(item);
                }
                break;
            }
            default: {
                ReportDetailTextView textView = (ReportDetailTextView) owner;
                Context context = (Context) payload;
                String tooltip = textView.labelToolTipText;
                // No sheet is shown for a null or empty tooltip; when there is one, the label text
                // must be non-null or checkNotNull throws NullPointerException.
                if (tooltip != null && tooltip.length() != 0) {
                    String str = textView.getLabelText();
                    Intrinsics.checkNotNull(str);
                    String str2 = textView.labelToolTipText;
                    Intrinsics.checkNotNull(str2);
                    new TooltipBottomSheet(context, str, str2).show();
                }
                break;
            }
        }
    }
}
