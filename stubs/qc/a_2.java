// Stand-in under an obfuscated name for the wheel-picker library's base wheel view (not served):
// one wheel of a SingleDateAndTimePicker.
package qc;

public abstract class a_2 {
}
