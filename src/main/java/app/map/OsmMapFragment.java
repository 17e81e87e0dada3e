package app.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hosts an osmdroid MapView showing OpenStreetMap tiles, and hands it to onMapViewReadyListener
 * once the view has been laid out. The map follows the fragment's resume and pause.
 */
public class OsmMapFragment extends Fragment {
    public Function1<MapView, Unit> onMapViewReadyListener;
    private MapView mapView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Configuration.getInstance().load(requireContext(),
                requireContext().getSharedPreferences("osmdroid", android.content.Context.MODE_PRIVATE));
        mapView = new MapView(inflater.getContext());
        mapView.setTileSource(TileSourceFactory.MAPNIK);
        mapView.setMultiTouchControls(true);
        mapView.getController().setZoom(12.0);
        return mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handed on once laid out: osmdroid can't fit a box into a map without a size (it loops).
        mapView.addOnFirstLayoutListener((v, left, top, right, bottom) -> {
            if (onMapViewReadyListener != null) onMapViewReadyListener.invoke(mapView);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) mapView.onDetach();
        mapView = null;
        super.onDestroyView();
    }

    @Nullable
    public MapView getMapView() {
        return mapView;
    }
}
