package reactive.core.base.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The scheduler that database work runs on. */
public final class SchedulerProvider {

    public static final Scheduler defaultScheduler = Schedulers.io();

    private SchedulerProvider() {
    }
}
