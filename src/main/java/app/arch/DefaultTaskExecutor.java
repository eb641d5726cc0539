/*
 * Runs disk-I/O tasks on a fixed pool of four threads and posts tasks to the Android main thread
 * through a Handler created on first use. The pool's threads come from a NamedThreadFactory bound
 * to this executor, so they are named arch_disk_io_0, arch_disk_io_1 and so on.
 */
package app.arch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.tasks.BaseExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends BaseExecutor {
    public final Object lock;
    public final ExecutorService ioPool;
    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        this.lock = new Object();
        this.ioPool = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    /**
     * Builds an asynchronous Handler for the looper. On API 28 and later it uses
     * Handler.createAsync. Earlier it uses the hidden constructor with an async flag, reached by
     * reflection. If the reflective call fails in any of the caught ways, it falls back to a plain
     * Handler.
     */
    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (final IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
            return new Handler(looper);
        } catch (final InvocationTargetException ex2) {
            return new Handler(looper);
        }
    }

    public final void executeOnIoPool(final Runnable runnable) {
        this.ioPool.execute(runnable);
    }

    public final boolean isMainThread() {
        // Compares thread identity, so the result is true only on the looper thread of the main
        // looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(final Runnable runnable) {
        // Double-checked locking on lock creates the main Handler once. The volatile field makes
        // it visible to callers that skip the lock.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }
}
