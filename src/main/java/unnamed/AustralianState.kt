/*
 * Lists the state choices with the text shown for each, using NO_ANSWER as the "Select"
 * placeholder and OTHER as a catch-all. fromUserState maps each UserState value to the entry of
 * the same name and maps null to NO_ANSWER, so an unanswered state shows as the placeholder.
 */
package unnamed

enum class AustralianState(val displayValue: String) {
    NO_ANSWER("Select"),
    ACT("ACT"),
    NSW("NSW"),
    NT("NT"),
    QLD("QLD"),
    SA("SA"),
    TAS("TAS"),
    VIC("VIC"),
    WA("WA"),
    OTHER("Other")

    ;
    companion object {

        /**
         * The when has no else branch, so a new UserState value without a matching case here fails
         * to compile.
         */
        fun fromUserState(userState: UserState?):AustralianState =
            when (userState) {
                null -> {
                    NO_ANSWER
                }
                UserState.ACT -> {
                    ACT
                }
                UserState.VIC -> {
                    VIC
                }
                UserState.NSW -> {
                    NSW
                }
                UserState.NT -> {
                    NT
                }
                UserState.QLD -> {
                    QLD
                }
                UserState.SA -> {
                    SA
                }
                UserState.TAS -> {
                    TAS
                }
                UserState.WA -> {
                    WA
                }
                UserState.OTHER -> {
                    OTHER
                }
            }

    }
}
