// Stand-in for Firebase's ComponentRegistrarProcessor under its obfuscated name (Firebase can't be had
// here): a turns a registrar's components into the list to register.
package l9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface f_2 {
    List<Component<?>> a(ComponentRegistrar registrar);
}
