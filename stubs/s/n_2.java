// Stand-in for a zxing-android-embedded camera-thread task under its obfuscated name: asks the
// camera (first) for one preview frame for the callback (second).
package s;

public class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public n_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (a instanceof jc.c_2 && b instanceof jc.k_2) ((jc.c_2) a).requestPreview((jc.k_2) b);
    }
}
