// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (Firebase can't be had
// here): what a component factory is handed to look up other components.
package l9;

public interface ComponentContainer extends c_2 {
}
