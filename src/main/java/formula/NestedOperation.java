/*
 * Encodes a nested expression in one of two shapes, chosen from the operand's ArrayType at
 * construction: flag 16 for SIMPLE, flag 2 for CONDITIONAL, neither for other types. The SIMPLE
 * shape emits the popped operands followed by a four-byte JUMP. The CONDITIONAL shape lays out a
 * condition, result branches and a VARIABLE_CALL from branchSet. It patches two-byte jump offsets
 * once their targets are known. With neither flag, consume pops nothing and encode returns an
 * empty array.
 */
package formula;

import static java.lang.System.arraycopy;
import static errors.ErrorDialogs.writeShort;

import registry.ClassRegistry;
import sheet.SheetCell;

import java.util.Stack;

public final class NestedOperation extends BytecodeOp {
    static {
        ClassRegistry.register(NestedOperation.class);
    }

    public int flags;

    public SheetCell operand;
    public OperandSet branchSet;

    public NestedOperation(SettingListAdapter listAdapter, SheetCell operand) {
        this.operand = operand;

        if (listAdapter.typeOf(operand) == ArrayType.SIMPLE) {
            this.flags |= 16;
        } else if (listAdapter.typeOf(this.operand) == ArrayType.CONDITIONAL) {
            this.flags |= 2;
        }
    }

    public int operandCount() {
        return 3;
    }

    public byte[] encode() {
        byte[] encoded = new byte[0];

        if ((this.flags & 16) != 0) {
            // Operands are emitted from last to first.
            for (int i = operands.length - 1 ; i >= 0; i--) {
                byte[] temp = operands[i].encode();
                byte[] newEncoded = new byte[encoded.length + temp.length];
                arraycopy(encoded, 0, newEncoded, 0, encoded.length);
                arraycopy(temp, 0, newEncoded, encoded.length, temp.length);
                encoded = newEncoded;
            }
            // append a jump instruction carrying flag 16
            byte[] temp = new byte[encoded.length + 4];
            // The last two bytes of the four-byte trailer stay zero.
            arraycopy(encoded, 0, temp, 0, encoded.length);
            temp[encoded.length] = Opcode.JUMP.code();
            temp[encoded.length + 1] = 16;
            encoded = temp;
        }
        else if ((this.flags & 2) != 0) {
            Instruction[] ops = this.branchSet.operands;
            int size = ops.length;

            // condition followed by a jump
            byte[] condition0 = ops[0].encode();
            int indexY = condition0.length;
            int conditionLength = condition0.length + 4;
            byte[] temp = new byte[conditionLength];
            arraycopy(condition0, 0, temp, 0, condition0.length);
            Opcode jump = Opcode.JUMP;
            temp[indexY] = jump.code();
            temp[indexY + 1] = 2;
            // firstOffset marks the two bytes after JUMP, 2, which are filled in later; with a
            // 3-byte condition it is 5.
            int firstOffset = indexY + 2;

            // first result followed by a jump
            byte[] expressionZ = ops[1].encode();
            int resultLength = expressionZ.length + conditionLength;
            byte[] withResult = new byte[resultLength];
            arraycopy(temp, 0, withResult, 0, conditionLength);
            arraycopy(expressionZ, 0, withResult, conditionLength, expressionZ.length);
            int branchLength = resultLength + 4;
            byte[] branch = new byte[branchLength];
            arraycopy(withResult, 0, branch, 0, resultLength);
            branch[resultLength] = jump.code();
            branch[resultLength + 1] = 8;
            // secondOffset marks the operand of the JUMP, 8 that follows the first result; with a
            // 3-byte condition and a 4-byte result it is 13.
            int secondOffset = resultLength + 2;

            if (size > 2) {
                // With three or more branches the first jump is patched here, before branch is
                // copied again, so the value survives the copy. With the sizes above it is 15 - 5
                // - 2 = 8, counted from offset 7, which reaches offset 15 where the last result
                // starts.
                writeShort(branchLength - firstOffset - 2, branch, firstOffset);

                // last result followed by another jump
                byte[] expressionN = ops[size - 1].encode();
                int lastLength = expressionN.length + branchLength;
                byte[] withLast = new byte[lastLength];
                arraycopy(branch, 0, withLast, 0, branchLength);
                arraycopy(expressionN, 0, withLast, branchLength, expressionN.length);
                branch = new byte[lastLength + 4];
                arraycopy(withLast, 0, branch, 0, lastLength);
                branch[lastLength] = jump.code();
                branch[lastLength + 1] = 8;
                branch[lastLength + 2] = 3;
            }

            // closing variable-argument call, then patch the jump offsets
            int indexEnd = branch.length;
            int totalLength = branch.length + 4;
            byte[] temp2 = new byte[totalLength];
            arraycopy(branch, 0, temp2, 0, branch.length);
            temp2[indexEnd] = Opcode.VARIABLE_CALL.code();
            temp2[indexEnd + 1] = (byte)size;
            temp2[indexEnd + 2] = 1;
            temp2[indexEnd + 3] = 0;
            int lastIndex = totalLength - 1;

            // With two branches the first jump is patched here instead. For a 3-byte condition and
            // a 4-byte result, lastIndex is 18 and the value is 18 - 5 - 5 = 8.
            if (size < 3) {
                writeShort(lastIndex - firstOffset - 5, temp2, firstOffset);
            }

            // The second jump is patched in every case; in that two-branch example it gets 18 - 13
            // - 2 = 3.
            writeShort(lastIndex - secondOffset - 2, temp2, secondOffset);
            return temp2;
        }


        return encoded;
    }

    @Override
    public final void consume(Stack stack) {
        if ((this.flags & 16) != 0 || (this.flags & 2) != 0) {
            this.addOperand((Instruction) stack.pop());
        }
    }
}
