/*
 * Holds the fields of an OTP exchange behind plain getters and setters with no checks: contact and
 * device ids, the OTP, its generation time, type, vehicle number, rpwd and a numeric id.
 */
package app.api.model;

import java.io.Serializable;
import wa.b_2;

public final class OtpRequest implements Serializable {
    /**
     * The annotation spells vehicalNo while the accessors say VehicleNo; keep the annotation
     * string as it is when renaming.
     */
    @b_2("vehicalNo")
    private String vehicleNo;
    /**
     * Generation time is stored as text; setOtpGenerateTime enforces no format.
     */
    @b_2("otpGenerateTime")
    private String otpGenerateTime;
    /**
     * An int that reads 0 until setId is called, while the String fields read null.
     */
    @b_2("Id")
    private int id;
    @b_2("rpwd")
    private String rpwd;
    @b_2("contactId")
    private String contactId;
    @b_2("type")
    private String type;
    @b_2("otp")
    private String otp;
    @b_2("deviceId")
    private String deviceId;

    public final String getContactId() {
        return this.contactId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getOtpGenerateTime() {
        return this.otpGenerateTime;
    }

    public final String getRpwd() {
        return this.rpwd;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final void setContactId(String str) {
        this.contactId = str;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setOtp(String str) {
        this.otp = str;
    }

    public final void setOtpGenerateTime(String str) {
        this.otpGenerateTime = str;
    }

    public final void setRpwd(String str) {
        this.rpwd = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setVehicleNo(String str) {
        this.vehicleNo = str;
    }
}
