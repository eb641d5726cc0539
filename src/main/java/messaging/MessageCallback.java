package messaging;

import android.os.Handler;
import android.os.Message;

import app.groceries.GroceryDependencies;

// Handler callback; what it does depends on kind.
public final class MessageCallback implements Handler.Callback {
    public final GroceryDependencies owner;
    public final int kind;

    public MessageCallback(GroceryDependencies owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // GroceryDependencies kind 5 holds only a lock and this handler and defines no
        // message of its own: none is consumed here, so the Handler handles each itself.
        return false;
    }
}
