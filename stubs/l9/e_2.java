// Stand-in under an obfuscated name for Firebase's com.google.firebase.components.ComponentFactory
// (Firebase can't be had here): a() makes a component from the container.
package l9;

public interface e_2 {
    Object a(c_2 container);
}
