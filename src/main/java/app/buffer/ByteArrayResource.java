/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length and whose get
 * returns that same array.
 */
package app.buffer;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public final int getSize() {
        return data.length;
    }

    /**
     * Recycling does nothing; the array stays held by this object.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return data;
    }
}
