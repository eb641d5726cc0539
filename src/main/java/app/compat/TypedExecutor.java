/*
 * Every runnable goes to ArchTaskExecutor's disk-IO pool; the stored kind is kept for callers but
 * does not change where the work runs.
 */
package app.compat;

import java.util.concurrent.Executor;

import app.arch.ArchTaskExecutor;

/**
 * An Executor over ArchTaskExecutor; kind 2 (the one built) runs work on its disk-IO pool.
 */
public final class TypedExecutor implements Executor {
    public final int kind;

    public TypedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }
}
