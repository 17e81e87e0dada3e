// Glide's DataRewinder (com.bumptech.glide.load.data) under another name: get/recycle and the
// factory's create/getResourceClass hand on to rewindAndGet/cleanup and build/getDataClass.
package a4;

import com.bumptech.glide.load.data.DataRewinder;

public interface BufferWrapper extends DataRewinder<Object> {
    Object get();

    void recycle();

    @Override
    default Object rewindAndGet() {
        return get();
    }

    @Override
    default void cleanup() {
        recycle();
    }

    interface Factory extends DataRewinder.Factory<Object> {
        BufferWrapper create(Object data);

        Class<?> getResourceClass();

        @Override
        default DataRewinder<Object> build(Object data) {
            return create(data);
        }

        @SuppressWarnings("unchecked")
        @Override
        default Class<Object> getDataClass() {
            return (Class<Object>) getResourceClass();
        }
    }
}
