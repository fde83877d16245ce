package au.net.rentatia.terminus.api.model

import unnamed.Bm0
import unnamed.MB2

/*{
    "countdown": {...},
    "id": "..."
}*/
data class PlayRecording(
    @MB2("countdown")
    @Bm0
    val countdown: Countdown?,
    @MB2("id")
    @Bm0
    val id: String
)
