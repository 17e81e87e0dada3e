package common;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import java.util.ArrayList;

/**
 * Values shared between the document screens: attachmentItems holds the documents added or edited
 * on the add-document screen (an edit finds its item by position) until they are saved for upload.
 */
public final class Constants {
    public static final ArrayList<DocumentAttachmentItem> attachmentItems = new ArrayList<>();

    private Constants() {
    }
}
