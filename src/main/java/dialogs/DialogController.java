/*
 * One callback with no arguments and no result; implementers put their cancel handling inside it.
 */
package dialogs;

/**
 * Owner of a DialogCancelListener of kind 2 or above: told when its dialog is cancelled.
 */
public interface DialogController {
    void onDialogCancelled();
}
