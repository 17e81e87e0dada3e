/*
 * Holds one snapshot of session settings together with the cache duration and last update time.
 * Every field is final and may be null. equals and hashCode both cover all five fields in the same
 * order, and toString prints them in that order.
 */
package app.sessions.config;

import android.support.v4.media.a_2;

import app.eventloop.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    @Override
    public String toString() {
        StringBuilder builder = a_2.f("SessionConfigs(sessionEnabled=");
        builder.append(this.sessionEnabled);
        builder.append(", sessionSamplingRate=");
        builder.append(this.sessionSamplingRate);
        builder.append(", sessionRestartTimeout=");
        builder.append(this.sessionRestartTimeout);
        builder.append(", cacheDuration=");
        builder.append(this.cacheDuration);
        builder.append(", cacheUpdatedTime=");
        builder.append(this.cacheUpdatedTime);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores the values as given, with no range or null checks.
     */
    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Two instances are equal only when all five fields match pairwise, the same fields that
        // hashCode combines.
        return Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration) && Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public int hashCode() {
        // Accumulates h = (h + fieldHash) * 31 over the first four fields and then adds the last
        // without multiplying; a null field counts as 0.
        Boolean enabled = this.sessionEnabled;
        int lastHash = 0;
        int hashCode = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int hashCode3 = (hashCode2 + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int hashCode4 = (hashCode3 + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        // For example, all fields null gives 0, only cacheUpdatedTime = 5L gives 5, and only
        // sessionEnabled = true gives 1231 * 31^4 = 1136854351.
        if (updatedTime != null) {
            lastHash = updatedTime.hashCode();
        }
        return hashCode4 + lastHash;
    }
}
