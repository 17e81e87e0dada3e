/*
 * Adapts a ByteBuffer to BufferWrapper, with a nested factory that casts the incoming data to
 * ByteBuffer and wraps it.
 */
package app.buffer;

import a4.BufferWrapper;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferResource implements BufferWrapper {
    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Rewinds the position to 0 before returning, so each caller reads from the start even if an
     * earlier read moved it; the limit is left as it is.
     */
    @Override
    public final Object get() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void recycle() {
    }

    public static final class ByteBufferResourceFactory implements BufferWrapper.Factory {
        @Override
        public final BufferWrapper create(Object data) {
            final ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferResource(buffer);
        }

        @Override
        public final Class<ByteBuffer> getResourceClass() {
            return ByteBuffer.class;
        }
    }
}
