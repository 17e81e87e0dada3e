/*
 * Supplies the app's API services, preference store and database through one lazily created
 * provider. getApiService reads the base URL and user id from the shared preference store. It
 * builds a client with a Gson converter, fixed timeouts, HTTP/1.1 only, an in-memory cookie jar
 * and a RequestInterceptor carrying the user id and SessionData.requestParam. It keeps that client
 * in the static field z_2.N and rebuilds it only when that field is null or the stored user id
 * differs from builtUserId. getRouteApiService builds a fresh, simpler client on every call, with
 * a host chosen from BaseApplication.counter.
 */
package app.network;

import androidx.activity.z_2;

import com.google.gson.Gson;
import com.google.gson.d_2;
import com.welratec.dvir.base.BaseApplication;
import com.welratec.dvir.data.roomdatabase.AppDatabase;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import a.CollectionUtils;

import app.callback.LoadCompanyRecordsJob;
import app.belrovan.network.DvirApiService;
import app.belrovan.network.RequestInterceptor;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import app.session.SessionData;

import app.eventloop.Intrinsics;

import tg.l_2;

import okhttp3.JavaNetCookieJar;
import xh.x_2;
import xh.y_2;

public final class AppDependencyProvider implements DependencyProvider {
    /**
     * Public and static, so other code can also set it; otherwise it is filled on the first
     * Companion.getInstance call.
     */
    public static DependencyProvider instance;

    /**
     * The user id the client in z_2.N was built with; it starts at 0, and a mismatch with the
     * stored id forces a rebuild.
     */
    private static int builtUserId;

    public static final class Companion {
        public final DependencyProvider getInstance() {
            // Created on the first call only; later calls return the same object.
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = new AppDependencyProvider();
            }
            DependencyProvider dependencyProvider = AppDependencyProvider.instance;
            return dependencyProvider;
        }
    }

    public static final Companion Companion = new Companion();

    public static DependencyProvider getInstance() {
        return Companion.getInstance();
    }

    @Override // app.network.DependencyProvider
    public DvirApiService getApiService() {
        // Same lazy-creation pattern as at the other preference-store reads; every reader goes
        // through SharedPreferenceStore.instance.
        if (SharedPreferenceStore.instance == null) {
            SharedPreferenceStore.instance = new SharedPreferenceStore();
        }
        PreferenceStore preferenceStore = SharedPreferenceStore.instance;
        String string = preferenceStore.getString("baseUrl", "http://www.tracking-host.example/");
        if (SharedPreferenceStore.instance == null) {
            SharedPreferenceStore.instance = new SharedPreferenceStore();
        }
        PreferenceStore preferenceStore2 = SharedPreferenceStore.instance;
        // Defaults to 0 when no user is stored; with builtUserId also 0, a cached client is kept
        // for a signed-out state too.
        int userId = preferenceStore2.getInt("userId", 0);
        // Read on every call but used only on a rebuild, so a new value with the same user id does
        // not reach the interceptor.
        int requestParam = SessionData.requestParam;
        // The Retrofit instance is reused while the same user stays signed in
        if (z_2.N == null || builtUserId != userId) {
            qi.z_2.b_2 retrofitBuilder = new qi.z_2.b_2();
            // The base URL is also applied only on a rebuild; a changed baseUrl with the same user
            // id keeps the old host.
            retrofitBuilder.b(string);
            d_2 gsonBuilder = new d_2();
            gsonBuilder.j = true;
            Gson gson = gsonBuilder.a();
            retrofitBuilder.d.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
            x_2.a_2 clientBuilder = new x_2.a_2();
            clientBuilder.b(2L, TimeUnit.MINUTES);
            clientBuilder.a(60L, TimeUnit.SECONDS);
            y_2[] protocolArray = new y_2[1];
            // With HTTP/1.1 as the only entry, none of the checks below throw and the SPDY removal
            // changes nothing.
            y_2 http11 = protocolArray[0] = y_2.HTTP_1_1;
            List list = l_2.B0(CollectionUtils.asList(protocolArray));
            y_2 h2PriorKnowledge = y_2.H2_PRIOR_KNOWLEDGE;
            ArrayList arrayList = (ArrayList) list;
            if (!arrayList.contains(h2PriorKnowledge) && !arrayList.contains(http11)) {
                throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + list);
            }
            if (arrayList.contains(h2PriorKnowledge) && arrayList.size() > 1) {
                throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + list);
            }
            if (arrayList.contains(y_2.HTTP_1_0)) {
                throw new IllegalArgumentException("protocols must not contain http/1.0: " + list);
            }
            if (arrayList.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            arrayList.remove(y_2.SPDY_3);
            Intrinsics.areEqual(list, clientBuilder.q);
            List protocols = Collections.unmodifiableList(list);
            clientBuilder.q = protocols;
            // A new CookieManager per build means cookies from the previous user are dropped when
            // the user id changes.
            clientBuilder.j = new JavaNetCookieJar(new CookieManager());
            clientBuilder.c.add(new RequestInterceptor(userId, requestParam));
            retrofitBuilder.b = new x_2(clientBuilder);
            // The client is stored before builtUserId so the pair always describes the same build.
            z_2.N = retrofitBuilder.c();
            builtUserId = userId;
        }
        qi.z_2 retrofit = z_2.N;
        Object service = retrofit.b(DvirApiService.class);
        return (DvirApiService) service;
    }

    @Override // app.network.DependencyProvider
    public PreferenceStore getPreferences() {
        if (SharedPreferenceStore.instance == null) {
            SharedPreferenceStore.instance = new SharedPreferenceStore();
        }
        PreferenceStore preferenceStore = SharedPreferenceStore.instance;
        return preferenceStore;
    }

    @Override // app.network.DependencyProvider
    public DvirApiService getRouteApiService() {
        // Ordinal 0 selects the Google Maps directions endpoint, 1 the second routing host, and
        // any other value throws n7.b_2.
        int routeProvider = LoadCompanyRecordsJob.ordinal(BaseApplication.counter);
        String baseUrl;
        if (routeProvider != 0) {
            if (routeProvider != 1) {
                throw new n7.b_2(2);
            }
            baseUrl = "http://www.yournavigation.org/api/1.0/";
        } else {
            baseUrl = "https://maps.googleapis.com/maps/api/directions/";
        }
        // Nothing is cached here: each call builds a new client with 60-second timeouts and no
        // RequestInterceptor, so no user id is attached.
        qi.z_2.b_2 retrofitBuilder = new qi.z_2.b_2();
        retrofitBuilder.b(baseUrl);
        d_2 gsonBuilder = new d_2();
        gsonBuilder.j = true;
        Gson gson = gsonBuilder.a();
        retrofitBuilder.d.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        x_2.a_2 clientBuilder = new x_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.b(60L, unit);
        clientBuilder.a(60L, unit);
        clientBuilder.j = new JavaNetCookieJar(new CookieManager());
        retrofitBuilder.b = new x_2(clientBuilder);
        Object service = retrofitBuilder.c().b(DvirApiService.class);
        return (DvirApiService) service;
    }

    @Override // app.network.DependencyProvider
    public AppDatabase getDatabase() {
        // Delegates to the database's own companion accessor instead of holding an instance.
        return AppDatabase.Companion.getInstance();
    }
}
