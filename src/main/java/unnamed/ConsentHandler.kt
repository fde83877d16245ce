/*
 * Extends ConsentCallback with a hook that receives each changed consent status.
 */
package unnamed

interface ConsentHandler : ConsentCallback {
    abstract fun onConsentChanged(consentStatus: ConsentStatus)
}
