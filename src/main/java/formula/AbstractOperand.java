/*
 * Declares an abstract Operand subclass that adds no members.
 */
package formula;

public abstract class AbstractOperand extends Operand {
}
