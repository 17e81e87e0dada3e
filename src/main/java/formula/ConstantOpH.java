/*
 * Binds StackOperation to CONSTANT_OP_H and reports 5 from operandCount; stack popping and
 * encoding are inherited.
 */
package formula;

public final class ConstantOpH extends StackOperation {

    @Override
    public int operandCount() {
        return 5;
    }

    @Override
    public Opcode opcode() {
        return Opcode.CONSTANT_OP_H;
    }
}
