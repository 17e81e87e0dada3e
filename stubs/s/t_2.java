// CameraX camera2's CameraCharacteristicsCompat under an obfuscated name: a(key) reads one of the
// camera's characteristics.
package s;

import android.hardware.camera2.CameraCharacteristics;

public final class t_2 {
    public final CameraCharacteristics characteristics;

    public t_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
