// Stand-in for Firebase data-transport's scheduler (not served): tasks run on its executor and
// leave their events in pending; with no backend here, nothing uploads them.
package scheduling;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class EventScheduler {
    public Executor executor;
    public final Queue<ScheduleTask> pending = new ConcurrentLinkedQueue<>();
}
