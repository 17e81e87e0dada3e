/*
 * Holds one account response: access and refresh tokens, uid, openid, scope, token type and
 * expiry, plus the error fields it inherits from BaseResponse.
 */
package app.api.model;

import wa.b_2;

public final class AccountInfo extends BaseResponse {
    @b_2("access_token")
    private String accessToken;
    @b_2("refresh_token")
    private String refreshToken;
    @b_2("uid")
    private int uid;
    @b_2("openid")
    private int openid;
    @b_2("scope")
    private String scope;
    @b_2("token_type")
    private String tokenType;
    @b_2("expires_in")
    private int expiresIn;
    @b_2("md5Pwd")
    private String md5Pwd;

    public final void setMd5Pwd(String str) {
        this.md5Pwd = str;
    }

    @Override
    public final String toString() {
        // Leaves md5Pwd out of the text, so logging this object shows every other field but not
        // that one.
        return "AccountInfo{access_token='" + this.accessToken + '\'' + ", refresh_token='" + this.refreshToken + '\'' + ", uid=" + this.uid + ", openid=" + this.openid + ", scope='" + this.scope + '\'' + ", token_type='" + this.tokenType + '\'' + ", expires_in=" + this.expiresIn + '}';
    }

    public final String getAccessToken() {
        return this.accessToken;
    }
}
