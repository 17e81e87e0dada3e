/*
 * Wraps a list of LogRequest entries in a value object whose equals, hashCode and toString all
 * delegate to that list.
 */
package app.telemetry;

import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        // Stores the given list reference. equals and hashCode call methods on it, so a null list
        // makes them throw NullPointerException.
        this.logRequests = list;
    }

    @Override
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BatchedLogRequest{logRequests=");
        stringBuilder.append(this.logRequests);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequestBase) {
            return this.logRequests.equals(((BatchedLogRequestBase) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, giving 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
