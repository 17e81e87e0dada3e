// Stand-in for Glide's com.bumptech.glide.signature.ObjectKey under an obfuscated name: a cache key
// made from one object (ObjectKey itself is final), e.g. a time stamp that forces a fresh load.
package v4;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class d_2 implements Key {
    private final Object object;

    public d_2(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && object.equals(((d_2) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
