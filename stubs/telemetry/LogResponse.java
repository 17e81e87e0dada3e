// Stand-in for Google datatransport's CCT LogResponse: how long the server asks the client to wait
// before the next upload.
package telemetry;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }
}
