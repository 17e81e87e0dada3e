/*
 * Encodes a literal as the BOOLEAN opcode followed by 1 or 0; only "true", in any letter case,
 * parses as 1.
 */
package formula;

public final class BooleanOperand extends Operand {
    public boolean value;

    public BooleanOperand(String booleanOperand) {
        this.value = Boolean.valueOf(booleanOperand);
    }

    public byte[] encode() {
        return new byte[] { Opcode.BOOLEAN.code(), (byte) (this.value ? 1 : 0) };
    }
}
