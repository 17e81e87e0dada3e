// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (Firebase can't be had
// here): makes a component from the container.
package l9;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
