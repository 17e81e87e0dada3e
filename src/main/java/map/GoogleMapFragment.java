/*
 * The fragment's view is a bare FrameLayout. onViewCreated creates the map, hands it to
 * onMapReadyListener, then runs onViewReadyListener. Both listeners must be set before the view is
 * created, or they are skipped for that view.
 */
package map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hosts the Google map. Once its view exists the map is handed to onMapReadyListener, and
 * onViewReadyListener (which that listener may set) runs after it.
 */
public class GoogleMapFragment extends Fragment {
    public Function1<GoogleMap, Unit> onMapReadyListener;
    public Function0<Unit> onViewReadyListener;
    private GoogleMap map;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // No layout is inflated; this is an empty container.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new map is made each time the view is recreated, and it replaces the one getMap
        // returned before.
        map = new GoogleMap();
        // Each listener is null-checked because either may be unset.
        if (onMapReadyListener != null) onMapReadyListener.invoke(map);
        // This field is read after the first listener returns, so a value set inside
        // onMapReadyListener still runs.
        if (onViewReadyListener != null) onViewReadyListener.invoke();
    }

    @Nullable
    public GoogleMap getMap() {
        // This is null until onViewCreated has run.
        return map;
    }
}
