/*
 * Wraps another component's creation in an Android trace section named traceName. create begins
 * the section, calls create on the wrapped component's f with the same container, and ends the
 * section in finally, so it closes even when creation throws.
 */
package app.tracing;

import android.os.Trace;

import l9.Component;
import l9.ComponentContainer;
import l9.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final String traceName;
    public final Component component;
    public TracedComponent(String str, Component component) {
        this.traceName = str;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = this.traceName;
        l9.Component component = this.component;
        try {
            Trace.beginSection(str);
            Object create = component.f.create(componentContainer);
            return create;
        } finally {
            Trace.endSection();
        }
    }
}
