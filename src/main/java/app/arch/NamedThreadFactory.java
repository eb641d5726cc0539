/*
 * Thread factory with two modes set by the constructor. Mode 0, built from a DefaultTaskExecutor,
 * creates plain threads named arch_disk_io_N from a counter starting at 0. Mode 1, built from a
 * name, lets the platform default factory build each thread around a WrappedRunnable and gives
 * every such thread that same name.
 */
package app.arch;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.threads.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object factory;
    /**
     * Holds an AtomicInteger in mode 0 and the thread name String in mode 1; newThread casts it
     * according to mode.
     */
    public final Serializable counter;
    public final int mode;

    public NamedThreadFactory(final DefaultTaskExecutor defaultTaskExecutor) {

        this.mode = 0;
        this.factory = defaultTaskExecutor;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (mode) {
            case 0 -> {
                final Thread thread = new Thread(runnable);
                // getAndIncrement hands out distinct numbers even under concurrent calls; for
                // example, the first two threads become arch_disk_io_0 and arch_disk_io_1.
                final String format = String.format("arch_disk_io_%d", ((AtomicInteger) counter).getAndIncrement());
                thread.setName(format);
                return thread;
            }
            default -> {
                final Thread thread = ((ThreadFactory) factory).newThread(new WrappedRunnable(runnable, 0));
                thread.setName((String) counter);
                return thread;
            }
        }
    }

    public NamedThreadFactory(final String counter) {

        this.mode = 1;
        this.factory = Executors.defaultThreadFactory();
        this.counter = counter;
    }
}
