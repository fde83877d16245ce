package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The playlist version Spotify answers with after tracks are added.
 */
data class SnapshotId(
    @SerializedName("snapshot_id") val snapshotId: String,
)
