/*
 * Opens the private "DVIR" preferences file and keeps it, with one editor, for callers to read and
 * write through.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.eventloop.c0_2;

public final class PrefsHelper {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public static PrefsHelper instance;

    public PrefsHelper(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DVIR", Context.MODE_PRIVATE);
        c0_2.e(prefs, "mContext.getSharedPrefer…EF, Context.MODE_PRIVATE)");
        this.prefs = prefs;
        editor = this.prefs.edit();
        c0_2.e(editor, "sp.edit()");
        // Calling apply on a fresh editor with no pending changes writes nothing.
        editor.apply();
    }


}
