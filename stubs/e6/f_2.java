// Stand-in for MPAndroidChart's ViewPortHandler (obfuscated fields): the touch matrix, the content
// rect and the zoom / translation limits.
package e6;

import android.graphics.Matrix;
import android.graphics.RectF;

public class f_2 {
    /** Touch matrix. */
    public final Matrix a = new Matrix();
    /** Content rect. */
    public RectF b = new RectF();
    /** Min / max scale Y, min / max scale X. */
    public float e = 1f;
    public float f = Float.MAX_VALUE;
    public float g = 1f;
    public float h = Float.MAX_VALUE;
    /** Current scale X / Y and translation X. */
    public float i = 1f;
    public float j = 1f;
    public float k;
    /** Scratch copy of the matrix values. */
    public final float[] l = new float[9];
}
