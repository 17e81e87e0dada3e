/*
 * Parses a two-part reference a:b, split at the first ':', into an index, a type and two flags for
 * each part through ParamParser. It encodes the reference as a nine-byte AREA instruction, using
 * the negated opcode when negated is set. The no-argument constructor leaves every field at zero
 * or false.
 */
package formula;

import static app.camera2.CommonUtils.checkArgument;
import static errors.ErrorDialogs.writeShort;

import parser.ParamParser;
import registry.ClassRegistry;

public class SimpleOperand extends Operand {
    static {
        ClassRegistry.register(SimpleOperand.class);
    }

    public int indexA;
    public int typeA;
    public int indexB;
    public int typeB;
    public boolean indexAMid;
    public boolean indexAHigh;
    public boolean indexBMid;
    public boolean indexBHigh;

    public SimpleOperand() {
    }

    public SimpleOperand(String simpleOperand) {
        int paramIndex = simpleOperand.indexOf(":");
        checkArgument(paramIndex != -1);

        String paramString1 = simpleOperand.substring(0, paramIndex);
        String paramString2 = simpleOperand.substring(paramIndex+1);

        this.indexA = ParamParser.parseIndex(paramString1);
        this.typeA = ParamParser.parseType(paramString1);
        this.indexB = ParamParser.parseIndex(paramString2);
        this.typeB = ParamParser.parseType(paramString2);
        this.indexAMid = ParamParser.hasMidFlag(paramString1);
        this.indexAHigh =  ParamParser.hasHighFlag(paramString1);
        this.indexBMid =  ParamParser.hasMidFlag(paramString2);
        this.indexBHigh =  ParamParser.hasHighFlag(paramString2);
    }

    public byte[] encode() {
        byte[] encoded = new byte[9];
        // Layout is the opcode, then typeA at 1 and typeB at 3, then the flagged indexes at 5 and
        // 7, so both types come before both indexes.
        encoded[0] = negated ? Opcode.AREA.negatedCode() : Opcode.AREA.code();
        writeShort(typeA, encoded, 1);
        writeShort(typeB, encoded, 3);

        // Flags fill bits 15 and 14 above the index; index 3 with only the high flag becomes 3 |
        // 0x8000 = 0x8003.
        int a = indexA;
        if (indexAHigh) {
            a |= 0x08000;
        }

        if (indexAMid) {
            a |= 0x4000;
        }

        writeShort(a, encoded, 5);

        int b = indexB;
        if (indexBHigh) {
            b |= 0x08000;
        }

        if (indexBMid) {
            b |= 0x4000;
        }

        writeShort(b, encoded, 7);

        return encoded;
    }
}
