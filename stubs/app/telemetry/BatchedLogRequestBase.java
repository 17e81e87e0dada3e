// Stand-in for Google data transport (CCT) model class com.google.android.datatransport.cct.internal.BatchedLogRequest (not
// served here): several log requests sent together.
package app.telemetry;

import java.util.List;

public abstract class BatchedLogRequestBase {
    public abstract List<LogRequest> getLogRequests();
}
