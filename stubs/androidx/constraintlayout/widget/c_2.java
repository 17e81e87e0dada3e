// Stand-in under an obfuscated name for a ConstraintLayout-library class; no member of it is used
// (its one subclass, app.common.ItemLayout, only adds fields).
package androidx.constraintlayout.widget;

public class c_2 {
}
