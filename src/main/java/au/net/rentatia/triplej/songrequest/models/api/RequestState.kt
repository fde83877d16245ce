package au.net.rentatia.triplej.songrequest.models.api

/**
 * List of states and the expected tag for the field.
 */
enum class RequestState(val tag: String) {
    /**
     * Each tag is "state_" followed by the lower-case state code.
     */
    ACT("state_act"),
    NSW("state_nsw"),
    NT("state_nt"),
    QLD("state_qld"),
    SA("state_sa"),
    TAS("state_tas"),
    VIC("state_vic"),
    WA("state_wa"),
}
