// Stand-in for JExcelAPI's jxl.write.WritableHyperlink under an obfuscated name.
package qg;

import java.net.URL;

import jxl.write.WritableHyperlink;

public class k_2 extends WritableHyperlink {
    public k_2(int column, int row, int lastColumn, int lastRow, URL url, String description) {
        super(column, row, lastColumn, lastRow, url, description);
    }
}
