/*
 * Returns a registrar's components in their original order, replacing each one whose a is non-null
 * with a copy routed through TracedComponent under that name. Components with a null a are added
 * unchanged. The copy keeps every other constructor value and swaps only the sixth for the
 * wrapper, which keeps the original component and calls its f.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import l9.Component;
import l9.f_2;

public final class TracingRegistrar implements f_2 {
    @Override
    public final List<Component<?>> a(ComponentRegistrar component) {
        final ArrayList list = new ArrayList();
        for (Component component2 : component.getComponents()) {
            final String name = component2.a;
            if (name != null) {
                // wrap the factory so that creating the component is traced under its name
                final TracedComponent tracedComponent = new TracedComponent(name, component2);
                component2 = new Component(name, component2.b, component2.c, component2.d, component2.e, tracedComponent, component2.g);
            }
            list.add(component2);
        }
        return list;
    }
}
