/*
 * Models a login response: an int success flag, a message, and a list of LoginUser entries read
 * from the loginvalidation key. Each LoginUser holds credentials, client id and secret, balances,
 * user type and rights, location and payment settings, all as strings.
 */
package app.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import wa.b_2;

public final class LoginResponse implements Serializable {
    @b_2("success")
    public int success;
    /**
     * A list here, whereas GuestsResponse reads the same annotation string as an int.
     */
    @b_2("loginvalidation")
    public ArrayList<LoginUser> users;
    @b_2("message")
    public String message;

    /**
     * Every field is a String, including balances, dates and flags such as isBackupUser, so
     * callers parse each one before comparing or computing.
     */
    public static final class LoginUser implements Serializable {
        @b_2("PasswordExpiredate")
        public String passwordExpireDate;
        @b_2("clientsecret")
        public String clientSecret;
        @b_2("Paymentoption")
        public String paymentOption;
        @b_2("CustPayId")
        public String custPayId;
        @b_2("isbackupuser")
        public String isBackupUser;
        @b_2("val2")
        public String val2;
        @b_2("val1")
        public String val1;
        @b_2("val4")
        public String val4;
        @b_2("val3")
        public String val3;
        @b_2("usertype")
        public String userType;
        @b_2("paymentscroll")
        public String paymentScroll;
        @b_2("Blatlong")
        public String bLatLong;
        @b_2("returnmessage")
        public String returnMessage;
        /**
         * Two balance fields exist, CurrentBalance and CurrentBalancelastest; nothing here ties
         * one to the other.
         */
        @b_2("CurrentBalance")
        public String currentBalance;
        @b_2("Phonetype")
        public String phoneType;
        @b_2("welcomename")
        public String welcomeName;
        @b_2("token")
        public String token;
        @b_2("showmessage")
        public String showMessage;
        @b_2("subuserrights")
        public String subUserRights;
        @b_2("CurrentBalancelastest")
        public String currentBalanceLatest;
        /**
         * The only field with an initializer, so it starts as an empty string instead of null.
         */
        @b_2("username")
        public String username = "";
        @b_2("Country")
        public String country;
        @b_2("clientid")
        public String clientId;
        @b_2("OTP")
        public String otp;
        @b_2("IsLockuser")
        public String isLockUser;
        @b_2("Nocheckdate")
        public String noCheckDate;
        @b_2("City")
        public String city;
        @b_2("paymentmessage")
        public String paymentMessage;
        @b_2("gcmstatus")
        public String gcmStatus;
        @b_2("email")
        public String email;
        @b_2("btmainuserId")
        public String btMainUserId;
        @b_2("MainContactId")
        public String mainContactId;
        @b_2("uid")
        public String uid;
        /**
         * Password, client secret and OTP are plain strings on this object, so anything that
         * prints or stores it carries them too.
         */
        @b_2("password")
        public String password;
        @b_2("usercategory")
        public String userCategory;
        @b_2("btmailpwd")
        public String btMailPwd;
        @b_2("btusername")
        public String btUsername;
        @b_2("IsHotelUser")
        public String isHotelUser;
    }

}
