/*
 * Resolves a variable name through the scope's symbol table and encodes it as a five-byte NAME
 * instruction. The instruction's short operand is the symbol index plus one.
 */
package formula;

import static errors.ErrorDialogs.writeShort;

import block.BlockType;
import parser.Scope;
import registry.ClassRegistry;
import scope.Symbol;
import scope.SymbolScope;

public final class NameOperand extends Operand {
    static {
        ClassRegistry.register(NameOperand.class);
    }

    public int index;
    public String name;
    public Scope ctx;

    public NameOperand(String name, Scope ctx) throws OperandException {
        this.name = name;
        this.ctx = ctx;

        Symbol s = (Symbol) ((SymbolScope) ctx).symbols.get(name);

        this.index = s != null ? s.index : -1;

        if (this.index < 0) {
            throw new OperandException(OperandException.UNKNOWN_VARIABLE, this.name);
        }

        // The index is stored one-based, so a symbol at index 0 is encoded as 1.
        this.index = this.index + 1;
    }

    public byte[] encode() {
        byte[] encoded = new byte[5];
        int[] opCodes = Opcode.NAME.codes;
        encoded[0] = (byte)(opCodes.length > 0 ? opCodes[1] : opCodes[0]);

        // DIRECT blocks take the first NAME opcode variant.
        if (kind == BlockType.DIRECT) {
            encoded[0] = (byte)opCodes[0];
        }

        writeShort(index, encoded, 1);
        return encoded;
    }
}
