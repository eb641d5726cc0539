package r6;

import android.util.Log;

import app.consent.ConsentManager;

/**
 * Kind 19: the consent form could not be loaded; the error is logged.
 */
public final class c_2 implements p5.j_2 {
    public final int a;
    public final Object b;

    public c_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onConsentFormLoadFailure(p5.h_2 formError) {
        switch (a) {
            case 19:
                Log.d(ConsentManager.TAG, "onConsentFormLoadFailure: errorCode=" + formError.a
                        + ", message=" + formError.b);
                break;
            default:
                break;
        }
    }
}
