/*
 * Keeps no fields, so every instance behaves the same whatever owner and kind it was built with.
 */
package messaging;

import android.os.Handler;
import android.os.Message;

import app.groceries.GroceryDependencies;

// The handler callback of GroceryDependencies kind 5 (MessageCallback kind 2).
public final class MessageCallback implements Handler.Callback {
    public MessageCallback(GroceryDependencies owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // GroceryDependencies kind 5 holds only a lock and this handler and defines no
        // message of its own: none is consumed here, so the Handler handles each itself.
        return false;
    }
}
