/*
 * Binds StackOperation to CONSTANT_OP_W and reports 4 from operandCount; stack popping and
 * encoding are inherited.
 */
package formula;

public final class ConstantOpW extends StackOperation {

    @Override
    public int operandCount() {
        return 4;
    }

    @Override
    public Opcode opcode() {
        return Opcode.CONSTANT_OP_W;
    }
}
