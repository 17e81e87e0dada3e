// Kotlin's kotlin.random.AbstractPlatformRandom under an obfuscated name: c() is the java.util.Random
// a subclass hands out, which getImpl() passes on to the real class.
package hh;

public abstract class a_2 extends kotlin.random.AbstractPlatformRandom {
    public abstract java.util.Random c();

    @Override
    public java.util.Random getImpl() {
        return c();
    }
}
