package unnamed

/**
 * The result of requestConsent arrives through the callback, not as a return value.
 */
public interface ConsentManager {
    public fun requestConsent(callback: ConsentCallback)

    /**
     * Returns the current [Consent] object.
     */
    public fun getConsent(): Consent

    /**
     * Updates the Consent object.
     */
    public fun setConsent(consent: Consent)

    /**
     * Resets the Consent object.
     */
    public fun reset()
}
