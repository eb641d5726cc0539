// Stand-in for what Firebase data-transport's TransportRuntime keeps private (the served class
// does not expose it): its two clocks and its scheduler.
package transport;

import com.google.android.datatransport.runtime.time.Clock;

import scheduling.DefaultScheduler;

public final class TransportRuntime {
    public Clock eventClock;
    public Clock uptimeClock;
    public DefaultScheduler scheduler;
}
