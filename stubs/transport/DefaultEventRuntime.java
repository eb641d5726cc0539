// Stand-in for Firebase data-transport's runtime (not served): its two clocks and its scheduler.
package transport;

import scheduling.EventScheduler;
import time.TimeSource;

public final class DefaultEventRuntime implements EventRuntime {
    public TimeSource eventClock;
    public TimeSource uptimeClock;
    public EventScheduler scheduler;
}
