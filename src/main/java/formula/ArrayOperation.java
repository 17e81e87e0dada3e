/*
 * Builds a function-style formula instruction. It takes from the parse stack as many operands as
 * its ArrayType size gives, then encodes them followed by a three-byte trailer. consume must run
 * before encode, because encode walks the operands that consume adds.
 */
package formula;

import static java.lang.System.arraycopy;
import static errors.ErrorDialogs.writeShort;

import registry.ClassRegistry;
import sheet.SheetCell;

import java.util.Stack;

public final class ArrayOperation extends BytecodeOp {
    static {
        ClassRegistry.register(ArrayOperation.class);
    }

    public ArrayType arrayType;
    public SheetCell operand;

    public ArrayOperation(ArrayType arrayType, SheetCell operand) {
        this.arrayType = arrayType;
        this.operand = operand;
    }

    public byte[] encode() {
        byte[] encoded = new byte[0];

        for (int i = 0; i < operands.length; i++) {
            byte[] temp = operands[i].encode();
            byte[] newEncoded = new byte[encoded.length + temp.length];
            arraycopy(encoded, 0, newEncoded, 0, encoded.length);
            arraycopy(temp, 0, newEncoded, encoded.length, temp.length);
            encoded = newEncoded;
        }

        // The trailer is the opcode, or its negated variant when negated is set, followed by
        // arrayType.code. With 14 operand bytes the array is 17 long, the opcode sits at 14 and
        // writeShort starts at 15.
        byte[] temp = new byte[encoded.length + 3];
        arraycopy(encoded, 0, temp, 0, encoded.length);
        temp[encoded.length] = !negated ? Opcode.FUNCTION_CALL.code() : Opcode.FUNCTION_CALL.negatedCode();
        writeShort(this.arrayType.code, temp, encoded.length + 1);
        encoded = temp;

        return encoded;
    }

    @Override
    public final void consume(Stack stack) {
        int count = arrayType.size;

        Instruction[] temp = new Instruction[count];

        // Pops from the top into the last slot so that temp ends in push order. With size 3 and
        // pushes X, Y, Z, temp is [X, Y, Z].
        for (int i = count - 1 ; i >= 0; i--) {
            temp[i] = (Instruction) stack.pop();
        }

        for (int i = 0; i < arrayType.size; i++) {
            this.addOperand(temp[i]);
        }
    }

    public int operandCount() {
        return 3;
    }
}
