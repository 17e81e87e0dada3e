/*
 * Mutable record of one expense entry. It covers who files it, category and type, odometer, fuel
 * amounts, dates, an attached file, and project and job links. Values go in through the all-fields
 * constructor or the setters and come back through the getters. No setter or constructor validates
 * a value or derives one field from another.
 */
package com.welratec.dvir.model;

public final class AddExpenseItem {
    /**
     * userId is an int while companyId, branchId and objectId are strings, so the no-argument
     * constructor gives these "0" rather than 0.
     */
    private int userId;
    private String companyId;
    private String branchId;
    private int expenseId;
    private String objectId;
    private int categoryId;
    private int typeId;
    /**
     * Paired with subTypeName; the defaults are -1 and an empty name.
     */
    private int subTypeId;
    private String subTypeName;
    /**
     * Odometer, filled litres and amount are doubles and default to 0.0.
     */
    private double odometer;
    private String description;
    private double filledLiter;
    private double amount;
    private long fromDate;
    private long toDate;
    private int workHour;
    /**
     * Path and name are stored separately, and isImage is its own flag, not checked against
     * either.
     */
    private String fileAbsolutePath;
    private String fileName;
    private boolean isImage;
    private int projectId;
    private String referenceNumber;
    /**
     * Fuel type and fuel source each come as an id plus a name in separate fields; setting one
     * does not change the other.
     */
    private int fuelTypeId;
    private String fuelTypeName;
    private int fuelSourceId;
    private String fuelSourceName;
    private String locationAddress;
    /**
     * expenseJobId, jobName and jobAllocation are likewise independent; expenseJobId defaults to 0
     * and jobAllocation to -1.
     */
    private int expenseJobId;
    private String jobName;
    private int jobAllocation;

    /**
     * Defaults: userId and expenseId 0, string ids "0", categoryId 4470, typeId 1, subTypeId -1,
     * isImage true, projectId 37, jobAllocation -1, and empty strings and zeros elsewhere.
     */
    public AddExpenseItem() {
        this(0, "0", "0", 0, "0", 4470, 1, -1, "", 0.0, "", 0.0, 0.0, 0L, 0L, 0, "", "", true, 37, "", 0, "", 0, "",
                "", 0, "", -1);
    }

    /**
     * Takes arguments in field declaration order and stores each as given, nulls included, so
     * callers must match the order exactly; adjacent ints or strings swapped still compile.
     */
    public AddExpenseItem(int userId, String companyId, String branchId, int expenseId, String objectId,
                          int categoryId, int typeId, int subTypeId, String subTypeName, double odometer,
                          String description, double filledLiter, double amount, long fromDate, long toDate,
                          int workHour, String fileAbsolutePath, String fileName, boolean isImage, int projectId,
                          String referenceNumber, int fuelTypeId, String fuelTypeName, int fuelSourceId,
                          String fuelSourceName, String locationAddress, int expenseJobId, String jobName,
                          int jobAllocation) {
        this.userId = userId;
        this.companyId = companyId;
        this.branchId = branchId;
        this.expenseId = expenseId;
        this.objectId = objectId;
        this.categoryId = categoryId;
        this.typeId = typeId;
        this.subTypeId = subTypeId;
        this.subTypeName = subTypeName;
        this.odometer = odometer;
        this.description = description;
        this.filledLiter = filledLiter;
        this.amount = amount;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.workHour = workHour;
        this.fileAbsolutePath = fileAbsolutePath;
        this.fileName = fileName;
        this.isImage = isImage;
        this.projectId = projectId;
        this.referenceNumber = referenceNumber;
        this.fuelTypeId = fuelTypeId;
        this.fuelTypeName = fuelTypeName;
        this.fuelSourceId = fuelSourceId;
        this.fuelSourceName = fuelSourceName;
        this.locationAddress = locationAddress;
        this.expenseJobId = expenseJobId;
        this.jobName = jobName;
        this.jobAllocation = jobAllocation;
    }

    public final double getAmount() {
        return amount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final String getBranchId() {
        return branchId;
    }

    public final void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCompanyId() {
        return companyId;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final String getFileAbsolutePath() {
        return fileAbsolutePath;
    }

    public final void setFileAbsolutePath(String fileAbsolutePath) {
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final long getFromDate() {
        return fromDate;
    }

    public final void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public final long getToDate() {
        return toDate;
    }

    public final void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public final String getObjectId() {
        return objectId;
    }

    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public final double getFilledLiter() {
        return filledLiter;
    }

    public final void setFilledLiter(double filledLiter) {
        this.filledLiter = filledLiter;
    }

    public final double getOdometer() {
        return odometer;
    }

    public final void setOdometer(double odometer) {
        this.odometer = odometer;
    }

    public final int getWorkHour() {
        return workHour;
    }

    public final void setWorkHour(int workHour) {
        this.workHour = workHour;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final boolean isImage() {
        return isImage;
    }

    /**
     * Setter for isImage, named without the is prefix, as the getter isImage is.
     */
    public final void setImage(boolean image) {
        isImage = image;
    }

    public final int getSubTypeId() {
        return subTypeId;
    }

    public final void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public final String getSubTypeName() {
        return subTypeName;
    }

    public final void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final int getProjectId() {
        return projectId;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final int getExpenseId() {
        return expenseId;
    }

    public final void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }

    public final void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public final int getFuelTypeId() {
        return fuelTypeId;
    }

    public final void setFuelTypeId(int fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    public final String getFuelTypeName() {
        return fuelTypeName;
    }

    public final void setFuelTypeName(String fuelTypeName) {
        this.fuelTypeName = fuelTypeName;
    }

    public final int getFuelSourceId() {
        return fuelSourceId;
    }

    public final void setFuelSourceId(int fuelSourceId) {
        this.fuelSourceId = fuelSourceId;
    }

    public final String getFuelSourceName() {
        return fuelSourceName;
    }

    public final void setFuelSourceName(String fuelSourceName) {
        this.fuelSourceName = fuelSourceName;
    }

    public final String getLocationAddress() {
        return locationAddress;
    }

    public final void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public final int getExpenseJobId() {
        return expenseJobId;
    }

    public final void setExpenseJobId(int expenseJobId) {
        this.expenseJobId = expenseJobId;
    }

    public final String getJobName() {
        return jobName;
    }

    public final void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public final int getJobAllocation() {
        return jobAllocation;
    }

    public final void setJobAllocation(int jobAllocation) {
        this.jobAllocation = jobAllocation;
    }
}
