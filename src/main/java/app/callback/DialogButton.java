package app.callback;

/**
 * Action of a dialog button (positive or negative) kept in a DialogState; the dialog is dismissed
 * after it runs.
 */
public interface DialogButton {
    void onClick();
}
