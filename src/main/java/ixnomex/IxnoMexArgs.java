package ixnomex;

import android.os.Bundle;

/**
 * Navigation arguments of the trip classification screen: the date range selection
 * ("calenderSelectionTrip", 1 when absent) and the vehicle ("vehicleId", 0 when absent).
 */
public final class IxnoMexArgs {
    public static final Parser parser = new Parser();

    public final int viewType;
    public final int vehicleId;

    public IxnoMexArgs(int viewType, int vehicleId) {
        this.viewType = viewType;
        this.vehicleId = vehicleId;
    }

    public static IxnoMexArgs fromBundle(Bundle bundle) {
        return parser.parse(bundle);
    }

    public static final class Parser {
        public IxnoMexArgs parse(Bundle bundle) {
            bundle.setClassLoader(IxnoMexArgs.class.getClassLoader());
            int viewType = bundle.containsKey("calenderSelectionTrip") ? bundle.getInt("calenderSelectionTrip") : 1;
            int vehicleId = bundle.containsKey("vehicleId") ? bundle.getInt("vehicleId") : 0;
            return new IxnoMexArgs(viewType, vehicleId);
        }
    }
}
