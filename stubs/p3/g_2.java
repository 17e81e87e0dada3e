// Stand-in for Coil's coil.request.ImageRequest under its obfuscated name (Coil is not served here).
package p3;

public class g_2 {
}
