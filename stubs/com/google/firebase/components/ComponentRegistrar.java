// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar (Firebase can't be had
// here): hands out the components a library registers.
package com.google.firebase.components;

import java.util.List;

import l9.Component;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
