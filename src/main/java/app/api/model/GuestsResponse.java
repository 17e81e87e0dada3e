/*
 * Models a response that wraps a list of GuestRecord entries along with a numeric success flag, a
 * login-validation number and a message. Each record bundles guest, lock, gateway, device and stay
 * details as text. Only the record id is held as an int, so callers convert dates, percentages and
 * flags themselves.
 */
package app.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import wa.b_2;

public final class GuestsResponse implements Serializable {
    @b_2("newusercreation")
    public ArrayList<GuestRecord> newUserCreation;
    @b_2("success")
    public int success;
    /**
     * An int here, while LoginResponse reads the same annotation string into a list of users, so
     * one class cannot stand in for the other on the same payload.
     */
    @b_2("loginvalidation")
    public int loginValidation;
    @b_2("message")
    public String message;

    /**
     * One guest entry. The annotation strings mix casing and spelling (Checkindate against
     * checkoutdate, for instance), so match a new field to the exact annotation string rather than
     * to the Java name.
     */
    public static final class GuestRecord implements Serializable {
        @b_2("gatewaymac")
        public String gatewayMac;
        @b_2("AutoLock")
        public String autoLock;
        @b_2("LockCatgeory")
        public String lockCategory;
        /**
         * Kept as text, so a percentage must be parsed before any arithmetic.
         */
        @b_2("BatteryPerc")
        public String batteryPercent;
        @b_2("Roomstatus")
        public String roomStatus;
        @b_2("lockBuildingNumber")
        public String lockBuildingNumber;
        @b_2("lockSocietyName")
        public String lockSocietyName;
        @b_2("ItemName")
        public String itemName;
        @b_2("Val3")
        public String val3;
        @b_2("Val4")
        public String val4;
        @b_2("Val1")
        public String val1;
        @b_2("Val2")
        public String val2;
        @b_2("guestPhoneNo")
        public String guestPhoneNo;
        @b_2("Hasgateway")
        public String hasGateway;
        /**
         * Text, unlike the int success on the outer response, so its values are compared as
         * strings.
         */
        @b_2("Success")
        public String success;
        @b_2("DevicePhoneNumber")
        public String devicePhoneNumber;
        @b_2("Remoteunlock")
        public String remoteUnlock;
        @b_2("currentbalance")
        public String currentBalance;
        @b_2("TotalAccessAdmin")
        public String totalAccessAdmin;
        @b_2("CustomerName")
        public String customerName;
        @b_2("UnitId")
        public String unitId;
        @b_2("PhoneNo")
        public String phoneNo;
        @b_2("GateStatus")
        public String gateStatus;
        @b_2("Address")
        public String address;
        @b_2("OnlineStatus")
        public String onlineStatus;
        @b_2("GuestContactId")
        public String guestContactId;
        @b_2("Lastaccesseddate")
        public String lastAccessedDate;
        @b_2("TotalAccessByuser")
        public String totalAccessByUser;
        @b_2("Totalaccess")
        public String totalAccess;
        @b_2("ItemDescription")
        public String itemDescription;
        @b_2("isflagui")
        public String isFlagUi;
        @b_2("lockClusterName")
        public String lockClusterName;
        @b_2("Status")
        public String status;
        @b_2("Gatewayname")
        public String gatewayName;
        @b_2("guestEmailId")
        public String guestEmailId;
        @b_2("GatewayID")
        public String gatewayId;
        @b_2("Val5")
        public String val5;
        @b_2("Val6")
        public String val6;
        @b_2("GuestMasterId")
        public String guestMasterId;
        /**
         * Check-in and check-out dates stay plain strings with no parsing here; their format is
         * whatever the source supplies.
         */
        @b_2("Checkindate")
        public String checkInDate;
        @b_2("DeviceType")
        public String deviceType;
        @b_2("checkoutdate")
        public String checkOutDate;
        @b_2("owner_id")
        public String ownerId;
        /**
         * btlockid and btlockidval are two separate strings; neither is derived from the other
         * here.
         */
        @b_2("btlockid")
        public String btLockId;
        @b_2("btlockidval")
        public String btLockIdValue;
        @b_2("CompanyName")
        public String companyName;
        @b_2("VehicleNumber")
        public String vehicleNumber;
        @b_2("MACID")
        public String macId;
        /**
         * The only non-String field in the record. It is annotated as id but named recordId, and
         * it reads 0 when never set.
         */
        @b_2("id")
        public int recordId;
        @b_2("fileName")
        public String fileName;
        @b_2("DeviceSIMNumber")
        public String deviceSimNumber;
        @b_2("filepath")
        public String filePath;
        @b_2("DeviceCode")
        public String deviceCode;
        @b_2("DeviceID")
        public String deviceId;
        @b_2("Access")
        public String access;
        @b_2("LockData")
        public String lockData;
        @b_2("KeyId")
        public String keyId;
        @b_2("lockFloorNumber")
        public String lockFloorNumber;
        @b_2("LockTTAccess")
        public String lockTtAccess;
        @b_2("GuestName")
        public String guestName;
    }
}
