// Stand-in for Firebase Auth's factory of reCAPTCHA task clients (not served): the recaptcha mode
// of ShoppingItemDao only stores it.
package tasks;

public final class TaskFactory {
    public final int kind;

    public TaskFactory(int kind) {
        this.kind = kind;
    }
}
