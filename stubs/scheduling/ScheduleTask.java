// Stand-in for the task Firebase data-transport's DefaultScheduler runs on its executor (a private
// lambda in the served class); with no backend here, the event is not uploaded.
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class ScheduleTask implements Runnable {
    /**
     * The arguments are dropped, so the callback is never called, while the real task reports
     * success or failure through it.
     */
    public ScheduleTask(DefaultScheduler scheduler, TransportContext target, TransportScheduleCallback callback, EventInternal record) {
    }

    @Override
    public void run() {
    }
}
