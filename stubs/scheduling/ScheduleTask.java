// Stand-in for Firebase data-transport's scheduling task (not served): run on the scheduler's
// executor, it hands the event, its target and its callback to the scheduler.
package scheduling;

import helpers.EventTransformer;
import transport.EventRecord;
import transport.TransportTarget;

public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final EventTransformer callback;
    public final EventRecord record;

    public ScheduleTask(EventScheduler scheduler, TransportTarget target, EventTransformer callback, EventRecord record) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public void run() {
        this.scheduler.pending.add(this);
    }
}
