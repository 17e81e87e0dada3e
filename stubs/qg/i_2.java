// Stand-in for JExcelAPI's jxl.write.WritableCellFormat under an obfuscated name. The app sets the
// format's record fields directly (I read-only, C background, D pattern, G font, r wrap, k/E flag
// bits), so b() builds the JExcelAPI format from them when a cell takes it.
package qg;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.Pattern;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WriteException;

public class i_2 {
    public boolean I;
    public Colour C;
    public Pattern D;
    public j_2 G;
    public boolean r;
    public int k;
    public int E;
    private Alignment alignment;
    private VerticalAlignment verticalAlignment;
    private BorderLineStyle borderLineStyle;

    public void s(Alignment alignment) {
        this.alignment = alignment;
    }

    public void t(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    /** Borders all sides with the given line style. */
    public void u(BorderLineStyle style) {
        this.borderLineStyle = style;
    }

    public WritableCellFormat b() throws WriteException {
        WritableCellFormat format = G != null ? new WritableCellFormat(G) : new WritableCellFormat();
        if (alignment != null) {
            format.setAlignment(alignment);
        }
        if (verticalAlignment != null) {
            format.setVerticalAlignment(verticalAlignment);
        }
        if (C != null) {
            format.setBackground(C, D != null ? D : Pattern.SOLID);
        }
        if (r) {
            format.setWrap(true);
        }
        if (borderLineStyle != null) {
            format.setBorder(Border.ALL, borderLineStyle);
        }
        return format;
    }
}
