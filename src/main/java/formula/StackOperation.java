/*
 * Base for binary formula instructions. consume pops two instructions, and encode emits them
 * followed by the single opcode byte that opcode() supplies.
 */
package formula;

import static java.lang.System.arraycopy;

import registry.ClassRegistry;

import java.util.Stack;

public abstract class StackOperation extends BytecodeOp {
    static {
        ClassRegistry.register(StackOperation.class);
    }

    public abstract Opcode opcode();

    public byte[] encode() {
        byte[] encoded = new byte[0];

        for (int i = operands.length - 1 ; i >= 0; i--) {
            byte[] temp = operands[i].encode();
            byte[] newEncoded = new byte[encoded.length + temp.length];
            arraycopy(encoded, 0, newEncoded, 0, encoded.length);
            arraycopy(temp, 0, newEncoded, encoded.length, temp.length);
            encoded = newEncoded;
        }

        byte[] temp = new byte[encoded.length + 1];
        arraycopy(encoded, 0, temp, 0, encoded.length);
        temp[encoded.length] = this.opcode().code();
        encoded = temp;

        return encoded;
    }

    @Override
    public final void consume(Stack stack) {
        // The stack top is popped and added first. encode walks operands from the end, so the top
        // is emitted after the value beneath it.
        Instruction a = (Instruction) stack.pop();
        Instruction b = (Instruction) stack.pop();
        this.addOperand(a);
        this.addOperand(b);
    }
}
