/*
 * Declares a final ConstantOpBase subclass with no members of its own.
 */
package formula;

public final class ConstantOpN extends ConstantOpBase {
}
