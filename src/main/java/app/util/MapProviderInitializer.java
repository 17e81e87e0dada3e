/*
 * Picks the active map provider at startup and stores it, with its Android places key, in
 * preferences. BaseApplication.counter is set to 1 for map id 1 and to 2 for any other map.
 */
package app.util;

import com.google.gson.Gson;
import com.welratec.dvir.base.BaseApplication;
import com.welratec.dvir.model.MapTypeItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import app.prefs.PreferenceStore;

import app.types.TypeCapture;

import app.eventloop.c0_2;

import sg.j_2;

public final class MapProviderInitializer {
    public static final void initMapProviders(PreferenceStore preferenceStore) {
        Object unit;
        c0_2.f(preferenceStore, "<this>");
        // An empty saved selection means no provider has been chosen yet, so it is taken from the
        // stored provider list.
        if (preferenceStore.getStringOrEmpty("selectedMapProviderData").length() == 0) {
            Type type = new TypeCapture<ArrayList<MapTypeItem>>() {
            }.rawType;
            ArrayList<MapTypeItem> arrayList = (ArrayList) new Gson().fromJson(preferenceStore.getStringOrEmpty("mapProviderData"), type);
            if (arrayList != null) {
                Iterator<MapTypeItem> it = arrayList.iterator();
                while (it.hasNext()) {
                    MapTypeItem next = it.next();
                    // Each item marked as default overwrites the saved selection, so the last
                    // default in the list wins.
                    if (next.getDefaultMap()) {
                        String json = new Gson().toJson(next);
                        c0_2.e(json, "data");
                        preferenceStore.putString("selectedMapProviderData", json);
                        BaseApplication.counter = next.getMapId() != 1 ? 2 : 1;
                    }
                    // The places key is copied from the item with map id 1 whether or not that
                    // item is the default.
                    if (next.getMapId() == 1) {
                        preferenceStore.putString("googlePlaceApiKey", next.getKeys().getAndroidKey());
                    }
                }
                unit = j_2.a;
            } else {
                unit = null;
            }
            // A list that parses to null, for example when nothing is stored under
            // "mapProviderData", leaves no selection and falls back to counter 2.
            if (unit == null) {
                BaseApplication.counter = 2;
                return;
            }
            return;
        }
        MapTypeItem selected = new Gson().fromJson(preferenceStore.getStringOrEmpty("selectedMapProviderData"), MapTypeItem.class);
        // The stored choice keeps its map: id 1 is the Google map, any other the open map.
        BaseApplication.counter = selected.getMapId() != 1 ? 2 : 1;
        // The places key is refreshed from the stored selection on every start.
        preferenceStore.putString("googlePlaceApiKey", selected.getKeys().getAndroidKey());
    }
}
