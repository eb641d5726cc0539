// Stand-in for Firebase Auth's continuation that runs a reCAPTCHA action on the fetched config
// (reCAPTCHA Enterprise is not served): a failed fetch is handed on, and a fetched config cannot
// give a token here, so that task fails too.
package recaptcha;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public final class RecaptchaActionContinuation implements Continuation<Object, Task<Object>> {
    public final RecaptchaAction action;

    public RecaptchaActionContinuation(RecaptchaAction action) {
        this.action = action;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            return task;
        }
        return Tasks.forException(new UnsupportedOperationException("No reCAPTCHA client: no token for " + this.action));
    }
}
