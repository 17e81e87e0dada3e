/*
 * Routes view clicks to one of four handlers chosen by action: return a camera choice and close a
 * picker dialog, open a checkpoint's location in a map app picked through a chooser, pass a job to
 * the adapter's click listener, or show a label tooltip in a bottom sheet. target and argument are
 * cast per branch, and the local flag is shared by the map and tooltip branches with different
 * meanings.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.adapter.CheckpointAdapter;
import app.adapter.JobAdapter;
import app.ui.widget.TooltipBottomSheet;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.JobData;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import photo.PhotoSource;
import callback.ResultListener;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public ViewActionClickListener(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // In the map branch flag means a maps app is installed; in the last branch it means the
        // tooltip text is empty.
        boolean flag = false;
        switch (this.action) {
            case 0:
                ResultListener resultListener = (ResultListener) this.target;
                AppCompatDialog appCompatDialog = (AlertDialog) this.argument;
                // The camera choice reaches the listener before the dialog closes.
                resultListener.onResult(PhotoSource.CAMERA);
                appCompatDialog.dismiss();
                return;
            case 1:
                CheckpointAdapter checkpointAdapter = (CheckpointAdapter) this.target;
                Checkpoints checkpoints = (Checkpoints) this.argument;
                LatLng latLng = new LatLng(checkpoints.getLat(), checkpoints.getLng());
                String format = String.format(Locale.ENGLISH, "geo:0,0?q=", Arrays.copyOf(new Object[0], 0));
                String label = String.format(Locale.ENGLISH, "%s@%f,%f", Arrays.copyOf(new Object[]{"Source", Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude)}, 3));
                String uriString = format + Uri.encode(label, "UTF-8");
                // Use a directions URL when Google Maps or Maps Go is installed, otherwise the geo: URI
                try {
                    Context context = checkpointAdapter.context;
                    Objects.requireNonNull(context);
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // which leaves flag false.
                    context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
                    flag = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (!flag) {
                    try {
                        Context context = checkpointAdapter.context;
                        Objects.requireNonNull(context);
                        context.getPackageManager().getApplicationInfo("com.google.android.apps.mapslite", 0);
                        flag = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        flag = false;
                    }
                    if (flag) {
                        uriString = "http://maps.google.com/maps?daddr=" + latLng.latitude + ',' + latLng.longitude;
                    }
                } else {
                    uriString = "http://maps.google.com/maps?daddr=" + latLng.latitude + ',' + latLng.longitude;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uriString));
                Context adapterContext = checkpointAdapter.context;
                Objects.requireNonNull(adapterContext);
                Context titleContext = checkpointAdapter.context;
                Objects.requireNonNull(titleContext);
                // Both context reads refer to the same adapter context; the chooser lists apps
                // that can handle the URI, titled by a string resource.
                adapterContext.startActivity(Intent.createChooser(intent, titleContext.getString(R.string.select_an_application)));
                return;
            case 2:
                JobAdapter jobAdapter = (JobAdapter) this.target;
                JobData jobData = (JobData) this.argument;
                JobAdapter.JobClickListener jobClickListener = jobAdapter.listener;
                // Without a job click listener the click is ignored.
                if (jobClickListener != null) {
                    jobClickListener.onJobClick(jobData);
                    return;
                }
                return;
            default:
                ReportDetailRadioButton reportDetailRadioButton = (ReportDetailRadioButton) this.target;
                Context tooltipContext = (Context) this.argument;
                int defaultFlag = ReportDetailRadioButton.DEFAULT_FLAG;
                String tooltipText = reportDetailRadioButton.getLabelTooltipText();
                // A null or empty tooltip shows nothing; only non-empty text opens the sheet.
                if (tooltipText == null || tooltipText.length() == 0) {
                    flag = true;
                }
                if (!flag) {
                    String labelText = reportDetailRadioButton.getLabelText();
                    // The label text must be non-null whenever a tooltip is set, or this throws
                    // NullPointerException before the sheet is built.
                    Objects.requireNonNull(labelText);
                    String tooltip = reportDetailRadioButton.getLabelTooltipText();
                    Objects.requireNonNull(tooltip);
                    new TooltipBottomSheet(tooltipContext, labelText, tooltip).show();
                    return;
                }
                return;
        }
    }
}
