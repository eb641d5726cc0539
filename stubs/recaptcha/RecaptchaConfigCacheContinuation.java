// Stand-in for a Firebase Auth continuation (Firebase Auth is not served): it caches a fetched
// reCAPTCHA config in the owner's tenant-to-Task map.
package recaptcha;

import app.groceries.ShoppingItemDao;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class RecaptchaConfigCacheContinuation implements Continuation<Object, Task<Object>> {
    public final ShoppingItemDao owner;
    public final String key;

    public RecaptchaConfigCacheContinuation(ShoppingItemDao owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        // Only a successful fetch is cached; a failed one is handed on, and the next
        // call fetches again.
        if (task.isSuccessful()) {
            ((Map<String, Task<Object>>) this.owner.database).put(this.key, task);
        }
        return task;
    }
}
