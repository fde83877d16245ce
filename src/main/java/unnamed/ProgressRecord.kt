package unnamed

data class ProgressRecord(
    @MB2("mediaId")
    val mediaId: String,
    @MB2("progress")
    val progress: Long,
    @MB2("lastListened")
    val lastListened: String,
) {
    /**
     * The text still reads GsonMediaItemProgress, not ProgressRecord, so logs keep that name.
     */
    override fun toString(): String =
        "GsonMediaItemProgress(mediaId=$mediaId, progress=$progress, lastListened=$lastListened)"
}
