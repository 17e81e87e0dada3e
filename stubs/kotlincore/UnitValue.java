// Stand-in under an invented name for kotlin.Unit: INSTANCE is Unit.INSTANCE.
package kotlincore;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
