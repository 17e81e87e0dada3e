package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import com.dvir.vipdriver.R;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.welratec.dvir.ui.report.job.JobFragment;

import app.job.navigation.JobDetailViewModel;

/**
 * Activity-result callback; kind picks the screen target is.
 * 11: DeliveryActivity's signature pad - the signature is saved to a file and shown.
 * 13: the job list's QR scan (JobFragment) - a read code is sent for the in-progress job with the
 * place it was scanned; no code asks the driver to scan again.
 */
public final class CallbackAdapter implements ActivityResultCallback<ActivityResult>, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 11: {
                // DeliveryActivity's signature pad: the returned signature bytes are written to
                // .deliveryImages/<id>_4556_<time>.jpg (id: the job checkpoint's id, or the trip
                // checkpoint's invoice number id) and shown with its remove icon. Any other
                // result leaves the screen as it is.
                com.welratec.dvir.ui.delivery.DeliveryActivity activity =
                        (com.welratec.dvir.ui.delivery.DeliveryActivity) target;
                android.content.Intent data = result.getData();
                byte[] signature = data == null ? null : data.getByteArrayExtra("signature");
                if (result.getResultCode() == Activity.RESULT_OK && signature != null) {
                    android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(signature, 0, signature.length);
                    int id = 0;
                    if (activity.isFromJob) {
                        if (activity.checkpoints != null) {
                            id = activity.checkpoints.getId();
                        }
                    } else if (activity.daldaRel != null) {
                        id = activity.daldaRel.getInvoiceNoId();
                    }
                    java.io.File dir = activity.getExternalFilesDir(".deliveryImages");
                    java.io.File file = dir == null ? null
                            : new java.io.File(dir.getPath() + "/" + id + "_4556_" + System.currentTimeMillis() + ".jpg");
                    activity.file = file;
                    if (file != null) {
                        kotlin.io.FilesKt.writeBytes(file, signature);
                    }
                    activity.signatureBitmap = bitmap;
                    activity.getBinding().ivRemove.setVisibility(android.view.View.VISIBLE);
                    activity.getBinding().ivSignature.setVisibility(android.view.View.VISIBLE);
                    activity.getBinding().ivSignature.setImageBitmap(bitmap);
                }
                return;
            }
            case 13: {
                JobFragment fragment = (JobFragment) target;
                String contents = ScanIntentResult.parseActivityResult(result.getResultCode(), result.getData()).getContents();
                if (result.getResultCode() == Activity.RESULT_OK && contents != null && !contents.trim().isEmpty()) {
                    // The same fragment-scoped instance the fragment's viewModels() gives.
                    JobDetailViewModel viewModel = new ViewModelProvider(fragment).get(JobDetailViewModel.class);
                    viewModel.submitScan(contents.trim(), fragment.jobId, fragment.jobScheduleId, 0,
                            fragment.getLatitude(), fragment.getLongitude());
                    fragment.showProgressHud();
                } else {
                    fragment.showToast(fragment.getString(R.string.scan_again_message));
                }
                return;
            }
            case 12: {
                // MaintenanceOverview's date range screen: the picked range and its position
                // replace the overview's, the range label is redrawn and the data reloads.
                com.welratec.dvir.ui.maintenance.MaintenanceOverview overview =
                        (com.welratec.dvir.ui.maintenance.MaintenanceOverview) target;
                android.content.Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    long now = java.util.Calendar.getInstance().getTimeInMillis();
                    overview.fromCalendar.setTimeInMillis(data.getLongExtra("fromDate", now));
                    overview.toCalendar.setTimeInMillis(data.getLongExtra("toDate", now));
                    overview.reportType = data.getIntExtra("datePosition", 1);
                    overview.requireActivity().invalidateOptionsMenu();
                    ((databinding.FragmentMaintenanceBinding) overview.binding).titleText.setText(
                            app.util.AppUtils.formatDateRange(overview.requireContext(), overview.reportType,
                                    overview.fromCalendar, overview.toCalendar));
                    overview.loadMaintenanceData();
                }
                return;
            }
            case 14: {
                // CheckInCheckOutDialog's location-settings resolution: the result code goes to
                // the dialog's location client, if it has one.
                checkincheckout.CheckInCheckOutDialog dialog = (checkincheckout.CheckInCheckOutDialog) target;
                app.common.LocationFetcher locationFetcher = dialog.locationClient;
                if (locationFetcher != null) {
                    locationFetcher.handleDialogResult(result.getResultCode());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No result handling for kind " + kind);
        }
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        if (kind == 10) {
            // VehicleFilterDialog's apply item: the checked vehicle is confirmed and sent as the
            // third argument (the first two stay empty); with none checked a toast asks for one
            // and the dialog stays open.
            app.filter.VehicleFilterDialog dialog = (app.filter.VehicleFilterDialog) target;
            if (item.getItemId() == R.id.menu_apply) {
                String selected = dialog.adapter.getSelectedIds();
                dialog.selectedValue = selected;
                if (selected.isEmpty()) {
                    android.widget.Toast.makeText(dialog.getContext(),
                            dialog.getContext().getString(R.string.please_select_vehicle),
                            android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    dialog.defaultQuery = selected;
                    if (dialog.listener != null) {
                        dialog.listener.onSelected("", "", selected);
                    }
                    coroutines.CoroutineLauncher.hideKeyboard(dialog.binding.searchView, dialog.getContext());
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
            return false;
        }
        throw new IllegalArgumentException("No menu handling for kind " + kind);
    }
}
