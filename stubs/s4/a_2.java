// Stand-in for Glide's com.bumptech.glide.request.BaseRequestOptions under an obfuscated name: holds
// the real RequestOptions that the steps build up.
package s4;

import com.bumptech.glide.request.RequestOptions;

public abstract class a_2 {
    public RequestOptions options = new RequestOptions();
}
