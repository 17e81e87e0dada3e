/*
 * Holds a list of expenses together with the date format string sent with it, and turns each
 * expense into one table row. Gson fills Expense from snake_case keys. The static Companion builds
 * nine localized column headers, and getTableRowData returns nine cells per expense in the same
 * order. Adding, removing or reordering an entry on one side without the other breaks that
 * one-to-one pairing of header and cell.
 */
package com.welratec.dvir.model;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import table.TableRowProvider;

import table.ColumnSpec;
import table.RowCell;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ExpenseOverViewItem implements Serializable {

    /**
     * One expense record that supplies its table row through TableRowProvider; it is Serializable,
     * like its container.
     */
    public static final class Expense implements TableRowProvider, Serializable {
        /**
         * Single shared instance through which headers are built, as
         * Expense.Companion.getTitleItems(context).
         */
        public static final Companion Companion = new Companion(null);
        @SerializedName("amount")
        private double amount;
        /**
         * attachment and the other final String fields have no setters in this class; their
         * starting values come from the no-argument constructor.
         */
        @SerializedName("attachment")
        private final String attachment;
        @SerializedName("branch_id")
        private final String branchId;
        @SerializedName("category")
        private final String category;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("company_id")
        private final String companyId;
        @SerializedName("description")
        private final String description;
        /**
         * engineHour, expenseFrom and expenseTo are longs. getTableRowData prints expenseFrom and
         * expenseTo as raw digits, with no date formatting here.
         */
        @SerializedName("engine_hour")
        private long engineHour;
        @SerializedName("expense_added_by")
        private final String expenseAddedBy;
        @SerializedName("expense_from")
        private long expenseFrom;
        @SerializedName("expense_id")
        private int expenseId;
        @SerializedName("expense_sub_type")
        private final String expenseSubType;
        @SerializedName("expense_to")
        private long expenseTo;
        @SerializedName("filled_liter")
        private double filledLiter;
        @SerializedName("fuel_source_id")
        private int fuelSourceId;
        @SerializedName("fuel_source_name")
        private String fuelSourceName;
        @SerializedName("fuel_type_id")
        private int fuelTypeId;
        /**
         * Starts at -1, not 0, unless setJobAllocation or the JSON supplies another value.
         */
        @SerializedName("job_allocation")
        private int jobAllocation;
        @SerializedName("job_id")
        private int jobId;
        @SerializedName("job_name")
        private String jobName;
        @SerializedName("location")
        private final String location;
        @SerializedName("odometer")
        private double odometer;
        @SerializedName("reference_no")
        private final String referenceNumber;
        @SerializedName("type")
        private final String type;
        @SerializedName("type_id")
        private int typeId;
        @SerializedName("vehicle_id")
        private int vehicleId;
        @SerializedName("vehicle_name")
        private final String vehicleName;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Builds the nine column headers from string resources in display order, and each
             * getString result is checked and throws if null. The first spec alone passes true,
             * and the amount spec alone passes 8388613 in its third argument. All other arguments
             * go to ColumnSpec exactly as written.
             */
            public final ArrayList<ColumnSpec> getTitleItems(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList<ColumnSpec> arrayList = new ArrayList<>();
                // The header for the first column comes from the "object" string, and its row cell
                // is vehicleName.
                String string = context.getString(com.dvir.vipdriver.R.string.object);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.`object`)");
                arrayList.add(new ColumnSpec(string, 0, 0, null, 0, true, 446));
                String string2 = context.getString(com.dvir.vipdriver.R.string.category);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.category)");
                arrayList.add(new ColumnSpec(string2, 0, 0, null, 0, false, 510));
                String string3 = context.getString(com.dvir.vipdriver.R.string.type);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.type)");
                arrayList.add(new ColumnSpec(string3, 0, 0, null, 0, false, 510));
                String string4 = context.getString(com.dvir.vipdriver.R.string.expense_from);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.expense_from)");
                arrayList.add(new ColumnSpec(string4, 0, 0, null, 0, false, 510));
                String string5 = context.getString(com.dvir.vipdriver.R.string.expense_to);
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.expense_to)");
                arrayList.add(new ColumnSpec(string5, 0, 0, null, 0, false, 510));
                String string6 = context.getString(com.dvir.vipdriver.R.string.expense_added_by);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.expense_added_by)");
                arrayList.add(new ColumnSpec(string6, 160, 0, null, 0, false, 508));
                String string7 = context.getString(com.dvir.vipdriver.R.string.amount);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.amount)");
                // The amount header; its matching cell is String.valueOf(amount), so 100 shows as
                // "100.0" and 12.5 as "12.5".
                arrayList.add(new ColumnSpec(string7, 0, 8388613, null, 0, false, 502));
                String string8 = context.getString(com.dvir.vipdriver.R.string.location);
                Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.location)");
                arrayList.add(new ColumnSpec(string8, 0, 0, null, 0, false, 506));
                String string9 = context.getString(com.dvir.vipdriver.R.string.bill_attached);
                Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.bill_attached)");
                arrayList.add(new ColumnSpec(string9, 0, 0, null, 0, false, 506));
                return arrayList;
            }

            /**
             * Called by the Companion field initializer with a null marker; it just delegates to
             * the private constructor.
             */
            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Gives every String field a non-null start. Most start as "", but expenseAddedBy and
         * attachment start as "--", so their row cells read "--" when the JSON omits them.
         * jobAllocation starts at -1, and the numeric fields start at 0.
         */
        public Expense() {
            this.branchId = "";
            this.companyId = "";
            this.description = "";
            this.type = "";
            this.vehicleName = "";
            this.category = "";
            this.expenseAddedBy = "--";
            this.attachment = "--";
            this.referenceNumber = "";
            this.expenseSubType = "";
            this.fuelSourceName = "";
            this.jobAllocation = -1;
            this.jobName = "";
            this.location = "";
        }

        public final double getAmount() {
            return this.amount;
        }

        public final String getAttachment() {
            return this.attachment;
        }

        public final String getBranchId() {
            return this.branchId;
        }

        public final String getCategory() {
            return this.category;
        }

        public final int getCategoryId() {
            return this.categoryId;
        }

        public final String getCompanyId() {
            return this.companyId;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getEngineHour() {
            return this.engineHour;
        }

        public final String getExpenseAddedBy() {
            return this.expenseAddedBy;
        }

        public final long getExpenseFrom() {
            return this.expenseFrom;
        }

        public final int getExpenseId() {
            return this.expenseId;
        }

        public final String getExpenseSubType() {
            return this.expenseSubType;
        }

        public final long getExpenseTo() {
            return this.expenseTo;
        }

        public final double getFilledLiter() {
            return this.filledLiter;
        }

        public final int getFuelSourceId() {
            return this.fuelSourceId;
        }

        public final String getFuelSourceName() {
            return this.fuelSourceName;
        }

        public final int getFuelTypeId() {
            return this.fuelTypeId;
        }

        public final int getJobAllocation() {
            return this.jobAllocation;
        }

        public final int getJobId() {
            return this.jobId;
        }

        public final String getJobName() {
            return this.jobName;
        }

        public final String getLocation() {
            return this.location;
        }

        public final double getOdometer() {
            return this.odometer;
        }

        public final String getReferenceNumber() {
            return this.referenceNumber;
        }

        @Override
        public ArrayList<RowCell> getTableRowData() {
            // Builds a new list on each call, with cells in header order: vehicleName, category,
            // type, expenseFrom, expenseTo, expenseAddedBy, amount, location, attachment. Numbers
            // go through String.valueOf, so an expenseFrom of 1500 shows as "1500" and an amount
            // of 100 as "100.0".
            return CollectionsKt.arrayListOf(new RowCell[]{new RowCell(this.vehicleName), new RowCell(this.category), new RowCell(this.type), new RowCell(String.valueOf(this.expenseFrom)), new RowCell(String.valueOf(this.expenseTo)), new RowCell(this.expenseAddedBy), new RowCell(String.valueOf(this.amount)), new RowCell(this.location), new RowCell(this.attachment)});
        }

        public final String getType() {
            return this.type;
        }

        public final int getTypeId() {
            return this.typeId;
        }

        public final int getVehicleId() {
            return this.vehicleId;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setFuelSourceName(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.fuelSourceName = str;
        }

        public final void setJobAllocation(int i) {
            this.jobAllocation = i;
        }

        public final void setJobId(int i) {
            this.jobId = i;
        }

        public final void setJobName(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.jobName = str;
        }
    }

    @SerializedName("date_format")
    private String dateFormat = "";

    @SerializedName("expense")
    private ArrayList<Expense> expense = new ArrayList<>();

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final ArrayList<Expense> getExpense() {
        return this.expense;
    }

    public final void setDateFormat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.dateFormat = str;
    }

    public final void setExpense(ArrayList<Expense> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.expense = arrayList;
    }
}
