/*
 * Parses a sheet-qualified reference of the form table!field:param into indexes and types, using
 * ParamParser for the field and param parts. It resolves the table name to an index through the
 * context's SymbolScope. It encodes the result as an 11-byte SHEET_AREA instruction. The parsing
 * constructor sets all four flags, while the context-only constructor leaves every field at zero
 * or false.
 */
package formula;

import static app.camera2.CommonUtils.checkArgument;
import static errors.ErrorDialogs.writeShort;

import parser.ParamParser;
import registry.ClassRegistry;
import scope.SymbolScope;

public class ExtendedOperand extends Operand {
    static {
        ClassRegistry.register(ExtendedOperand.class);
    }

    public int fieldIndex;
    public int fieldType;
    public boolean fieldFlagMid;
    public boolean fieldFlagHigh;
    public int tableIndex;
    public int paramIndex;
    public int paramType;
    public boolean paramFlagMid;
    public boolean paramFlagHigh;
    public ParseContext ctx;

    public ExtendedOperand(String extendedOperand, ParseContext ctx) throws OperandException {
        this.ctx = ctx;

        int paramIndex = extendedOperand.lastIndexOf(":");
        checkArgument(paramIndex != -1);

        String paramString = extendedOperand.substring(paramIndex + 1);

        // The field part lies between the first '!' and the last ':'. For 'Sheet 1'!A1:B2 the
        // field is A1, the param is B2, and the table name below is 'Sheet 1' before its quotes
        // are stripped.
        String fieldString = extendedOperand.substring(extendedOperand.indexOf('!') + 1, paramIndex);

        this.fieldIndex = ParamParser.parseIndex(fieldString);
        this.fieldType = ParamParser.parseType(fieldString);
        this.fieldFlagMid = true;
        this.fieldFlagHigh = true;

        // With no '!', indexOf returns -1 and substring(0, -1) throws.
        String tableName = extendedOperand.substring(0, extendedOperand.indexOf('!'));
        if (tableName.charAt(0) == '\'' && tableName.charAt(tableName.length() - 1) == '\'') {
            tableName = tableName.substring(1, tableName.length() - 1);
        }

        this.tableIndex = ((SymbolScope) ctx).lookupIndex(tableName);

        if (this.tableIndex < 0) {
            throw new OperandException(OperandException.UNKNOWN_SYMBOL, tableName);
        }

        this.paramIndex = ParamParser.parseIndex(paramString);
        this.paramType = ParamParser.parseType(paramString);
        this.paramFlagMid = true;
        this.paramFlagHigh = true;
    }

    public ExtendedOperand(ParseContext ctx)  {
        this.ctx = ctx;
    }

    public byte[] encode() {
        byte[] encoded = new byte[11];

        encoded[0] = Opcode.SHEET_AREA.code();
        writeShort(this.tableIndex, encoded, 1);
        writeShort(this.fieldType, encoded, 3);
        writeShort(this.paramType, encoded, 5);

        // Bits 15 and 14 carry the flags above the index, so the index has to fit in 14 bits.
        // Field index 5 with both flags gives 5 | 0x8000 | 0x4000 = 0xC005.
        int field = this.fieldIndex;

        if (this.fieldFlagHigh) {
            field |= 0x08000;
        }

        if (this.fieldFlagMid) {
            field |= 0x4000;
        }

        writeShort(field, encoded, 7);

        int param = this.paramIndex;

        if (this.paramFlagHigh) {
            param |= 0x08000;
        }

        if (this.paramFlagMid) {
            param |= 0x4000;
        }

        writeShort(param, encoded, 9);

        return encoded;
    }
}
