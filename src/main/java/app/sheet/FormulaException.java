/*
 * Checked exception that carries only a message, which it passes up to Exception.
 */
package app.sheet;

public class FormulaException extends Exception {
    public FormulaException(String message) {
        super(message);
    }
}
