/*
 * Lets callers obtain the main and route API services, the app database and the preference store
 * without knowing how they are built.
 */
package app.network;

import com.welratec.dvir.data.roomdatabase.AppDatabase;

import app.belrovan.network.DvirApiService;
import app.prefs.PreferenceStore;

public interface DependencyProvider {
    DvirApiService getApiService();

    AppDatabase getDatabase();

    PreferenceStore getPreferences();

    DvirApiService getRouteApiService();
}
