package com.welratec.dvir.data.roomdatabase.documentattachement;

import java.io.Serializable;

/**
 * Row of attachment_detail: a vehicle/driver document waiting to be uploaded. One field per column
 * of the table in AppDatabase_Impl.createAllTables, in the same order; is_sync is stored as 1 or 0.
 */
public final class DocumentAttachmentItem implements Serializable {
    /** An id of 0 is inserted as NULL, so SQLite assigns the next one. */
    public int id;
    public int vehicleId;
    public int companyId;
    public int attachmentId;
    public int attachmentType;
    public int attachmentDocumentType;
    public String documentName = "";
    public String attachmentName = "";
    public String attachmentPath = "";
    public String attachmentIssueDate = "";
    public String attachmentExpireDate = "";
    public boolean isSync;
    public int daysLeft;

    public DocumentAttachmentItem() {
    }
}
