package unnamed

import au.net.rentatia.triplej.songrequest.models.api.RequestState

/**
 * The states offered by the forms' state field, the first being the field's prompt (no state).
 */
enum class GuestState(val displayValue: String, val requestState: RequestState?) {
    NONE("State", null),
    ACT("ACT", RequestState.ACT),
    NSW("NSW", RequestState.NSW),
    NT("NT", RequestState.NT),
    QLD("QLD", RequestState.QLD),
    SA("SA", RequestState.SA),
    TAS("TAS", RequestState.TAS),
    VIC("VIC", RequestState.VIC),
    WA("WA", RequestState.WA),
}
