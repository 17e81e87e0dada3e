// Stand-in for JExcelAPI's jxl.format.CellFormat under an obfuscated name.
package pg;

public interface c_2 extends jxl.format.CellFormat {
}
