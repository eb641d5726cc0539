/*
 * Handles consent dialog buttons by action code. Code 0 constructs a new ConsentManager for the
 * owner's activity and dismisses the dialog, and any other code only dismisses it.
 */
package app.consent;

import android.content.DialogInterface;

/**
 * 동의 관련 Dialog 창의 버튼 클릭을 처리하는 리스너
 *
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ConsentManager owner;

    public DialogButtonListener(ConsentManager outer, int action) {
        this.action = action;
        this.owner = outer;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The instance is not kept, so any effect comes from the ConsentManager
                // constructor itself.
                new ConsentManager(owner.activity);
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
