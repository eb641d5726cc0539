/*
 * Binder interface with one runTest call that takes a string and two wrapped objects.
 */
package app.ads.client;

import android.os.IInterface;

import app.wrapper.IObjectWrapper;

public interface OutOfContextTester extends IInterface {
    void runTest(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);
}
