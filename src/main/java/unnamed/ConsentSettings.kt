package unnamed

/**
 * The device's own privacy settings that the consent prompt depends on.
 */
interface ConsentSettings {
    /**
     * Whether the device allows personalised advertising.
     */
    suspend fun isSystemAdsOptedIn(): Boolean
}
