/*
 * Routes view clicks to one of four handlers chosen by action: return a gallery choice and close a
 * picker dialog, show a job's details in a new dialog, forward an item edit to a table's
 * classification listener, or forward an issue click to an adapter's listener. target and argument
 * are plain Objects cast per branch in onClick, so each instance's behaviour is fixed at
 * construction and nothing is checked until the first click.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.JobAdapter;
import app.adapter.IxnoMexTable;
import app.attachments.IssueTableAdapter;
import app.ui.widget.TrimmedAlertDialogBuilder;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.IssueItem;
import com.welratec.dvir.model.JobData;
import com.welratec.dvir.model.IxnoMexItem;

import java.util.Objects;

import photo.PhotoSource;
import callback.ResultListener;

/**
 * Click handler shared by several views. action fixes the types: 0 a ResultListener with an
 * AlertDialog, 1 a JobAdapter with JobData, 2 a IxnoMexTable with a
 * IxnoMexItem, otherwise an IssueTableAdapter with an IssueItem. Mismatched pairs throw
 * ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; every value other than 0, 1 and 2 takes the issue-table
     * branch.
     */
    public final int action;
    public final Object target;
    /**
     * Second object for the branch: the dialog to close, the row's data, or the item passed on.
     */
    public final Object argument;

    /**
     * Parameter order is target, argument, action, which differs from the field order.
     */
    public ItemClickListener(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ResultListener resultListener = (ResultListener) this.target;
                AppCompatDialog appCompatDialog = (AlertDialog) this.argument;
                // The result is delivered before the dialog is dismissed, so the listener runs
                // while the picker is still showing.
                resultListener.onResult(PhotoSource.GALLERY);
                appCompatDialog.dismiss();
                return;
            case 1:
                JobAdapter jobAdapter = (JobAdapter) this.target;
                JobData jobData = (JobData) this.argument;
                Context context = jobAdapter.context;
                // Throws NullPointerException when the adapter has no context; the same context is
                // checked again below for the inflater.
                Objects.requireNonNull(context);
                AlertDialog.Builder builder = new TrimmedAlertDialogBuilder(context);
                Context inflaterContext = jobAdapter.context;
                Objects.requireNonNull(inflaterContext);
                // Inflated with no parent and not attached, so the root reaches the screen only
                // through dialog.setView below.
                View dialogView = LayoutInflater.from(inflaterContext).inflate(R.layout.lay_job_detail_info_dialog, null, false);
                // Bind the job info layout; a missing view fails with its resource name
                int missingId = R.id.cvJob;
                CardView cvJob = (CardView) ViewBindings.findChildViewById(dialogView, R.id.cvJob);
                if (cvJob != null) {
                    // missingId is moved to the next ID before each lookup, so whenever a lookup
                    // returns null it already names that view; for example, if tvInvoiceNo is
                    // absent, missingId holds R.id.tvInvoiceNo when control falls through to the
                    // throw.
                    missingId = R.id.tvConsigneeNo;
                    AppCompatTextView tvConsigneeNo = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvConsigneeNo);
                    if (tvConsigneeNo != null) {
                        missingId = R.id.tvConsigneeTitle;
                        AppCompatTextView tvConsigneeTitle = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvConsigneeTitle);
                        if (tvConsigneeTitle != null) {
                            missingId = R.id.tvInvoiceNo;
                            AppCompatTextView tvInvoiceNo = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvInvoiceNo);
                            if (tvInvoiceNo != null) {
                                missingId = R.id.tvInvoiceTitle;
                                AppCompatTextView tvInvoiceTitle = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvInvoiceTitle);
                                if (tvInvoiceTitle != null) {
                                    missingId = R.id.tvProduct;
                                    AppCompatTextView tvProduct = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvProduct);
                                    if (tvProduct != null) {
                                        missingId = R.id.tvProductTitle;
                                        AppCompatTextView tvProductTitle = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvProductTitle);
                                        if (tvProductTitle != null) {
                                            missingId = R.id.tvQuantity;
                                            AppCompatTextView tvQuantity = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvQuantity);
                                            if (tvQuantity != null) {
                                                missingId = R.id.tvQuantityTitle;
                                                AppCompatTextView tvQuantityTitle = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvQuantityTitle);
                                                if (tvQuantityTitle != null) {
                                                    missingId = R.id.tvShipmentNo;
                                                    AppCompatTextView tvShipmentNo = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvShipmentNo);
                                                    if (tvShipmentNo != null) {
                                                        missingId = R.id.tvShipmentTitle;
                                                        AppCompatTextView tvShipmentTitle = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvShipmentTitle);
                                                        if (tvShipmentTitle != null) {
                                                            // The layout root must be a ConstraintLayout; any
                                                            // other root type throws ClassCastException here.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                                            AlertDialog dialog = builder.create();
                                                            // The layout is attached to the dialog already
                                                            // created from the builder, so it is this dialog
                                                            // instance that holds the views filled below.
                                                            dialog.setView(constraintLayout);
                                                            builder.setCancelable(true);
                                                            // Only the five value views get text; the title
                                                            // views and cvJob are looked up just to confirm the
                                                            // layout contains them.
                                                            tvInvoiceNo.setText(jobData.getInvoiceNumber());
                                                            tvShipmentNo.setText(jobData.getShipmentNumber());
                                                            tvConsigneeNo.setText(jobData.getConsigneeNumber());
                                                            tvQuantity.setText(jobData.getQuantity());
                                                            tvProduct.setText(jobData.getProduct());
                                                            dialog.show();
                                                            return;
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
                }
                // Reached only when a lookup returned null; getResourceName gives the full name of
                // that ID, which is appended to the exception message.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                IxnoMexTable ixnoMexTable = (IxnoMexTable) this.target;
                IxnoMexItem ixnoMexItem = (IxnoMexItem) this.argument;
                IxnoMexTable.ClassificationListener classificationListener = ixnoMexTable.listener;
                // With no classification listener set, the click is dropped without any effect.
                if (classificationListener != null) {
                    classificationListener.onEditClick(ixnoMexItem);
                    return;
                }
                return;
            default:
                IssueTableAdapter issueTableAdapter = (IssueTableAdapter) this.target;
                IssueItem issueItem = (IssueItem) this.argument;
                // Unlike the branch above, listener is not null-checked, so it must be set before
                // rows can be clicked.
                issueTableAdapter.listener.onIssueClick(issueItem);
                return;
        }
    }
}
