/*
 * Holds one summary row of counts and expense totals for a company and branch, read from JSON via
 * Gson, and turns it into eleven table cells through getTableRowData.
 * Companion.getMaintenanceHistoryTitleItems builds the eleven matching column specs in the same
 * order with the same keys, so each header lines up with its cell. The row order differs from the
 * field order: the occupied count comes last, after the total expense. branchId and currencyUnit
 * are read from JSON but are not shown in the row.
 */
package com.welratec.dvir.model;

import android.content.Context;

import com.dvir.vipdriver.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import table.TableRowProvider;

import table.ColumnSpec;
import table.RowCell;

public final class MaintenanceHistoryItem implements Serializable, TableRowProvider {

    public static final String COMPANY = "company";
    public static final String BRANCH = "branch";
    public static final String OBJECTS_IN_ACCIDENT = "objects_in_accident";
    public static final String OBJECTS_IN_BREAKDOWN = "objects_in_breakdown";
    public static final String OBJECTS_IN_REPAIR = "objects_in_repair";
    public static final String OBJECTS_LATE_RECOVERED = "objects_late_recovered";
    public static final String OBJECTS_IN_OCCUPIED = "objects_in_occupied";
    public static final String ACCIDENT_EXPENSE = "accident_expense";
    public static final String BREAKDOWN_EXPENSE = "breakdown_expense";
    public static final String REPAIR_EXPENSE = "repair_expense";
    public static final String TOTAL_EXPENSE = "total_expense";
    /**
     * Shared instance that exposes the title builder.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read from JSON and exposed by a getter and setter, but not put in the table row.
     */
    @SerializedName("branch_id")
    private String branchId = "";

    @SerializedName("company")
    private String companyName = "";
    @SerializedName("branch")
    private String branchName = "";

    /**
     * Counts default to 0 when the JSON omits them, because Gson builds the object with the
     * no-argument constructor and keeps these initializers.
     */
    @SerializedName("objects_in_accident")
    private int accidentCount = 0;

    @SerializedName("objects_in_breakdown")
    private int breakdownCount = 0;

    @SerializedName("objects_in_repair")
    private int repairCount = 0;

    @SerializedName("objects_in_occupied")
    private int occupiedCount = 0;

    @SerializedName("accident_expense")
    private double accidentExpense = 0.0d;

    @SerializedName("breakdown_expense")
    private double breakdownExpense = 0.0d;

    @SerializedName("repair_expense")
    private double repairExpense = 0.0d;
    /**
     * Stored as delivered; it is not computed here from the accident, breakdown and repair
     * expenses.
     */
    @SerializedName("total_expense")
    private double totalExpense = 0.0d;

    @SerializedName("objects_late_recovered")
    private int lateRecoveredCount = 0;

    /**
     * Defaults to "INR" and is not included in the table row.
     */
    @SerializedName("currency_unit")
    private String currencyUnit = "INR";

    public final int getAccidentCount() {
        return this.accidentCount;
    }

