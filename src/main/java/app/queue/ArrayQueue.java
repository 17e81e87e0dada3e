package app.queue;

/**
 * Ring buffer of queued items: elements holds them from head up to (not including) tail, wrapping;
 * its length stays a power of two so indices wrap with a mask. EventLoop grows it when full.
 */
public final class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
