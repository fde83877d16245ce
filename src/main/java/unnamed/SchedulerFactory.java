package unnamed;

public final class SchedulerFactory implements InstanceFactory {
    public static Scheduler provide(SchedulerConfig config) {
        // The scheduler passes through Checks.requireNonNull before it is returned.
        return Checks.requireNonNull(SchedulerModule.provideScheduler(config));
    }
}
