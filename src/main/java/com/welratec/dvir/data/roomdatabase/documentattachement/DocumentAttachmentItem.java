package com.welratec.dvir.data.roomdatabase.documentattachement;

import java.io.Serializable;

import json.JsonKey;

/**
 * Row of attachment_detail: a vehicle/driver document waiting to be uploaded. One field per column
 * of the table in AppDatabase_Impl.createAllTables, in the same order; is_sync is stored as 1 or 0.
 * The server's document lists (DocumentAttachmentListItem) use the column names as field names.
 */
public final class DocumentAttachmentItem implements Serializable {
    /** An id of 0 is inserted as NULL, so SQLite assigns the next one. */
    public int id;
    @JsonKey("vehicle_id")
    public int vehicleId;
    @JsonKey("company_id")
    public int companyId;
    @JsonKey("attachment_id")
    public int attachmentId;
    @JsonKey("attachment_type")
    public int attachmentType;
    @JsonKey("attachment_document_type")
    public int attachmentDocumentType;
    @JsonKey("document_name")
    public String documentName = "";
    @JsonKey("attachment_name")
    public String attachmentName = "";
    @JsonKey("attachment_path")
    public String attachmentPath = "";
    @JsonKey("attachment_issue_date")
    public String attachmentIssueDate = "";
    @JsonKey("attachment_expire_date")
    public String attachmentExpireDate = "";
    @JsonKey("is_sync")
    public boolean isSync;
    @JsonKey("days_left")
    public int daysLeft;

    public DocumentAttachmentItem() {
    }

    /** Set while a list shows the row: 1 for a PDF attachment, 0 for an image. Not a column. */
    public int fileType;

    /** Whether the row is selected in a document list (its download icon shows). Not a column. */
    public boolean selected;

    public String getName() {
        return documentName;
    }

    public String getPath() {
        return attachmentPath;
    }

    /** The document's file path or web address (the same as getPath()). */
    public String getFilePath() {
        return attachmentPath;
    }

    /** The path handed to a download of this document. */
    public String getDocument() {
        return attachmentPath;
    }

    public String getExpDate() {
        return attachmentExpireDate;
    }

    public String getExpiryDate() {
        return attachmentExpireDate;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    // The document screens (AddDocumentActivity, FullScreenImageActivity) use these names.

    /** Not a column: set once the document is removed from the list, so it is not saved again. */
    public boolean deleted;

    public void setPath(String path) {
        attachmentPath = path;
    }

    /** 1 when the file was taken with the camera, 0 when it was picked. */
    public int getSourceType() {
        return attachmentType;
    }

    public void setSourceType(int sourceType) {
        attachmentType = sourceType;
    }

    public int getTypeId() {
        return attachmentDocumentType;
    }

    public void setTypeId(int typeId) {
        attachmentDocumentType = typeId;
    }

    public void setName(String name) {
        documentName = name;
    }

    public String getIssueDate() {
        return attachmentIssueDate;
    }

    public void setIssueDate(String issueDate) {
        attachmentIssueDate = issueDate;
    }

    public void setExpiryDate(String expiryDate) {
        attachmentExpireDate = expiryDate;
    }

    public boolean isSynced() {
        return isSync;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /** Whether the file is on the server (a web address) rather than on this device. */
    public boolean isDownloadable() {
        return attachmentPath != null && (attachmentPath.startsWith("http://") || attachmentPath.startsWith("https://"));
    }

    public String documentUrl() {
        return attachmentPath;
    }

    public String documentName() {
        return documentName;
    }

    public String expiryDate() {
        return attachmentExpireDate;
    }

    public int daysLeft() {
        return daysLeft;
    }

    /** The server's ids of this document; null for a document not uploaded yet. */
    public DocumentData getDocumentData() {
        return attachmentId == 0 ? null : new DocumentData(attachmentId);
    }

    public static final class DocumentData implements Serializable {
        /** The server's attachment id. */
        public final Integer pId;

        public DocumentData(Integer pId) {
            this.pId = pId;
        }
    }
}
