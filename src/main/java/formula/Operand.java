/*
 * Declares an abstract Instruction subclass that adds no members.
 */
package formula;

public abstract class Operand extends Instruction {
}
