// Stand-in under an obfuscated name for Firebase Crashlytics' analytics event receiver (not served
// here): d receives an event's parameters.
package p9;

import android.os.Bundle;

public interface a_2 {
    void d(Bundle bundle);
}
