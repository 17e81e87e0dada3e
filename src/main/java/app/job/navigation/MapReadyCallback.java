package app.job.navigation;

import android.graphics.Color;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.base.MapType;
import com.welratec.dvir.model.JobDetailItem;
import com.welratec.dvir.ui.report.job.JobDetailMapFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.osmdroid.views.overlay.Marker;

import app.base.Result;
import app.binding.FragmentJobDetailMapBinding;
import errors.ErrorDialogs;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.VehicleExtensions;

/**
 * Draws a loaded job on the job detail map once the map is ready: the summary card (start and end
 * time, distance, duration, checkpoint counts), the defined (blue) and driven (green) paths when
 * the route is shown and the settings allow each, the checkpoints coloured by status (1 visited,
 * 2 upcoming, 3 missed) and the vehicle; the camera then fits all of them. A failure shows the
 * error dialog. Other values posted to jobDetails (a scanned code) are left alone.
 */
public final class MapReadyCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JobDetailMapFragment fragment;

    public MapReadyCallback(JobDetailMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        Result result = (Result) value;
        if (result == null) {
            return Unit.INSTANCE;
        }
        fragment.hideLoading();
        if (result instanceof Result.Success && ((Result.Success) result).data instanceof JobDetailItem) {
            JobDetailItem item = (JobDetailItem) ((Result.Success) result).data;
            fragment.selectedItem = item;
            showSummary(item);
            drawJob(item);
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure) result, fragment.getBaseContext());
        }
        return Unit.INSTANCE;
    }

    private void showSummary(JobDetailItem item) {
        JobDetailItem.JobDetail detail = item.getJobDetail();
        FragmentJobDetailMapBinding binding = fragment.binding;
        if (detail == null || binding == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
        binding.tvJobStartTime.setText(detail.getStartTime() > 0 ? format.format(new Date(detail.getStartTime())) : "-");
        binding.tvJobEndTime.setText(detail.getEndTime() > 0 ? format.format(new Date(detail.getEndTime())) : "-");
        String unit = detail.getDistanceUnit() == null ? "" : detail.getDistanceUnit();
        binding.tvDistanceValue.setText(String.format(Locale.getDefault(), "%.2f %s", detail.getDistance(), unit).trim());
        binding.tvDurationValue.setText(detail.getDuration() == null ? "-" : detail.getDuration());
        binding.tvChecklistValue.setText(String.valueOf(detail.getCheckpoint()));
        binding.tvVisitedValue.setText(String.valueOf(detail.getVisited()));
        binding.tvMissedValue.setText(String.valueOf(detail.getMissed()));
        binding.tvUpcomingValue.setText(String.valueOf(detail.getUpcoming()));
    }

    private void drawJob(JobDetailItem item) {
        JobDetailViewModel viewModel = fragment.getViewModel();
        // What the last draw put on the map goes first.
        for (Object drawn : fragment.drawn) {
            if (drawn instanceof com.google.android.gms.maps.model.Polyline) {
                fragment.removePolyline(drawn);
            } else {
                fragment.removeOverlay(drawn);
            }
        }
        fragment.drawn.clear();
        ArrayList<LatLng> bounds = new ArrayList<>();
        // The markers go on before the lines: on OSM addPolyline inserts at overlay index 2, after
        // the map's events overlay and the first marker.
        if (viewModel.showCheckpoints && item.getCheckPoints() != null) {
            for (JobDetailItem.CheckPoint checkPoint : item.getCheckPoints()) {
                int icon;
                switch (checkPoint.getStatus()) {
                    case 1:
                        icon = R.drawable.ic_checkpoint_visit;
                        break;
                    case 3:
                        icon = R.drawable.ic_checkpoint_failed;
                        break;
                    default:
                        icon = R.drawable.ic_checkpoint_upcoming;
                        break;
                }
                LatLng position = new LatLng(checkPoint.getLat(), checkPoint.getLng());
                addMarker(position, icon, 0f);
                bounds.add(position);
            }
        }
        JobDetailItem.VehicleData vehicle = item.getVehicleData();
        if (vehicle != null && (vehicle.getLat() != 0.0 || vehicle.getLng() != 0.0)) {
            LatLng position = new LatLng(vehicle.getLat(), vehicle.getLng());
            int icon = VehicleExtensions.getVehicleImage(
                    vehicle.getVehicleType() == null ? "" : vehicle.getVehicleType(), fragment.requireContext(),
                    vehicle.getVehicleStatus() == null ? "" : vehicle.getVehicleStatus());
            addMarker(position, icon, MapType.current() == MapType.OSM ? 360 - vehicle.getAngle() : vehicle.getAngle());
            bounds.add(position);
        }
        if (viewModel.showRoute) {
            if (viewModel.defineJobListVisibility) {
                ArrayList<LatLng> defined = toLatLng(item.getDefinedPath());
                if (defined.size() > 1) {
                    fragment.drawn.add(fragment.addPolyline(Color.BLUE, 8, defined));
                }
                bounds.addAll(defined);
            }
            if (viewModel.actualPathListVisibility) {
                ArrayList<LatLng> actual = toLatLng(item.getActualPath());
                if (actual.size() > 1) {
                    fragment.drawn.add(fragment.addPolyline(Color.GREEN, 8, actual));
                }
                bounds.addAll(actual);
            }
        }
        if (!bounds.isEmpty()) {
            fragment.zoomToBounds(100, bounds, true);
        }
    }

    /** Puts a marker on the map (on OSM addMarker only builds it) and keeps it for the next draw. */
    private void addMarker(LatLng position, int icon, float angle) {
        Object marker = fragment.addMarker(position, icon, angle);
        if (marker instanceof Marker) {
            fragment.getMapView().getOverlays().add((Marker) marker);
        }
        fragment.drawn.add(marker);
    }

    private static ArrayList<LatLng> toLatLng(ArrayList<JobDetailItem.Path> path) {
        ArrayList<LatLng> points = new ArrayList<>();
        if (path != null) {
            for (JobDetailItem.Path point : path) {
                points.add(new LatLng(point.getLat(), point.getLng()));
            }
        }
        return points;
    }
}
