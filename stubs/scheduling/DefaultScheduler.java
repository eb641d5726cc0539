// Stand-in for what Firebase data-transport's DefaultScheduler keeps private (the served class
// does not expose it): tasks run on its executor.
package scheduling;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public Executor executor;
}
