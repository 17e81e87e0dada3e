/*
 * Overrides the ObjectAdapter factory hooks to produce ExtendedStackOp and ExtendedArrayOp, and
 * registers the class with ClassRegistry when it loads.
 */
package formula;

import registry.ClassRegistry;

public final class InstructionFactory extends ObjectAdapter {
    static {
        ClassRegistry.register(InstructionFactory.class);
    }

    public @Override BytecodeOp createStackOp() { return new ExtendedStackOp(); }
    public @Override BytecodeOp createArrayOp() { return new ExtendedArrayOp(); }
}
