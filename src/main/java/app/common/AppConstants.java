package app.common;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import java.util.ArrayList;

public final class AppConstants {

    public static final class Sentinel {
    }

    public static final Sentinel SENTINEL = new Sentinel();

    public static ArrayList<DocumentAttachmentItem> items = new ArrayList<>();

    /**
     * Fixed once at class load: 34 when mh.k_2.G returns true for these arguments, otherwise 37.
     */
    public static final int defaultLimit = mh.k_2.G("fleetmark", "Cargolink", true) ? 34 : 37;

    /** The project id sent when the session holds none (the same default as defaultLimit). */
    public static final int DEFAULT_PROJECT_ID = defaultLimit;
}
