// Stand-in for Google data transport (CCT) model class ClientInfo.ClientType (not served here): which kind of client sends.
package app.telemetry;

public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
