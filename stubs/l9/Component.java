// Stand-in for Firebase's com.google.firebase.components.Component (Firebase can't be had here): a
// named component: a its name, b the interfaces it provides, c its dependencies, d how it is
// instantiated, e its type, f the factory that makes it, g the events it publishes.
package l9;

import java.util.Set;

public final class Component<T> {
    public final String a;
    public final Set<Object> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set<Object> g;

    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation, int type, ComponentFactory factory, Set<Object> publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
