/*
 * Checks the two naming modes of NamedThreadFactory: the executor-backed one numbers its threads,
 * and the named one gives every thread the same name.
 */
package app.arch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void executorThreadsAreNumberedInOrder() {
        NamedThreadFactory factory = new NamedThreadFactory(new DefaultTaskExecutor());
        // Numbering starts at 0 and rises by one for each thread made.
        assertEquals("arch_disk_io_0", factory.newThread(() -> {}).getName());
        assertEquals("arch_disk_io_1", factory.newThread(() -> {}).getName());
    }

    @Test
    public void namedFactoryGivesEveryThreadItsNameAndRunsTheWork() throws InterruptedException {
        NamedThreadFactory factory = new NamedThreadFactory("room_io");
        AtomicBoolean ran = new AtomicBoolean();
        Thread first = factory.newThread(() -> ran.set(true));
        assertEquals("room_io", first.getName());
        assertEquals("room_io", factory.newThread(() -> {}).getName());
        first.start();
        // The five-second limit keeps a stuck thread from hanging the test; ran then shows that
        // the runnable ran on that thread.
        first.join(5000);
        assertTrue(ran.get());
    }
}
