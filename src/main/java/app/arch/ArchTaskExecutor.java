/*
 * Process-wide singleton that sends disk-I/O work to a background thread pool and main-thread work
 * to the Android main looper. Both are handed to a DefaultTaskExecutor that the singleton creates
 * once. Callers reach it through getInstance.
 */
package app.arch;

import app.compat.TypedExecutor;
import app.tasks.BaseExecutor;

public final class ArchTaskExecutor extends BaseExecutor {
    public static volatile ArchTaskExecutor instance = null;
    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    public static final TypedExecutor ioExecutor = new TypedExecutor(2);

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        } else { // instance == null
            synchronized (ArchTaskExecutor.class) { // sync
                if (instance == null) // check
                    instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    public final void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnIoPool(runnable);
    }

    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    public final void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }
}
