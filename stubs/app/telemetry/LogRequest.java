// Stand-in for Google data transport (CCT) model class com.google.android.datatransport.cct.internal.LogRequest (not served
// here): one request of logged events.
package app.telemetry;

public abstract class LogRequest {
}
