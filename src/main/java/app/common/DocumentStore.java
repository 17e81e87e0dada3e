package app.common;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import java.util.ArrayList;

/**
 * The driver's documents as last loaded from the server; the document screen lists those not
 * flagged as deleted.
 */
public final class DocumentStore {
    public static final ArrayList<DocumentAttachmentItem> items = new ArrayList<>();

    private DocumentStore() {
    }
}
