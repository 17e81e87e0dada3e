// Stand-in under an obfuscated name for com.bumptech.glide.load.resource.bitmap.CenterCrop.
package j4;

public class g_2 extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
    public g_2() {
        super();
    }
}
