/*
 * Binds StackOperation to CONSTANT_OP_Y and reports 3 from operandCount; stack popping and
 * encoding are inherited.
 */
package formula;

public final class ConstantOpY extends StackOperation {

    @Override
    public int operandCount() {
        return 3;
    }

    @Override
    public Opcode opcode() {
        return Opcode.CONSTANT_OP_Y;
    }
}
