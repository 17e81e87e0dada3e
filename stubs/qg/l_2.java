// Stand-in for JExcelAPI's jxl.write.WritableSheet under an obfuscated name: a() is the JExcelAPI
// sheet it writes to.
package qg;

public interface l_2 {
    jxl.write.WritableSheet a();
}
