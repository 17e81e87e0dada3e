package com.welratec.dvir.ui.maintenance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;

import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.base.MapType;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.searchlocation.SearchLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

import app.location.SearchLocationFragment;
import hosts.GeocoderStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The maintenance form's location field: search a place (geocoder stand-in), tap the map, Done fills the field. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchLocationTest.FedGeocoder.class)
public class SearchLocationTest {

    /** Robolectric's geocoder answers each new Geocoder from its own empty list; this one answers every Geocoder what the test feeds. */
    @Implements(Geocoder.class)
    public static class FedGeocoder {
        static List<Address> addresses = List.of();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Test
    public void aSearchedPlaceThenATapOnTheMapComesBackToTheForm() {
        GeocoderStandIn.serve();
        // The proxy makes the host's certificate at its first https connection (keytool runs): let that
        // happen here rather than within the screens' waits. Only the connection matters, not its answer.
        try (java.io.InputStream warmUp = new java.net.URL("https://" + GeocoderStandIn.HOST
                + "/arcgis/rest/services/World/GeocodeServer/suggest?text=berlin&f=json").openStream()) {
            warmUp.readAllBytes();
        } catch (java.io.IOException ignored) {
            // An answer this JVM's default TLS settings refuse is fine here.
        }
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            MaintenanceDetailActivity form = Robolectric.buildActivity(MaintenanceDetailActivity.class, MaintenanceScreens.openForm(session, main)).setup().get();
            LoggedIn.await(() -> form.lastTypeId == 4373);
            form.getBinding().rdTvLocation.getValueTextView().performClick();
            Intent toSearch = shadowOf(form).getNextStartedActivity();
            assertEquals(SearchLocationActivity.class.getName(), toSearch.getComponent().getClassName());
            SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, toSearch).setup().get();
            LoggedIn.await(() -> search.getSupportFragmentManager().findFragmentById(R.id.mapContainer) instanceof SearchLocationFragment);
            SearchLocationFragment picker = (SearchLocationFragment) search.getSupportFragmentManager().findFragmentById(R.id.mapContainer);

            // Typing asks the geocoder for suggestions; picking one asks where it is and moves the marker there.
            FedGeocoder.addresses = List.of(address("Maulbeerallee, 14469 Potsdam"));
            picker.getBinding().tvLocationSearch.performClick();
            Dialog places = picker.mPlaceSearchDialog;
            picker.mPlaceSearchDialog.searchInput.setText("sanssouci");
            String suggestion = "Schloss Sanssouci, Maulbeerallee, Potsdam, DEU";
            LoggedIn.await(() -> MaintenanceScreens.withText(places.getWindow().getDecorView(), suggestion) != null);
            MaintenanceScreens.clickable(MaintenanceScreens.withText(places.getWindow().getDecorView(), suggestion)).performClick();
            LoggedIn.await(() -> !places.isShowing() && "Maulbeerallee, 14469 Potsdam".contentEquals(picker.getBinding().tvLocationSearch.getText()));

            // A tap elsewhere on the map takes that point and its address.
            FedGeocoder.addresses = List.of(address("Pariser Platz, 10117 Berlin"));
            LatLng tapped = new LatLng(52.5163, 13.3777);
            if (MapType.current() == MapType.GOOGLE) picker.getGoogleMap().performMapClick(tapped);
            else picker.singleTapConfirmedHelper(new GeoPoint(tapped.latitude, tapped.longitude));
            assertEquals("Pariser Platz, 10117 Berlin ", picker.getBinding().tvLocationSearch.getText().toString());

            Toolbar bar = search.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_done) != null);
            bar.getMenu().performIdentifierAction(R.id.menu_done, 0);
            assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
            Intent done = shadowOf(search).getResultIntent();
            assertEquals(52.5163, done.getDoubleExtra("latitude", 0), 1e-9);
            assertEquals(13.3777, done.getDoubleExtra("longitude", 0), 1e-9);

            shadowOf(form).receiveResult(toSearch, Activity.RESULT_OK, done);
            LoggedIn.await(() -> "Pariser Platz, 10117 Berlin ".equals(form.getBinding().rdTvLocation.getValueText()));
            assertEquals(52.5163, form.location.latitude, 1e-9);
        }
    }

    private static Address address(String line) {
        Address a = new Address(Locale.GERMANY);
        a.setAddressLine(0, line);
        return a;
    }
}
