/*
 * Holds one attachment record tied to a trip, checkpoint, invoice and job, with a document name,
 * document location and remark plus sync and signature flags. The object is Serializable, and its
 * annotated fields carry snake_case keys through b_2. AttachmentDetailDaoImpl fills it from
 * delivery_attachment_detail rows, and the insert and update adapters write it back, reading every
 * field through these getters.
 */
package app.attachment;

import java.io.Serializable;

import app.eventloop.c0_2;

import wa.b_2;

public final class AttachmentDetail implements Serializable {
    /**
     * Row key. The insert adapter binds it through nullif, so an id of 0 goes in as NULL. The
     * update and delete statements match rows on it.
     */
    public int id;

    @b_2("attachment_id")
    private int attachmentId;

    @b_2("document_name")
    private String documentName = "";

    @b_2("document_url")
    private String documentUrl = "";

    public boolean isSync;

    public boolean isSignature;

    @b_2("trip_id")
    private int tripId;

    @b_2("remark")
    private String remark = "";

    @b_2("checkpoint_id")
    private int checkpointId;

    @b_2("invoice_no")
    private int invoiceNo;

    @b_2("job_id")
    private int jobId;

    public final int getAttachmentId() {
        return this.attachmentId;
    }

    public final String getDocumentUrl() {
        return this.documentUrl;
    }

    public final int getCheckpointId() {
        return this.checkpointId;
    }

    public final String getDocumentName() {
        return this.documentName;
    }

    public final int getInvoiceNo() {
        return this.invoiceNo;
    }

    public final int getJobId() {
        return this.jobId;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getTripId() {
        return this.tripId;
    }

    public final void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public final void setDocumentUrl(String documentUrl) {
        // Each string setter hands its argument to c0_2.f with the tag "<set-?>" before storing
        // it, while the int setters store directly.
        c0_2.f(documentUrl, "<set-?>");
        this.documentUrl = documentUrl;
    }

    public final void setCheckpointId(int checkpointId) {
        this.checkpointId = checkpointId;
    }

    public final void setDocumentName(String documentName) {
        c0_2.f(documentName, "<set-?>");
        this.documentName = documentName;
    }

    public final void setInvoiceNo(int invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public final void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public final void setRemark(String remark) {
        c0_2.f(remark, "<set-?>");
        this.remark = remark;
    }

    public final void setTripId(int tripId) {
        this.tripId = tripId;
    }
}
