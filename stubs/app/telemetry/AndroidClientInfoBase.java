// Stand-in for Google data transport (CCT) model class com.google.android.datatransport.cct.internal.AndroidClientInfo (not
// served here): the device and build a log batch comes from.
package app.telemetry;

public abstract class AndroidClientInfoBase {
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();
}
