/*
 * Value holder for Android device and build details: SDK version, model, hardware, device,
 * product, OS build, manufacturer, fingerprint, locale, country, MCC/MNC and application build.
 * The constructor fills all twelve final fields once. The getters implement the
 * AndroidClientInfoBase accessors, and equals, hashCode and toString walk the fields in that same
 * order. equals compares through the base class getters, so it can match any
 * AndroidClientInfoBase. Both equals and hashCode treat two nulls in the same field as equal.
 */
package app.telemetry;

/**
 * Extends AndroidClientInfoBase and implements its getters, one per field.
 */
public final class AndroidClientInfo extends AndroidClientInfoBase {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Boxed rather than int so it can be null; equals and hashCode handle that null case.
     */
    public final Integer sdkVersion;

    /**
     * Arguments are positional and, apart from the first, all Strings, so swapping two of them
     * still compiles and silently stores values in the wrong fields.
     */
    public AndroidClientInfo(Integer num, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = num;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Overrides the base accessor. When another instance's equals compares against this one, it
     * reads values through these getters, not through the fields.
     */
    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public final String toString() {
        // Each label is held in a local and appended with its field, and a null field is appended
        // as the text null. For example, sdkVersion 30 with model null starts the result as
        // AndroidClientInfo{sdkVersion=30, model=null.
        String str = "AndroidClientInfo{sdkVersion=";
        String str2 = ", model=";
        String str3 = ", hardware=";
        String str4 = ", device=";
        String str5 = ", product=";
        String str6 = ", osBuild=";
        String str7 = ", manufacturer=";
        String str8 = ", fingerprint=";
        String str9 = ", locale=";
        String str10 = ", country=";
        String str11 = ", mccMnc=";
        String str12 = ", applicationBuild=";
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(this.sdkVersion);
        stringBuilder.append(str2);
        stringBuilder.append(this.model);
        stringBuilder.append(str3);
        stringBuilder.append(this.hardware);
        stringBuilder.append(str4);
        stringBuilder.append(this.device);
        stringBuilder.append(str5);
        stringBuilder.append(this.product);
        stringBuilder.append(str6);
        stringBuilder.append(this.osBuild);
        stringBuilder.append(str7);
        stringBuilder.append(this.manufacturer);
        stringBuilder.append(str8);
        stringBuilder.append(this.fingerprint);
        stringBuilder.append(str9);
        stringBuilder.append(this.locale);
        stringBuilder.append(str10);
        stringBuilder.append(this.country);
        stringBuilder.append(str11);
        stringBuilder.append(this.mccMnc);
        stringBuilder.append(str12);
        stringBuilder.append(this.applicationBuild);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits before any field is read.
        if (obj == this) {
            return true;
        }
        // Accepts any AndroidClientInfoBase, not only this class, since the comparison below uses
        // the base getters; anything else, including null, is unequal.
        if (!(obj instanceof AndroidClientInfoBase)) {
            return false;
        }
        AndroidClientInfoBase androidClientInfoBase = (AndroidClientInfoBase) obj;
        Integer num = this.sdkVersion;
        // Each nested level compares one field. If this side is non-null it calls equals with the
        // other getter's value; otherwise it requires the other side to be null too. The first
        // mismatch drops through to the final return false.
        if (num != null ? num.equals(androidClientInfoBase.getSdkVersion()) : androidClientInfoBase.getSdkVersion() == null) {
            String str = this.model;
            if (str != null ? str.equals(androidClientInfoBase.getModel()) : androidClientInfoBase.getModel() == null) {
                str = this.hardware;
                if (str != null ? str.equals(androidClientInfoBase.getHardware()) : androidClientInfoBase.getHardware() == null) {
                    str = this.device;
                    if (str != null ? str.equals(androidClientInfoBase.getDevice()) : androidClientInfoBase.getDevice() == null) {
                        str = this.product;
                        if (str != null ? str.equals(androidClientInfoBase.getProduct()) : androidClientInfoBase.getProduct() == null) {
                            str = this.osBuild;
                            if (str != null ? str.equals(androidClientInfoBase.getOsBuild()) : androidClientInfoBase.getOsBuild() == null) {
                                str = this.manufacturer;
                                if (str != null ? str.equals(androidClientInfoBase.getManufacturer()) : androidClientInfoBase.getManufacturer() == null) {
                                    str = this.fingerprint;
                                    if (str != null ? str.equals(androidClientInfoBase.getFingerprint()) : androidClientInfoBase.getFingerprint() == null) {
                                        str = this.locale;
                                        if (str != null ? str.equals(androidClientInfoBase.getLocale()) : androidClientInfoBase.getLocale() == null) {
                                            str = this.country;
                                            if (str != null ? str.equals(androidClientInfoBase.getCountry()) : androidClientInfoBase.getCountry() == null) {
                                                str = this.mccMnc;
                                                if (str != null ? str.equals(androidClientInfoBase.getMccMnc()) : androidClientInfoBase.getMccMnc() == null) {
                                                    str = this.applicationBuild;
                                                    // The last field decides the result directly: both
                                                    // null, or equal values, return true, and every
                                                    // other case falls through to return false.
                                                    if (str == null) {
                                                        if (androidClientInfoBase.getApplicationBuild() == null) {
                                                            return true;
                                                        }
                                                    } else if (str.equals(androidClientInfoBase.getApplicationBuild())) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any field mismatch.
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the twelve fields in the same order as equals. The running value is XORed with
        // each field's hash (0 for null) and then multiplied by 1000003, except after the last
        // field, which is only XORed. The arithmetic wraps on int overflow.
        Integer num = this.sdkVersion;
        int i = 0;
        // Starts from sdkVersion. With it null, the first step is (0 ^ 1000003) * 1000003, which
        // wraps to -721379959 before model is XORed in.
        int hashCode = ((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        String str = this.hardware;
        hashCode = (((((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003) ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003;
        str = this.osBuild;
        hashCode = (((((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003) ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003;
        str = this.locale;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        str = this.country;
        // Split from the multiply below, but the effect is the same XOR-then-multiply step used
        // for the other fields.
        hashCode ^= str == null ? 0 : str.hashCode();
        int i2 = hashCode * 1000003;
        str = this.mccMnc;
        int hashCode2 = (i2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.applicationBuild;
        // applicationBuild contributes 0 when null, the same rule every other field follows.
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 ^ i;
    }
}
