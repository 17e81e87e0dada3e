// Stand-in for the date-picker library's double (start/end) picker set-up: binds the sheet's
// layout to the DoublePickerSheet, moves between the two tabs and hands both dates to its callback.
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.dvir.vipdriver.R;
import com.welratec.datetimepicker.SingleDateAndTimePicker;

import java.util.Arrays;
import java.util.Date;

public final class SheetListener implements BottomSheet.Callback {
    public final DoublePickerSheet picker;

    public SheetListener(DoublePickerSheet picker) {
        this.picker = picker;
    }

    @Override
    public void onLoaded(View view) {
        DoublePickerSheet p = picker;
        TextView title = view.findViewById(R.id.sheetTitle);
        if (p.getTitle() != null) {
            title.setText(p.getTitle());
        }
        view.findViewById(R.id.sheetTitleLayout).setVisibility(p.getShowHeader() ? View.VISIBLE : View.GONE);

        TextView startLabel = view.findViewById(R.id.buttonTab0);
        TextView endLabel = view.findViewById(R.id.buttonTab1);
        if (p.getStartTabText() != null) startLabel.setText(p.getStartTabText());
        if (p.getEndTabText() != null) endLabel.setText(p.getEndTabText());
        p.setStartLabel(startLabel);
        p.setEndLabel(endLabel);
        p.setStartPanel(view.findViewById(R.id.tab0));
        p.setEndPanel(view.findViewById(R.id.tab1));
        startLabel.setSelected(true);
        endLabel.setSelected(false);

        SingleDateAndTimePicker start = view.findViewById(R.id.picker_tab_0);
        SingleDateAndTimePicker end = view.findViewById(R.id.picker_tab_1);
        p.setStartPicker(start);
        p.setEndPicker(end);
        boolean showDays = p.getShowYears() || p.getShowMonths() || p.getShowWeekDays();
        for (SingleDateAndTimePicker each : new SingleDateAndTimePicker[]{start, end}) {
            each.setDisplayDays(showDays);
            each.setDisplayTime(p.getShowTimes());
            Date min = p.futureOnly ? new Date() : p.getMinDate();
            each.setMinDate(min);
            each.setMaxDate(p.getMaxDate());
        }
        start.setDefaultDate(p.startDate != null ? p.startDate : p.defaultDate);
        end.setDefaultDate(p.endDate != null ? p.endDate : p.defaultDate);
        // The end can't lie before the start.
        start.addOnDateChangedListener(date -> end.setMinDate(date));

        // The end panel starts off-screen to the right.
        p.getEndPanel().getViewTreeObserver().addOnPreDrawListener(new TranslationPreDrawListener(p));

        startLabel.setOnClickListener(new ClickDispatcher(p, 0));
        endLabel.setOnClickListener(new app.ui.DialogClickListener(p, 1));

        TextView ok = view.findViewById(R.id.buttonOk);
        if (p.getDoneText() != null) ok.setText(p.getDoneText());
        ok.setOnClickListener(v -> {
            if (p.isStartPanelShown()) {
                p.showEndPanel();
            } else {
                DoublePickerSheet.Callback callback = p.getCallback();
                if (callback != null) {
                    callback.onDatesSelected(Arrays.asList(start.getDate(), end.getDate()));
                }
                p.sheet.dismiss();
            }
        });
        View cancel = view.findViewById(R.id.buttonCancel);
        cancel.setVisibility(p.getShowCancel() ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> p.sheet.dismiss());
    }

    @Override
    public void onOpen() {
        picker.shown = true;
    }

    @Override
    public void onClose() {
        picker.shown = false;
        DoublePickerSheet.Callback callback = picker.getCallback();
        if (callback != null) {
            callback.onFirst();
        }
    }
}
