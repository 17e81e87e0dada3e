/*
 * Pairs a ClientType with an AndroidClientInfoBase in a value object. equals and hashCode cover
 * both fields, either of which may be null, and toString nests the Android details through their
 * own toString.
 */
package app.telemetry;

public final class ClientInfo extends ClientInfoBase {
    public final ClientType clientType;
    public final AndroidClientInfoBase androidClientInfo;

    /**
     * No checks here, so either argument may be null.
     */
    public ClientInfo(ClientType clientType, AndroidClientInfoBase androidClientInfoBase) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfoBase;
    }

    @Override
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final AndroidClientInfoBase getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ClientInfo{clientType=");
        stringBuilder.append(this.clientType);
        stringBuilder.append(", androidClientInfo=");
        stringBuilder.append(this.androidClientInfo);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any ClientInfoBase through its getters; null or any other type is unequal.
        if (!(obj instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
        ClientType clientType = this.clientType;
        // ClientType must match first (equal, or both null); only then is the Android info
        // compared the same way.
        if (clientType != null ? clientType.equals(clientInfoBase.getClientType()) : clientInfoBase.getClientType() == null) {
            AndroidClientInfoBase androidClientInfoBase = this.androidClientInfo;
            if (androidClientInfoBase == null) {
                if (clientInfoBase.getAndroidClientInfo() == null) {
                    return true;
                }
            } else if (androidClientInfoBase.equals(clientInfoBase.getAndroidClientInfo())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ClientType clientType = this.clientType;
        int i = 0;
        // With both fields null this is (0 ^ 1000003) * 1000003, which wraps in int to -721379959,
        // and XOR with 0 leaves that as the result.
        int hashCode = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
        AndroidClientInfoBase androidClientInfoBase = this.androidClientInfo;
        // Delegates to the Android info's own hashCode, so equal AndroidClientInfo values give
        // equal ClientInfo hashes for the same ClientType.
        if (androidClientInfoBase != null) {
            i = androidClientInfoBase.hashCode();
        }
        return hashCode ^ i;
    }
}
