/*
 * Fills one maintenance-history card for a list row. bindItem writes the company and branch, five
 * status counts and four expense amounts into the card's text views. It then sets up a pie chart
 * of four of those counts, with their total in the center hole. The views come from the binding
 * that MaintenanceHistoryCardInflater builds; its shared instance goes to the base adapter. Each
 * bind reads this.context from the base class and rebuilds and re-animates the whole chart, so a
 * recycled row shows nothing left over from its previous item.
 */
package app.attachments;

import app.base.BaseRecyclerAdapter;
import app.binding.LayMaintenanceHistoryCardItemBinding;
import coroutines.CoroutineLauncher;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.dvir.vipdriver.R;
import com.github.mikephil.charting.charts.PieChart;
import com.welratec.dvir.model.MaintenanceHistoryItem;

import java.util.ArrayList;

import app.eventloop.c0_2;

public final class MaintenanceHistoryAdapter extends BaseRecyclerAdapter<MaintenanceHistoryItem, LayMaintenanceHistoryCardItemBinding> {
    /**
     * The shared inflater passed to the superclass is the only thing this constructor supplies;
     * the adapter keeps no fields of its own.
     */
    public MaintenanceHistoryAdapter() {
        super(MaintenanceHistoryCardInflater.INSTANCE);
    }

