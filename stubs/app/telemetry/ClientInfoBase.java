// Stand-in for Google data transport (CCT) model class com.google.android.datatransport.cct.internal.ClientInfo (not served
// here): the client a log batch comes from.
package app.telemetry;

public abstract class ClientInfoBase {
    public abstract ClientType getClientType();

    public abstract AndroidClientInfoBase getAndroidClientInfo();
}
