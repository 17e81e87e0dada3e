// Stand-in under an obfuscated name for a JExcelAPI cell base class; no member of it is used (its
// one subclass, app.sheet.DefaultCell, adds none).
package kg;

public abstract class a_2 {
}
