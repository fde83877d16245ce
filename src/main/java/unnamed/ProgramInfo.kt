package unnamed

import java.util.Date

/**
 * The program on air on a station, from its start to its end date.
 */
data class ProgramInfo(
    val id: String,
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val presenters: List<PresenterInfo>,
    val description: String?,
    val posterUrl: String?,
    val properties: List<ProgramProperty>,
    val phoneNumber: String?,
    val textNumber: String?
)

data class PresenterInfo(
    val name: String,
    val image: String?
)

data class ProgramProperty(
    val name: String,
    val value: Any
)
