package unnamed

// Always reports itself as available; shutting down does nothing.
internal class AlwaysAvailableLifecycle : AvailabilityMonitor {
    override val isAvailable get() = true
    override fun shutdown() {}
}
