/*
 * Reads session settings once, at construction, from the application's manifest meta-data. An
 * empty bundle is used when none is declared. Each getter returns null when its key is absent, so
 * callers can tell "not set" from a stored value. refresh does nothing because these values never
 * change after construction.
 */
package app.sessions.config;

import android.content.Context;
import android.os.Bundle;

import errors.ErrorDialogs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle bundle;

    public ManifestSessionConfigs(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.bundle = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable throwable) {
            // Rethrows a failure such as NameNotFoundException unwrapped, even though it is
            // checked.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Boolean isSessionEnabled() {
        // getBoolean is read only after containsKey, because alone it would turn a missing key
        // into false.
        return this.bundle.containsKey("firebase_sessions_enabled") ? Boolean.valueOf(this.bundle.getBoolean("firebase_sessions_enabled")) : null;
    }

    @Override
    public nh.a_2 getSessionRestartTimeout() {
        if (this.bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer counts seconds; for example, 1800 becomes a 30-minute duration.
            return new nh.a_2(ErrorDialogs.toDuration(this.bundle.getInt("firebase_sessions_sessions_restart_timeout"), kotlin.time.DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public Double getSessionSamplingRate() {
        return this.bundle.containsKey("firebase_sessions_sampling_rate") ? Double.valueOf(this.bundle.getDouble("firebase_sessions_sampling_rate")) : null;
    }

    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows the original exception without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
