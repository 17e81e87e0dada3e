/*
 * Exercises the leave flow across three activities that Robolectric does not chain on its own.
 * form() walks from the profile tab to the leave overview, the request list and the request form.
 * It keeps each screen and intent in fields so results can be fed back up afterwards. fill()
 * chooses a leave type, sets both dates through their pickers, adds the reason and submits. One
 * test follows a valid request back to the list and the overview; the other submits a to date
 * before the from date and expects a refusal dialog.
 */
package com.welratec.dvir.ui.setting.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;
import com.welratec.dvir.ui.setting.leave.LeaveActivity;
import com.welratec.dvir.ui.setting.leave.LeaveListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.binding.AddLeaveBinding;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leave from the profile tab: the month's balances and history, the request list and a new request. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * Takes the most recent recorded activity start off the queue and checks which screen it
     * targets before returning it.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * form() sets these fields and the first test reads them, replaying the form's and the list's
     * results into the screens that started them.
     */
    private LeaveActivity leave;
    private Intent listIntent;
    private LeaveListActivity list;
    private Intent formIntent;

    /** The leave request form, reached as the driver does: profile tab, leave card, requests, add. */
    private AddLeaveActivity form(LoggedIn session) {
        ProfileTab.tap(ProfileTab.open(session, "anna", "anna123").requireView(), "Leave");
        Intent[] next = new Intent[1];
        LoggedIn.await(() -> (next[0] = shadowOf(session.controller.get()).getNextStartedActivity()) != null);
        leave = Robolectric.buildActivity(LeaveActivity.class, next[0]).setup().get();
        // Each screen is used only after its list shows seeded data, since the lists fill in
        // asynchronously.
        LoggedIn.await(() -> LoggedIn.texts(leave.getBinding().rvLeaveInformation).contains("Sick leave"));
        leave.getBinding().btnLeaveRequests.performClick();
        listIntent = started(leave, LeaveListActivity.class);
        list = Robolectric.buildActivity(LeaveListActivity.class, listIntent).setup().get();
        LoggedIn.await(() -> LoggedIn.texts(list.getBinding().rvLeaveList).contains("Family visit"));
        shadowOf(list).clickMenuItem(R.id.menu_add);
        formIntent = started(list, AddLeaveActivity.class);
        return Robolectric.buildActivity(AddLeaveActivity.class, formIntent).setup().get();
    }

    private static void fill(AddLeaveActivity form, Calendar from, Calendar to, String reason) {
        AddLeaveBinding views = form.getBinding();
        views.leaveTypeView.getValueTextView().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Each pair holds a date view and its day; the loop opens that view's picker, sets the day
        // and confirms.
        for (Object[] pick : new Object[][]{{views.toDateView, to}, {views.fromDateView, from}}) {
            ((com.welratec.report.detail.componentes.ReportDetailTextView) pick[0]).getValueTextView().performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar day = (Calendar) pick[1];
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Running queued main-thread work lets the picked date reach the form before the next
            // picker opens, so getLatestDialog then returns the new picker.
            shadowOf(Looper.getMainLooper()).idle();
        }
        views.remarksView.setValueText(reason);
        views.btnSubmit.performClick();
    }

    @Test
    public void aSentRequestShowsInTheRequestsAndTheMonth() {
        try (LoggedIn session = new LoggedIn()) {
            AddLeaveActivity form = form(session);
            Calendar today = Calendar.getInstance();
            fill(form, today, today, "Doctor appointment");
            LoggedIn.await(form::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

            // The list never sees the form finish on its own, so the form's OK result is delivered
            // with the request intent; the list must then reload and show the request as pending.
            shadowOf(list).receiveResult(formIntent, Activity.RESULT_OK, null);
            LoggedIn.await(() -> LoggedIn.texts(list.getBinding().rvLeaveList).contains("Doctor appointment"));
            assertTrue(LoggedIn.texts(list.getBinding().rvLeaveList).contains("Pending"));

            // Whatever result code the list set is passed on to the overview, whose status list
            // must then show the request.
            shadowOf(leave).receiveResult(listIntent, shadowOf(list).getResultCode(), null);
            LoggedIn.await(() -> LoggedIn.texts(leave.getBinding().rvLeaveStatusList).contains("Doctor appointment"));
        }
    }

    @Test
    public void aToDateBeforeTheFromDateIsRefused() {
        try (LoggedIn session = new LoggedIn()) {
            AddLeaveActivity form = form(session);
            Calendar from = Calendar.getInstance();
            // The from date is three days after today, so the to date, which is today, falls
            // before it.
            from.add(Calendar.DAY_OF_MONTH, 3);
            fill(form, from, Calendar.getInstance(), "Holiday");
            LoggedIn.await(() -> Screens.dialogMessage() != null);
            assertEquals("The to date can't be before the from date", Screens.dialogMessage());
            // The refused form stays open.
            assertFalse(form.isFinishing());
        }
    }
}
