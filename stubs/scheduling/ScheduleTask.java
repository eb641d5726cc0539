// Stand-in for Firebase data-transport's scheduling task (not served): run on the scheduler's
// executor; with no backend here, the event is not uploaded.
package scheduling;

import helpers.EventTransformer;
import transport.EventRecord;
import transport.TransportTarget;

public final class ScheduleTask implements Runnable {
    public ScheduleTask(EventScheduler scheduler, TransportTarget target, EventTransformer callback, EventRecord record) {
    }

    @Override
    public void run() {
    }
}
