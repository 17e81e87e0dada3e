// Stand-in under an obfuscated name for androidx.activity.result.ActivityResultCallback: b is
// onActivityResult.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
