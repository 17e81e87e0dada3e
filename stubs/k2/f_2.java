// Stand-in under an obfuscated name for androidx.navigation.NavArgs.
package k2;

public interface f_2 extends androidx.navigation.NavArgs {
}