    /**
     * Works in a fixed order: text fields, chart options, center text, data, then animation. The
     * data is set before the animators start, so the animation plays over the new slices. The
     * position argument is not used.
     */
    @Override
    public final void bindItem(LayMaintenanceHistoryCardItemBinding layMaintenanceHistoryCardItemBinding, MaintenanceHistoryItem maintenanceHistoryItem, int i) {
        c0_2.f(layMaintenanceHistoryCardItemBinding, "binding");
        c0_2.f(maintenanceHistoryItem, "item");
        // Joins the two names with " - ", so a company "East" and branch "Depot 2" show as "East -
        // Depot 2".
        layMaintenanceHistoryCardItemBinding.tvCompanyBranch.setText(maintenanceHistoryItem.getCompanyName() + " - " + maintenanceHistoryItem.getBranchName());
        layMaintenanceHistoryCardItemBinding.tvInBreakdownValue.setText(String.valueOf(maintenanceHistoryItem.getBreakdownCount()));
        layMaintenanceHistoryCardItemBinding.tvInAccidentValue.setText(String.valueOf(maintenanceHistoryItem.getAccidentCount()));
        layMaintenanceHistoryCardItemBinding.tvInRepairValue.setText(String.valueOf(maintenanceHistoryItem.getRepairCount()));
        // The late-recovered count is shown here but is left out of both the center total and the
        // pie slices below.
        layMaintenanceHistoryCardItemBinding.tvLateRecoveredValue.setText(String.valueOf(maintenanceHistoryItem.getLateRecoveredCount()));
        layMaintenanceHistoryCardItemBinding.tvInOccupiedValue.setText(String.valueOf(maintenanceHistoryItem.getOccupiedCount()));
        String currencySymbol = CoroutineLauncher.formatCurrencyUnit(maintenanceHistoryItem.getCurrencyUnit());
        String currencyPrefix = "";
        // The flag stays true unless the formatted unit is non-null and has at least one
        // character, so a null or empty unit gives amounts with no prefix at all.
        boolean isCurrencyEmpty = true;
        if (currencySymbol != null) {
            if (currencySymbol.length() != 0) {
                isCurrencyEmpty = false;
            }
        }
        if (!isCurrencyEmpty) {
            // With a formatted unit of "$" the prefix becomes "($) ", so each amount below reads
            // "($) " followed by the formatted figure.
            currencyPrefix = androidx.activity.b_2.c('(').append(CoroutineLauncher.formatCurrencyUnit(maintenanceHistoryItem.getCurrencyUnit())).append(") ").toString();
        }
        // The same prefix string goes in front of all four amounts: total, accident, breakdown and
        // repair.
        layMaintenanceHistoryCardItemBinding.tvExpensesValue.setText(android.support.v4.media.a_2.f(currencyPrefix).append(CoroutineLauncher.formatAmount(maintenanceHistoryItem.getTotalExpense())).toString());
        layMaintenanceHistoryCardItemBinding.tvAccidentValue.setText(android.support.v4.media.a_2.f(currencyPrefix).append(CoroutineLauncher.formatAmount(maintenanceHistoryItem.getAccidentExpense())).toString());
        layMaintenanceHistoryCardItemBinding.tvBreakdownValue.setText(android.support.v4.media.a_2.f(currencyPrefix).append(CoroutineLauncher.formatAmount(maintenanceHistoryItem.getBreakdownExpense())).toString());
        layMaintenanceHistoryCardItemBinding.tvRepairValue.setText(android.support.v4.media.a_2.f(currencyPrefix).append(CoroutineLauncher.formatAmount(maintenanceHistoryItem.getRepairExpense())).toString());
        layMaintenanceHistoryCardItemBinding.chart.getDescription().a = false;
        layMaintenanceHistoryCardItemBinding.chart.getLegend().a = false;
        // Raise the maximum X zoom, then clamp the current scale and translation to the content bounds
        e6.f_2 viewPortHandler = layMaintenanceHistoryCardItemBinding.chart.getViewPortHandler();
        viewPortHandler.h = 10.0f;
        viewPortHandler.a.getValues(viewPortHandler.l);
        float[] values = viewPortHandler.l;
        float transX = values[2];
        float scaleX = values[0];
        float transY = values[5];
        float scaleY = values[4];
        // i becomes scaleX clamped into the range g to h, and j becomes scaleY clamped into the
        // range e to f. With g at 1 and h at 10, a current scaleX of 12 becomes 10 and one of 0.5
        // becomes 1.
        viewPortHandler.i = Math.min(Math.max(viewPortHandler.g, scaleX), viewPortHandler.h);
        viewPortHandler.j = Math.min(Math.max(viewPortHandler.e, scaleY), viewPortHandler.f);
        // Width and height fall back to 0 when b is null; that pins both translations computed
        // below to 0.
        float width = viewPortHandler.b != null ? viewPortHandler.b.width() : 0.0f;
        float height = viewPortHandler.b != null ? viewPortHandler.b.height() : 0.0f;
        float newScaleX = viewPortHandler.i;
        // The X translation is held between -width*(scale-1) and 0. At width 300 and scale 2 the
        // range is -300 to 0, so -450 becomes -300 and 20 becomes 0.
        viewPortHandler.k = Math.min(Math.max(transX, (-width) * (newScaleX - 1.0f) - 0.0f), 0.0f);
        // The Y translation is held between 0 and (scaleY-1)*height, so at scale 1 it is forced to
        // 0. The added and subtracted zero terms do not change the result.
        float limitedTransY = Math.max(Math.min(transY, (viewPortHandler.j - 1.0f) * height + 0.0f), -0.0f);
        // The clamped values are written into the same array that was read above and handed back
        // through setValues, so they only take effect at that call.
        float[] updatedValues = viewPortHandler.l;
        updatedValues[2] = viewPortHandler.k;
        updatedValues[0] = viewPortHandler.i;
        updatedValues[5] = limitedTransY;
        updatedValues[4] = viewPortHandler.j;
        viewPortHandler.a.setValues(updatedValues);
        layMaintenanceHistoryCardItemBinding.chart.setDrawCenterText(true);
        layMaintenanceHistoryCardItemBinding.chart.setRotationAngle(0.0f);
        layMaintenanceHistoryCardItemBinding.chart.setDrawHoleEnabled(true);
        layMaintenanceHistoryCardItemBinding.chart.setDrawEntryLabels(false);
        PieChart pieChart = layMaintenanceHistoryCardItemBinding.chart;
        Context context = this.context;
        c0_2.c(context);
        pieChart.setEntryLabelColor(a1.a_2.b_2.a(context, R.color.colorWhite));
        TypedValue typedValue = new TypedValue();
        Context context2 = this.context;
        c0_2.c(context2);
        // With resolveRefs true the value is resolved before getFloat reads its raw float, so
        // pie_graph_font_expense is expected to be stored as a plain float item.
        context2.getResources().getValue(R.dimen.pie_graph_font_expense, typedValue, true);
        layMaintenanceHistoryCardItemBinding.chart.setEntryLabelTextSize(typedValue.getFloat());
        PieChart pieChart2 = layMaintenanceHistoryCardItemBinding.chart;
        Context context3 = this.context;
        c0_2.c(context3);
        // Touch rotation is enabled only where the isTablet boolean resource is true.
        pieChart2.setRotationEnabled(context3.getResources().getBoolean(R.bool.isTablet));
        layMaintenanceHistoryCardItemBinding.chart.setHighlightPerTapEnabled(true);
        layMaintenanceHistoryCardItemBinding.chart.e = null;
        layMaintenanceHistoryCardItemBinding.chart.C = false;
        layMaintenanceHistoryCardItemBinding.chart.D = null;
        layMaintenanceHistoryCardItemBinding.chart.q.f = null;
        layMaintenanceHistoryCardItemBinding.chart.invalidate();
        // With an empty no-data text, the chart area stays blank until data is set.
        layMaintenanceHistoryCardItemBinding.chart.setNoDataText("");
        layMaintenanceHistoryCardItemBinding.chart.setDrawHoleEnabled(true);
        layMaintenanceHistoryCardItemBinding.chart.setDrawSlicesUnderHole(false);
        // The hole covers 80 percent of the radius and slices are not drawn beneath it, so only a
        // thin ring shows around the center text.
        layMaintenanceHistoryCardItemBinding.chart.setHoleRadius(80.0f);
        PieChart pieChart4 = layMaintenanceHistoryCardItemBinding.chart;
        Context context4 = this.context;
        c0_2.c(context4);
        pieChart4.setHoleColor(a1.a_2.b_2.a(context4, R.color.coloHole));
        PieChart pieChart5 = layMaintenanceHistoryCardItemBinding.chart;
        Context context5 = this.context;
        c0_2.c(context5);
        pieChart5.setTransparentCircleColor(a1.a_2.b_2.a(context5, R.color.colorTheme));
        layMaintenanceHistoryCardItemBinding.chart.setTransparentCircleAlpha(255);
        // Despite its name, this holds the sum of four of the five counts, with late-recovered
        // excluded. For example, 2 breakdown, 1 accident, 3 repair and 4 occupied give 10.
        int breakdownCount = maintenanceHistoryItem.getBreakdownCount() + maintenanceHistoryItem.getAccidentCount() + maintenanceHistoryItem.getRepairCount() + maintenanceHistoryItem.getOccupiedCount();
        Context context6 = this.context;
        c0_2.c(context6);
        // The text is the total, a newline, then the objects string; for a total of 10, the span
        // ranges below split it at character 2.
        String centerText = breakdownCount + "\n" + context6.getString(R.string.objects);
        SpannableString spannableString = new SpannableString(centerText);
        Context context7 = this.context;
        c0_2.c(context7);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is Typeface.BOLD. So only
        // the digits of the total get the text color, double size and bold.
        spannableString.setSpan(new ForegroundColorSpan(a1.a_2.b_2.a(context7, R.color.report_text_color)), 0, String.valueOf(breakdownCount).length(), 33);
        spannableString.setSpan(new RelativeSizeSpan(2.0f), 0, String.valueOf(breakdownCount).length(), 33);
        spannableString.setSpan(new StyleSpan(1), 0, String.valueOf(breakdownCount).length(), 33);
        Context context8 = this.context;
        c0_2.c(context8);
        // Everything from the newline to the end gets the icon color at normal size and weight.
        spannableString.setSpan(new ForegroundColorSpan(a1.a_2.b_2.a(context8, R.color.report_icon_color)), String.valueOf(breakdownCount).length(), centerText.length(), 33);
        layMaintenanceHistoryCardItemBinding.chart.setCenterText(spannableString);
        ArrayList arrayList = new ArrayList();
        // Each count is multiplied by 100, and because every slice is scaled alike the shares do
        // not change. Counts 2, 1, 3 and 4 become 200, 100, 300 and 400, still 20, 10, 30 and 40
        // percent of the pie.
        arrayList.add(new y5.h_2(maintenanceHistoryItem.getBreakdownCount() * 100, "In Breakdown", 1));
        arrayList.add(new y5.h_2(maintenanceHistoryItem.getAccidentCount() * 100, "In Accident", 2));
        arrayList.add(new y5.h_2(maintenanceHistoryItem.getRepairCount() * 100, "In Repair", 3));
        arrayList.add(new y5.h_2(maintenanceHistoryItem.getOccupiedCount() * 100, "In Occupied", 4));
        y5.g_2 pieDataSet = new y5.g_2(arrayList);
        y5.f_2 pieData = new y5.f_2(pieDataSet);
        Context context9 = this.context;
        c0_2.c(context9);
        // The slice colors come from the MaintenanceHistoryColorArray resource, in resource order,
        // for the slices in the order they were added above.
        int[] intArray = context9.getResources().getIntArray(R.array.MaintenanceHistoryColorArray);
        c0_2.e(intArray, "getContext().resources.g…tenanceHistoryColorArray)");
        pieDataSet.a = tg.g_2.u1(intArray);
        Context context10 = this.context;
        c0_2.c(context10);
        int labelColor = a1.a_2.b_2.a(context10, R.color.black);
        // The list is cleared before black is added, so a reused row ends with exactly one entry
        // there instead of one more per bind.
        pieDataSet.b.clear();
        pieDataSet.b.add(Integer.valueOf(labelColor));
        pieDataSet.e = true;
        pieDataSet.A = 0.45f;
        pieDataSet.B = 0.5f;
        pieDataSet.v = 1;
        pieDataSet.w = 1;
        pieDataSet.m = e6.e_2.c(8.0f);
        pieDataSet.t = e6.e_2.c(1.0f);
        pieDataSet.j = false;
        // setData comes after every data-set setting, so the chart receives the data already
        // configured.
        layMaintenanceHistoryCardItemBinding.chart.setData(pieData);
        // Animate both chart phases from 0 to 1 over two seconds
        v5.a_2 chartAnimator = layMaintenanceHistoryCardItemBinding.chart.x;
        TimeInterpolator easing = v5.b_2.a;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", new float[]{0.0f, 1.0f});
        animatorX.setInterpolator(easing);
        // Both phases share this 2000 ms duration and the same easing, so they advance in step.
        long duration = 2000;
        animatorX.setDuration(duration);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0f, 1.0f});
        animatorY.setInterpolator(easing);
        animatorY.setDuration(duration);
        // Only the Y animator carries the listener from the chart's animator. Since both animators
        // run with the same timing, updates from Y alone also redraw X's progress.
        animatorY.addUpdateListener(chartAnimator.a);
        animatorX.start();
        animatorY.start();
        // Requests an immediate redraw so the first frame of the new data appears without waiting
        // for an animation update.
        layMaintenanceHistoryCardItemBinding.chart.invalidate();
    }
}
