// Stand-in under an invented name for kotlinx.coroutines.internal.Segment.
package app.eventloop;

public abstract class Segment<S extends Segment<S>> extends kotlinx.coroutines.internal.Segment<S> {
    public Segment(long id, S prev, int pointers) {
        super(id, prev, pointers);
    }
}
