package app.callback;

/**
 * Maps the selected map provider (BaseApplication.counter: 1 for the Google map, 2 for the open
 * map) to its position, which chooses the route service.
 */
public final class LoadCompanyRecordsJob {
    private LoadCompanyRecordsJob() {
    }

    public static int ordinal(int mapProvider) {
        return mapProvider - 1;
    }
}
