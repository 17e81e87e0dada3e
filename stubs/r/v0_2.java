// Stand-in under an obfuscated name for the name lookup of CameraX's ProcessingCaptureSession
// ProcessorState (R8 turned the enum into ints 1..5): a gives the state's name.
package r;

public final class v0_2 {
    private v0_2() {
    }

    public static String a(int state) {
        switch (state) {
            case 1: return "UNINITIALIZED";
            case 2: return "SESSION_INITIALIZED";
            case 3: return "ON_CAPTURE_SESSION_STARTED";
            case 4: return "ON_CAPTURE_SESSION_ENDED";
            case 5: return "CLOSED";
            default: return "null";
        }
    }
}