    public final double getAccidentExpense() {
        return this.accidentExpense;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final int getBreakdownCount() {
        return this.breakdownCount;
    }

    public final double getBreakdownExpense() {
        return this.breakdownExpense;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCurrencyUnit() {
        return this.currencyUnit;
    }

    public final int getLateRecoveredCount() {
        return this.lateRecoveredCount;
    }

    public final int getOccupiedCount() {
        return this.occupiedCount;
    }

    public final int getRepairCount() {
        return this.repairCount;
    }

    public final double getRepairExpense() {
        return this.repairExpense;
    }

    public final double getTotalExpense() {
        return this.totalExpense;
    }

    public final void setAccidentCount(int accidentCount) {
        this.accidentCount = accidentCount;
    }

    public final void setAccidentExpense(double accidentExpense) {
        this.accidentExpense = accidentExpense;
    }

    /**
     * String setters throw on null through Intrinsics.checkNotNullParameter before assigning. The
     * int and double setters accept any value, including negatives.
     */
    public final void setBranchId(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "<set-?>");
        this.branchId = branchId;
    }

    public final void setBranchName(String branchName) {
        Intrinsics.checkNotNullParameter(branchName, "<set-?>");
        this.branchName = branchName;
    }

    public final void setBreakdownCount(int breakdownCount) {
        this.breakdownCount = breakdownCount;
    }

    public final void setBreakdownExpense(double breakdownExpense) {
        this.breakdownExpense = breakdownExpense;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    public final void setCurrencyUnit(String currencyUnit) {
        Intrinsics.checkNotNullParameter(currencyUnit, "<set-?>");
        this.currencyUnit = currencyUnit;
    }

    public final void setLateRecoveredCount(int lateRecoveredCount) {
        this.lateRecoveredCount = lateRecoveredCount;
    }

    public final void setOccupiedCount(int occupiedCount) {
        this.occupiedCount = occupiedCount;
    }

    public final void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    public final void setRepairExpense(double repairExpense) {
        this.repairExpense = repairExpense;
    }

    public final void setTotalExpense(double totalExpense) {
        this.totalExpense = totalExpense;
    }

    /**
     * Produces eleven cells whose order must match getMaintenanceHistoryTitleItems position for
     * position.
     */
    @Override // table.TableRowProvider
    public ArrayList<RowCell> getTableRowData() {
        // Names fall back to "" if Gson left them null. Numbers become text through
        // String.valueOf, so accidentCount 4 gives "4" and totalExpense 1500 gives "1500.0". The
        // occupied count is appended last, after the total expense.
        return CollectionsKt.arrayListOf(new RowCell(this.companyName != null ? this.companyName : "", COMPANY), new RowCell(this.branchName != null ? this.branchName : "", BRANCH), new RowCell(String.valueOf(this.accidentCount), OBJECTS_IN_ACCIDENT), new RowCell(String.valueOf(this.breakdownCount), OBJECTS_IN_BREAKDOWN), new RowCell(String.valueOf(this.repairCount), OBJECTS_IN_REPAIR), new RowCell(String.valueOf(this.lateRecoveredCount), OBJECTS_LATE_RECOVERED), new RowCell(String.valueOf(this.accidentExpense), ACCIDENT_EXPENSE), new RowCell(String.valueOf(this.breakdownExpense), BREAKDOWN_EXPENSE), new RowCell(String.valueOf(this.repairExpense), REPAIR_EXPENSE), new RowCell(String.valueOf(this.totalExpense), TOTAL_EXPENSE), new RowCell(String.valueOf(this.occupiedCount), OBJECTS_IN_OCCUPIED));
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Delegates to the private constructor to create the static Companion instance; the marker
         * is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds eleven ColumnSpec entries with localized titles from the context, in the same
         * order and with the same keys as getTableRowData. A new column needs a matching cell at
         * the same position.
         */
        public final ArrayList<ColumnSpec> getMaintenanceHistoryTitleItems(Context context) {
            // Throws on a null context before any lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<ColumnSpec> titles = new ArrayList<>();

            String companyTitle = context.getString(R.string.company);
            Intrinsics.checkNotNullExpressionValue(companyTitle, "context.getString(R.string.company)");
            // The company and branch columns pass 0 as the fifth argument. Company alone passes
            // true with 430; branch uses false with 494.
            titles.add(new ColumnSpec(companyTitle, 0, 0, MaintenanceHistoryItem.COMPANY, 0, true, 430));
            String branchTitle = context.getString(R.string.branch);
            Intrinsics.checkNotNullExpressionValue(branchTitle, "context.getString(R.string.branch)");
            titles.add(new ColumnSpec(branchTitle, 0, 0, MaintenanceHistoryItem.BRANCH, 0, false, 494));
            String accidentTitle = context.getString(R.string.no_accident);
            // Throws if getString returns null. This message is worded differently from the first
            // two, but it is only diagnostic text.
            Intrinsics.checkNotNullExpressionValue(accidentTitle, "getString(R.string.no_accident)");
            // From here on, every column passes 1 as the fifth argument, false, and 462, unlike
            // the two name columns.
            titles.add(new ColumnSpec(accidentTitle, 0, 0, MaintenanceHistoryItem.OBJECTS_IN_ACCIDENT, 1, false, 462));
            String breakdownTitle = context.getString(R.string.no_breakdown);
            Intrinsics.checkNotNullExpressionValue(breakdownTitle, "getString(R.string.no_breakdown)");
            titles.add(new ColumnSpec(breakdownTitle, 0, 0, MaintenanceHistoryItem.OBJECTS_IN_BREAKDOWN, 1, false, 462));
            String repairTitle = context.getString(R.string.no_repair);
            Intrinsics.checkNotNullExpressionValue(repairTitle, "getString(R.string.no_repair)");
            titles.add(new ColumnSpec(repairTitle, 0, 0, MaintenanceHistoryItem.OBJECTS_IN_REPAIR, 1, false, 462));
            String lateRecoverTitle = context.getString(R.string.no_late_recover);
            Intrinsics.checkNotNullExpressionValue(lateRecoverTitle, "getString(R.string.no_late_recover)");
            titles.add(new ColumnSpec(lateRecoverTitle, 0, 0, MaintenanceHistoryItem.OBJECTS_LATE_RECOVERED, 1, false, 462));
            String accidentExpenseTitle = context.getString(R.string.expense_accident);
            Intrinsics.checkNotNullExpressionValue(accidentExpenseTitle, "getString(R.string.expense_accident)");
            titles.add(new ColumnSpec(accidentExpenseTitle, 0, 0, MaintenanceHistoryItem.ACCIDENT_EXPENSE, 1, false, 462));
            String breakdownExpenseTitle = context.getString(R.string.expense_breakdown);
            Intrinsics.checkNotNullExpressionValue(breakdownExpenseTitle, "getString(R.string.expense_breakdown)");
            titles.add(new ColumnSpec(breakdownExpenseTitle, 0, 0, MaintenanceHistoryItem.BREAKDOWN_EXPENSE, 1, false, 462));
            String repairExpenseTitle = context.getString(R.string.expense_repair);
            Intrinsics.checkNotNullExpressionValue(repairExpenseTitle, "getString(R.string.expense_repair)");
            titles.add(new ColumnSpec(repairExpenseTitle, 0, 0, MaintenanceHistoryItem.REPAIR_EXPENSE, 1, false, 462));
            String totalExpenseTitle = context.getString(R.string.total_expense);
            Intrinsics.checkNotNullExpressionValue(totalExpenseTitle, "getString(R.string.total_expense)");
            titles.add(new ColumnSpec(totalExpenseTitle, 0, 0, MaintenanceHistoryItem.TOTAL_EXPENSE, 1, false, 462));
            String occupiedTitle = context.getString(R.string.no_occupied);
            Intrinsics.checkNotNullExpressionValue(occupiedTitle, "getString(R.string.no_occupied)");
            // The occupied column closes the list, mirroring its place as the last cell.
            titles.add(new ColumnSpec(occupiedTitle, 0, 0, MaintenanceHistoryItem.OBJECTS_IN_OCCUPIED, 1, false, 462));
            return titles;
        }
    }
}
