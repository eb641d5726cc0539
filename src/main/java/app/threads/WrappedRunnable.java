/*
 * Runnable that calls the wrapped one directly on the calling thread; kind is stored but never
 * changes what runs.
 */
package app.threads;

/**
 * Runs the wrapped work; kind 0 is the one a thread factory builds.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
