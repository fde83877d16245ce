/*
 * Holds a client token, environment name, variant, and an optional RUM application id and service
 * name; toString prints all five under the label Credentials.
 */
package unnamed

data class Credentials2(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?,
    val serviceName: String? = null,
) {
    companion object;

    override fun toString(): String {
        return "Credentials(clientToken=$clientToken, envName=$envName, variant=$variant, rumApplicationId=$rumApplicationId, serviceName=$serviceName)"
    }
}
