package app.nearby;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.dvir.vipdriver.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welratec.dvir.base.MapType;
import com.welratec.dvir.databinding.FragmentFindNearbyBinding;
import com.welratec.dvir.model.FindNearByAddress;
import com.welratec.dvir.model.FindNearByVehicle;
import com.welratec.dvir.model.Keys;
import com.welratec.dvir.model.MapTypeItem;
import com.welratec.dvir.model.WayPointItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.findnearby.FindNearByActivity;
import com.welratec.dvir.ui.main.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.base.Result;
import app.base.VehicleMarkerInfo;
import app.map.MarkerData;
import app.network.AppDependencyProvider;
import hosts.RouteStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find nearby from the map tab: vehicles, addresses and POIs within the slider's radius of the
 * driver's vehicle as markers, and a tap on a marker draws the route from the route stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized map, large enough for the screen's 150 px zoom padding
public class FindNearByTest {

    /** Logs userName in, opens the map tab and taps find nearby; the screen's fragment once its map is up. */
    private static FindNearByFragment open(LoggedIn session, String userName, String password) {
        RouteStandIn.serve();
        session.open(userName, password);
        session.controller.get().getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
        LoggedIn.await(() -> session.current() instanceof DashboardFragment && ((DashboardFragment) session.current()).vehicle != null);
        session.current().requireView().findViewById(R.id.btnFindNearBy).performClick();
        Intent started = shadowOf(session.controller.get()).getNextStartedActivity();
        assertEquals(FindNearByActivity.class.getName(), started.getComponent().getClassName());
        FindNearByActivity screen = Robolectric.buildActivity(FindNearByActivity.class, started).setup().get();
        LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag("Find NearBy") != null);
        FindNearByFragment nearBy = (FindNearByFragment) screen.getSupportFragmentManager().findFragmentByTag("Find NearBy");
        LoggedIn.await(() -> nearBy.getMapView() != null || nearBy.getGoogleMap() != null);
        return nearBy;
    }

    private static FindNearByViewModel model(FindNearByFragment nearBy) {
        return new ViewModelProvider(nearBy).get(FindNearByViewModel.class);
    }

    /** The markers the OSM map holds in its clusterer (which is on the map). */
    private static List<GeoPoint> osmMarkers(FindNearByFragment nearBy) {
        assertTrue(nearBy.getMapView().getOverlays().contains(nearBy.getClusterer()));
        List<GeoPoint> out = new ArrayList<>();
        for (Marker m : nearBy.getClusterer().getItems()) out.add(m.getPosition());
        return out;
    }

    private static <T> boolean loaded(Result<T> result, int size) {
        return result instanceof Result.Success && ((List<?>) ((Result.Success<?>) result).data).size() == size;
    }

    /** A finger tap on the map the given pixels above the point (the map is drawn first, as the screen shows it). */
    private static void tap(MapView map, GeoPoint at, int above) {
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        Point p = map.getProjection().toPixels(at, null);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - above, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, p.x, p.y - above, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    public void objectsAddressesAndPoisInRangeShowAsMarkersAndATapDrawsTheRoute() {
        try (LoggedIn session = new LoggedIn()) {
            // The driver's stored map choice: OpenStreetMap (map id 2).
            AppDependencyProvider.getInstance().getPreferences().putString("selectedMapProviderData",
                    new Gson().toJson(new MapTypeItem(2, "OpenStreetMap", true, new Keys("", "", "", ""))));
            FindNearByFragment nearBy = open(session, "anna", "anna123");
            assertEquals(MapType.OSM, MapType.current());
            FragmentFindNearbyBinding view = nearBy.getBinding();
            FindNearByViewModel model = model(nearBy);

            // Object tab, first shown at 5 km: B-NL 1001 alone (itself); at 30 km B-NL 1002 (Potsdam, 27 km).
            LoggedIn.await(() -> loaded(model.getVehicleData().getValue(), 1));
            assertEquals(0, view.tabFindNearBy.getSelectedTabPosition());
            assertEquals(": 5 Km", view.tvRadius.getText().toString());
            view.sbRadius.setProgress(30);
            SeekBar.OnSeekBarChangeListener slider = shadowOf(view.sbRadius).getOnSeekBarChangeListener();
            slider.onStopTrackingTouch(view.sbRadius);
            LoggedIn.await(() -> loaded(model.getVehicleData().getValue(), 2));
            FindNearByVehicle potsdam = (FindNearByVehicle) ((List<?>) ((Result.Success<?>) model.getVehicleData().getValue()).data).get(1);
            assertEquals("B-NL 1002", potsdam.getVehicleNumber());
            assertEquals(List.of(new GeoPoint(52.3906, 13.0645)), osmMarkers(nearBy));

            // Address tab (back to 5 km): the two address book entries within 5 km of Alexanderplatz.
            view.tabFindNearBy.getTabAt(1).select();
            LoggedIn.await(() -> loaded(model.getNearByData().getValue(), 2));
            assertEquals(": 5 Km", view.tvRadius.getText().toString());
            assertEquals(2, osmMarkers(nearBy).size());

            // POI tab: the first category is chosen and its POIs in range shown, each once.
            view.tabFindNearBy.getTabAt(2).select();
            LoggedIn.await(() -> "Fuel stations".equals(view.rdTvPOIType.getValueText())
                    && loaded(model.getNearByData().getValue(), 1));
            FindNearByAddress fuel = (FindNearByAddress) ((List<?>) ((Result.Success<?>) model.getNearByData().getValue()).data).get(0);
            assertEquals("Fuel Friedrichshain", fuel.getName());
            assertEquals(List.of(new GeoPoint(52.5120, 13.4550)), osmMarkers(nearBy));

            // A tap on it: the route (gosmore form) from the vehicle, drawn on the map with its distance and time.
            tap(nearBy.getMapView(), new GeoPoint(52.5120, 13.4550), 4);
            LoggedIn.await(() -> model.getRouteData().getValue() instanceof Result.Success);
            JsonObject route = (JsonObject) ((Result.Success<?>) model.getRouteData().getValue()).data;
            JsonObject properties = route.getAsJsonObject("properties");
            assertEquals(3.50, properties.get("distance").getAsDouble(), 0.01);
            assertEquals(Math.round(properties.get("distance").getAsDouble() / RouteStandIn.SPEED_KMH * 3600),
                    properties.get("traveltime").getAsLong());
            LoggedIn.await(() -> polyline(nearBy.getMapView()) != null);
            List<GeoPoint> path = polyline(nearBy.getMapView()).getActualPoints();
            assertEquals(52.52, path.get(0).getLatitude(), 1e-6);
            assertEquals(13.455, path.get(path.size() - 1).getLongitude(), 1e-6);

            // A second tap on its icon (the top, clear of the route's label at the point) draws its route again:
            // the POI stays one marker, not a counted group.
            Object first = model.getRouteData().getValue();
            Marker poi = nearBy.getClusterer().getItems().get(0);
            tap(nearBy.getMapView(), poi.getPosition(), poi.getIcon().getIntrinsicHeight() * 9 / 10);
            LoggedIn.await(() -> model.getRouteData().getValue() != first);
            assertEquals(List.of(new GeoPoint(52.5120, 13.4550)), osmMarkers(nearBy));
        }
    }

    private static Polyline polyline(MapView map) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) return (Polyline) o;
        }
        return null;
    }

    @Test
    public void onTheGoogleMapATapGetsTheRouteFromTheDirectionsService() {
        try (LoggedIn session = new LoggedIn()) {
            // The driver's stored map choice: Google Maps (map id 1).
            AppDependencyProvider.getInstance().getPreferences().putString("selectedMapProviderData",
                    new Gson().toJson(new MapTypeItem(1, "Google Maps", false, new Keys("", "", "", ""))));
            FindNearByFragment nearBy = open(session, "anna", "anna123");
            assertEquals(MapType.GOOGLE, MapType.current());
            FindNearByViewModel model = model(nearBy);
            nearBy.getBinding().tabFindNearBy.getTabAt(1).select();
            LoggedIn.await(() -> loaded(model.getNearByData().getValue(), 2));

            List<Object> addresses = googleItems(nearBy);
            nearBy.getGoogleMap().performMarkerClick(mitte(nearBy));
            LoggedIn.await(() -> model.getRouteData().getValue() instanceof Result.Success);
            WayPointItem.Routes route = (WayPointItem.Routes) ((Result.Success<?>) model.getRouteData().getValue()).data;
            assertEquals("1.9 km", route.getLegs().get(0).getDistance().getText());
            assertEquals("2 mins", route.getLegs().get(0).getDuration().getText());
            assertEquals(52.52, route.getLatLngs().get(0).latitude, 1e-5);
            assertEquals(1, nearBy.getGoogleMap().polylines.size());
            // The label at the address: its name, Google's distance and duration texts as they come.
            VehicleMarkerInfo item = (VehicleMarkerInfo) mitte(nearBy).getTag();
            com.google.android.gms.maps.model.Marker label = null;
            for (com.google.android.gms.maps.model.Marker m : nearBy.getGoogleMap().markers) {
                if (m.getIcon() != null && m.getIcon().bitmap != null) label = m;
            }
            assertTrue(MarkerData.getSpan(item.getVehicleNumber() + " - 1.9 km / 2 mins", nearBy.requireContext(), item).sameAs(label.getIcon().bitmap));

            // A second tap draws its route again; each address is still on the map once.
            Object first = model.getRouteData().getValue();
            nearBy.getGoogleMap().performMarkerClick(mitte(nearBy));
            LoggedIn.await(() -> model.getRouteData().getValue() != first);
            assertEquals(addresses, googleItems(nearBy));
        }
    }

    /** The cluster items the Google map shows, in drawing order. */
    private static List<Object> googleItems(FindNearByFragment nearBy) {
        List<Object> out = new ArrayList<>();
        for (com.google.android.gms.maps.model.Marker m : nearBy.getGoogleMap().markers) {
            if (m.getTag() instanceof VehicleMarkerInfo) out.add(m.getTag());
        }
        return out;
    }

    private static com.google.android.gms.maps.model.Marker mitte(FindNearByFragment nearBy) {
        com.google.android.gms.maps.model.Marker mitte = null;
        for (com.google.android.gms.maps.model.Marker m : nearBy.getGoogleMap().markers) {
            if (m.getPosition().latitude == 52.5163 && m.getTag() instanceof VehicleMarkerInfo) mitte = m;
        }
        return mitte;
    }

    @Test
    public void aDriverWithoutPoiCategoriesGetsAnEmptyPoiTab() {
        try (LoggedIn session = new LoggedIn()) {
            FindNearByFragment nearBy = open(session, "ben", "ben456");
            FindNearByViewModel model = model(nearBy);
            nearBy.getBinding().tabFindNearBy.getTabAt(2).select();
            LoggedIn.await(() -> loaded(model.getPoiTypeData().getValue(), 0));
            LoggedIn.await(() -> true);
            assertTrue(nearBy.isAdded());
            assertEquals(2, nearBy.getBinding().tabFindNearBy.getSelectedTabPosition());
        }
    }
}
