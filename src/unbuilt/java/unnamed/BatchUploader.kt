package unnamed

/**
 * Implementations build an HttpRequest from one batch of raw items and its metadata.
 */
interface BatchUploader {

    /**
     * @param context context data for the batch
     * @param batchData list of raw data items in the batch
     * @param batchMetadata metadata associated with the batch
     */
    fun sendBatch(
        context: wY,
        batchData: List<ByteArray>,
        batchMetadata: ByteArray
    ): HttpRequest
}
