/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and a case number, and onClick casts the target to the class that number stands for and
 * runs that screen's action. Actions include opening dialogs or activities, hiding sheets, sliding
 * the panels of a date-range sheet, and checking input before handing a coroutine and the view
 * model's scope to ci.f_2.q. Numbers 0 to 9 are matched explicitly, and any other number falls to
 * the default branch. The case number and the target's type must agree, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import app.binding.ActivityDeliveryBinding;
import app.binding.ActivityMessagingBinding;
import app.common.ConfirmDialogClickListener;
import app.common.MultiDialogClickListener;
import app.filter.TripStatusFilterDialog;
import app.ui.widget.TrimmedAlertDialogBuilder;
import checkincheckout.CheckInCheckOutDialog;
import delivery.DeliveryViewModel;
import delivery.UpdateDeliveryCoroutine;
import maintenance.history.GalleryBottomSheet;
import messaging.viewmodel.MessagingViewModel;
import messaging.viewmodel.SendMessageCoroutine;
import app.eventloop.c0_2;
import setting.profile.coroutines.DeleteRecordCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.DaldaRel;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.delivery.DeliveryActivity;
import com.welratec.dvir.ui.findnearby.FindNearByActivity;
import com.welratec.dvir.ui.home.HomeFragment;
import com.welratec.dvir.ui.messaging.MessagingActivity;
import com.welratec.dvir.ui.setting.ELockFragment;
import com.welratec.dvir.ui.setting.photo.DriverImagesActivity;
import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionSignatureFragment;

import java.io.File;
import java.util.Objects;

