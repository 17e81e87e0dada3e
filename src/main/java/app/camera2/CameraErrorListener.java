package app.camera2;

import android.util.Size;

import androidx.activity.z_2;
import androidx.annotation.NonNull;
import cameracore.DeferredSurface;
import cameracore.SessionConfig;
import cameracore.UseCaseConfig;

/** A {@link SessionConfig.ErrorListener} that releases the owner's surface when an error is reported. */
public final class CameraErrorListener implements SessionConfig.ErrorListener {
    public final CameraUseCase owner;

    public CameraErrorListener(
            @NonNull CameraUseCase useCase,
            @NonNull String cameraId,
            @NonNull UseCaseConfig config,
            @NonNull Size resolution) {
        owner = useCase;
    }

    /** Closes and clears the owner's surface, then throws. */
    @Override
    public final void onError() {
        CameraUseCase useCase = owner;

        z_2.n();

        DeferredSurface surface = useCase.surface;
        // The field is cleared after closing so a repeated error does not close the surface twice.
        if (surface != null) {
            surface.close();
            useCase.surface = null;
        }
        // throw null raises a NullPointerException after the cleanup.
        throw null;
    }
}
