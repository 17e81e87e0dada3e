package app.place.search;

import androidx.lifecycle.ViewModel;

/**
 * The point last picked on the location screen, kept as text: label holds the latitude and query
 * the longitude.
 */
public class CoordinatesViewModel extends ViewModel {
    public String label = "";
    public String query = "";
}
