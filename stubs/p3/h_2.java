// Stand-in for Coil's coil.request.ImageResult under its obfuscated name (Coil is not served here).
package p3;

public abstract class h_2 {
}
