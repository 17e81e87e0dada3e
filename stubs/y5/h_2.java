// Stand-in for MPAndroidChart's PieEntry (obfuscated name): a slice value, its label and attached data.
package y5;

public class h_2 {
    public final float value;
    public final String label;
    public final Object data;

    public h_2(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }
}
