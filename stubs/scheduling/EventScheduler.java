// Stand-in for Firebase data-transport's scheduler (not served): tasks run on its executor.
package scheduling;

import java.util.concurrent.Executor;

public final class EventScheduler {
    public Executor executor;
}
