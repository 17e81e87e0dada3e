// Stand-in under an obfuscated name for CameraX's PreviewStreamStateObserver (package-private in
// camera-view, so not reachable): a(state) posts a changed stream state to d.
package androidx.camera.view;

import androidx.lifecycle.MutableLiveData;

public class a_2 {
    public final MutableLiveData<PreviewView.StreamState> d = new MutableLiveData<>();
    public PreviewView.StreamState c;

    public void a(PreviewView.StreamState state) {
        synchronized (this) {
            if (state == c) {
                return;
            }
            c = state;
        }
        d.postValue(state);
    }
}
