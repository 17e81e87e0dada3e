// Stand-in for JExcelAPI's jxl.write.WritableSheet under the name the app uses.
package writable;

public interface WritableSheet extends qg.l_2 {
}
