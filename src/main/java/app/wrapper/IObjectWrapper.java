package app.wrapper;

import android.os.IInterface;

/**
 * A wrapped object handed across a binder.
 */
public interface IObjectWrapper extends IInterface {
}
