/*
 * Names a stream type; equality compares the string, so matching instances equal these constants.
 */
package au.net.rentatia.terminus.domain.model

data class AbcStreamType(val streamType: String) {
    companion object {
        val AAC = AbcStreamType("AAC")
        val HDS = AbcStreamType("HDS")
        val HLS = AbcStreamType("HLS")
        val MP3 = AbcStreamType("MP3")
    }
}