// Shared click listener; caseId selects which screen's handler runs on the target.
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Fixed at construction, so an instance always runs the same branch of onClick.
	 */
	public final int caseId;
	/**
	 * The object the branch acts on; its runtime class must match the class the branch for caseId
	 * casts to.
	 */
	public final Object target;

	public ClickDispatcher(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Declared once for the whole switch and reused by the branches that need them.
		boolean fromJob;
		String errorText;
		switch (this.caseId) {
			// Switches the sheet to its start panel unless that panel already shows, in which case
			// the click does nothing. The start label becomes selected, the start panel slides to
			// offset 0, and the end panel slides right by its own width, so a 300-pixel-wide end
			// panel animates to translationX 300.
			case 0: {
				DoublePickerSheet this$0 = (DoublePickerSheet)this.target;
				c0_2.f(this$0, "this$0");
				if (!this$0.isStartPanelShown()) {
					TextView startLabel = this$0.getStartLabel();
					c0_2.c(startLabel);
					startLabel.setSelected(true);
					TextView endLabel = this$0.getEndLabel();
					c0_2.c(endLabel);
					endLabel.setSelected(false);
					View startPanel = this$0.getStartPanel();
					c0_2.c(startPanel);
					startPanel.animate().translationX(0.0F);
					View endPanel = this$0.getEndPanel();
					c0_2.c(endPanel);
					ViewPropertyAnimator viewPropertyAnimator = endPanel.animate();
					// The width is read at click time, so the slide distance follows the panel's
					// current measured size.
					View endPanelForWidth = this$0.getEndPanel();
					c0_2.c(endPanelForWidth);
					viewPropertyAnimator.translationX(endPanelForWidth.getWidth());
				}
					return;
			}
			case 1: {
				// The whole action is the call to clearAndDismiss on the dialog.
				TripStatusFilterDialog this$0 = (TripStatusFilterDialog)this.target;
				int i = TripStatusFilterDialog.DEFAULT_POSITION;
				c0_2.f(this$0, "this$0");
				this$0.clearAndDismiss();
				return;
			}
			case 2: {
				DashboardFragment this$0 = (DashboardFragment)this.target;
				int i = DashboardFragment.DEFAULT_FLAG;
				c0_2.f(this$0, "this$0");
				// With no vehicle set the click is ignored; otherwise the vehicle goes to
				// FindNearByActivity under the extra key vehicleItem.
				if (this$0.vehicle != null) {
					Intent intent = (new Intent(this$0.getBaseContext(), FindNearByActivity.class)).putExtra("vehicleItem", this$0.vehicle);
					this$0.startActivity(intent);
				}

				return;
			}
			case 3: {
				DeliveryActivity this$0 = (DeliveryActivity)this.target;
				int i = DeliveryActivity.DEFAULT_VALUE2;
				c0_2.f(this$0, "this$0");
				// A missing signature file blocks submission first, and only when a file exists is
				// the attachment limit checked, which applies only to job deliveries. With
				// isFromJob set and 6 attachments, the limit toast shows and nothing is sent; with
				// 5 attachments the check passes.
				boolean valid = true;
				if (this$0.file == null) {
					errorText = this$0.getString(R.string.please_add_signature);
					c0_2.e(errorText, "getString(R.string.please_add_signature)");
					this$0.showToast(errorText);
					valid = false;
				} else if (this$0.isFromJob && this$0.attachmentItems.size() > 5) {
					errorText = this$0.getString(R.string.attachment_validation_limit_message);
					c0_2.e(errorText, "getString(R.string.attac…validation_limit_message)");
					this$0.showToast(errorText);
					valid = false;
				}

				if (valid) {
					DeliveryViewModel viewModel = this$0.getViewModel();
					Context context = this$0.getApplicationContext();
					c0_2.e(context, "applicationContext");
					DaldaRel daldaRel = this$0.daldaRel;
					// A null daldaRel makes both invoiceNoId and tripId fall back to 0 instead of
					// failing.
					int invoiceNoId = daldaRel == null ? 0 : daldaRel.getInvoiceNoId();
					DaldaRel daldaRel2 = this$0.daldaRel;
					int tripId = daldaRel2 == null ? 0 : daldaRel2.getTripId();
					int cpNo;
					// The checkpoint number comes from checkpoints for job deliveries and from
					// daldaRel otherwise, and is 0 if that source is null.
					if (this$0.isFromJob) {
						Checkpoints pos = this$0.checkpoints;
						cpNo = pos == null ? 0 : pos.getId();
					} else {
						DaldaRel position = this$0.daldaRel;
						cpNo = position == null ? 0 : position.getCheckpointId();
					}

					// Remarks are read from the input at the moment of the click.
					String remarks = String.valueOf(((ActivityDeliveryBinding)this$0.getBinding()).remarksInput.getText());
					File file = this$0.file;
					String absolutePath = null;
					if (file != null) {
						absolutePath = file.getAbsolutePath();
					}

					// The validation above has already required a file, so these empty-string
					// fallbacks only keep the path and name non-null.
					if (absolutePath == null) {
						absolutePath = "";
					}

					File file2 = this$0.file;
					String name2 = null;
					if (file2 != null) {
						name2 = file2.getName();
					}

					if (name2 == null) {
						name2 = "";
					}

					fromJob = this$0.isFromJob;
					int jobId = this$0.jobId;
					com.google.gson.JsonArray feedbackFormData = this$0.feedbackFormData;
					// A missing feedback form yields an empty JsonArray, so the coroutine always
					// receives an array.
					com.google.gson.JsonArray formData = feedbackFormData == null ? new com.google.gson.JsonArray() : feedbackFormData;

					// The current value of feedbackFormId is read through getValue and converted
					// to int through Number.
					int formId = ((Number)this$0.feedbackFormId.getValue()).intValue();
					Checkpoints checkpoints = this$0.checkpoints;
					int actualPointId = checkpoints != null ? checkpoints.getActualPointId() : 0;
					// Throws NullPointerException before the coroutine is built if getViewModel
					// returned null.
					Objects.requireNonNull(viewModel);
					UpdateDeliveryCoroutine coroutine = new UpdateDeliveryCoroutine(absolutePath, invoiceNoId, cpNo, name2, formData, fromJob, viewModel, actualPointId, remarks, jobId, formId, tripId, context);
					// The coroutine carries every collected field plus the view model and the
					// application context. showProgress is called right after, without waiting for
					// any result.
					ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, coroutine, 3);
					this$0.showProgress();
				}

				return;
			}
			case 4: {
				HomeFragment this$0 = (HomeFragment)this.target;
				int i = HomeFragment.DEFAULT_STATUS;
				c0_2.f(this$0, "this$0");
				// Shown on the fragment's child fragment manager under the tag CheckInOut.
				CheckInCheckOutDialog dialog = new CheckInCheckOutDialog(this$0);
				dialog.show(this$0.getChildFragmentManager(), "CheckInOut");
				return;
			}
			case 5: {
				MessagingActivity this$0 = (MessagingActivity)this.target;
				int i = MessagingActivity.NO_FLAGS;
				c0_2.f(this$0, "this$0");
				boolean isEmpty;
				// Only a length of 0 is refused, so a message made only of spaces is still sent.
				if (String.valueOf(((ActivityMessagingBinding)this$0.getBinding()).messageInput.getText()).length() == 0) {
					isEmpty = true;
				} else {
					isEmpty = false;
				}

				if (isEmpty) {
					errorText = this$0.getString(R.string.please_write_a_message);
					c0_2.e(errorText, "getString(R.string.please_write_a_message)");
					this$0.showToast(errorText);
				} else {
					MessagingViewModel viewModel = this$0.getViewModel();
					String message = String.valueOf(((ActivityMessagingBinding)this$0.getBinding()).messageInput.getText());
					Objects.requireNonNull(viewModel);
					// The text is passed with the view model to SendMessageCoroutine, which goes
					// to ci.f_2.q with the view model's scope.
					SendMessageCoroutine sendCoroutine = new SendMessageCoroutine(viewModel, message, null);
					ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, sendCoroutine, 3);
				}

				return;
			}
			case 6: {
				Dialog this$0 = (GalleryBottomSheet)this.target;
				int i = GalleryBottomSheet.DEFAULT_VALUE;
				c0_2.f(this$0, "this$0");
				// The sheet is hidden through Dialog.hide.
				this$0.hide();
				return;
			}
			case 7: {
				ELockFragment this$0 = (ELockFragment)this.target;
				int i = ELockFragment.DEFAULT_VALUE;
				c0_2.f(this$0, "this$0");
				// The lock screen's animations are stopped before it is dismissed.
				this$0.stopAnimations();
				this$0.dismiss();
				return;
			}
			case 8: {
				FullScreenImageActivity this$0 = (FullScreenImageActivity)this.target;
				int i = FullScreenImageActivity.INITIAL_POSITION;
				c0_2.f(this$0, "this$0");
				String str = this$0.getString(R.string.delete);
				c0_2.e(str, "getString(R.string.delete)");
				String message = this$0.getString(R.string.do_you_want_to_delete_this_record);
				c0_2.e(message, "getString(R.string.do_yo…nt_to_delete_this_record)");
				String yes = this$0.getString(R.string.yes);
				c0_2.e(yes, "getString(R.string.yes)");
				String no = this$0.getString(R.string.no);
				c0_2.e(no, "getString(R.string.no)");
				// Both buttons get listeners wrapping the same DeleteRecordCallback, each with
				// case index 0, and setCancelable(true) lets the user cancel the dialog without
				// choosing.
				DeleteRecordCallback listener = new DeleteRecordCallback(this$0);
				TrimmedAlertDialogBuilder builder = new TrimmedAlertDialogBuilder(this$0, R.style.MyDialogStyle);
				builder.setTitle(str);
				builder.setMessage(message);
				boolean cancelable = true;
				builder.setCancelable(cancelable);
				int caseIndex = 0;
				builder.setNegativeButton(no, new ConfirmDialogClickListener(listener, caseIndex));
				builder.setPositiveButton(yes, new MultiDialogClickListener(listener, caseIndex));
				builder.create().show();
				return;
			}
			case 9: {
				Fragment this$0 = (ProfileFragment)this.target;
				int i = ProfileFragment.DEFAULT_INDEX;
				c0_2.f(this$0, "this$0");
				// requireActivity throws IllegalStateException if the fragment isn't attached to
				// an activity.
				Intent intent2 = new Intent(this$0.requireActivity(), DriverImagesActivity.class);
				this$0.startActivity(intent2);
				return;
			}
			default: {
				// Every caseId outside 0 to 9 lands here.
				VehicleInspectionSignatureFragment this$0 = (VehicleInspectionSignatureFragment)this.target;
				int i = VehicleInspectionSignatureFragment.DEFAULT_VALUE;
				c0_2.f(this$0, "this$0");
				// The signature dialog opens with 2003 and the mechanic label only while no
				// mechanic signature exists, so a click after signing does nothing.
				if (this$0.mechanicSignature == null) {
					String mechanic = this$0.getBaseContext().getString(R.string.mechanic);
					c0_2.e(mechanic, "mBaseContext.getString(R.string.mechanic)");
					this$0.showSignatureDialog(2003, mechanic);
				}

				return;
			}
		}

	}
}
