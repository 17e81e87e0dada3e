// Stand-in for MPAndroidChart's PieDataSet (obfuscated name and fields): the entries and how they are drawn.
package y5;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<h_2> entries;
    /** Slice colours, used by position (cycled). */
    public List<Integer> a = new ArrayList<>();
    /** Value text colours. */
    public final List<Integer> b = new ArrayList<>();
    /** Whether values are drawn. */
    public boolean e = true;
    /** Value line part 1 / part 2 lengths (fractions of the radius). */
    public float A = 0.3f;
    public float B = 0.4f;
    /** Value positions (0 inside, 1 outside the slice). */
    public int v;
    public int w;
    /** Selection shift and slice space, in pixels. */
    public float m;
    public float t;
    /** Whether icons are drawn. */
    public boolean j = true;

    public g_2(List<h_2> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        a.add(0xFF8CEAFF);
        b.add(0xFF000000);
    }

    public float total() {
        float sum = 0f;
        for (h_2 entry : entries) {
            sum += Math.max(0f, entry.value);
        }
        return sum;
    }
}
