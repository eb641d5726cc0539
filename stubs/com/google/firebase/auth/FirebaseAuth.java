// Stand-in for Firebase Auth (sign-in; not served, and there is no Firebase project here): the
// tenant id field i and the backend field e whose zzm fetches a reCAPTCHA config. No backend is
// reachable, so the fetch fetches nothing and its task fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    public String i;
    public final Backend e = new Backend();

    public static final class Backend {
        public Task<Object> zzm(String tenantId, String recaptchaVersion) {
            return Tasks.forException(new UnsupportedOperationException(
                    "No Firebase Auth backend: cannot fetch the " + recaptchaVersion + " config for tenant " + tenantId));
        }
    }
}
