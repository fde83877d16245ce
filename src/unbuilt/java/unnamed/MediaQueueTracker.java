package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.exoplayer2.util.Assertions;
import android.util.SparseArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Tracks the state of the items of a remote media queue.
 */
@Deprecated
public final class MediaQueueTracker {

  /**
   * Creates {@link com.google.android.exoplayer2.p} instances for queue items without a known one.
   */
  public final MediaItemConverter mediaItemFactory;

  /**
   * Maps queue item IDs to {@link CastTimeline.ItemData}.
   */
  public final SparseArray<CastTimeline.ItemData> itemStates;

  /**
   * Maps content IDs to {@link com.google.android.exoplayer2.p}.
   */
  public final HashMap<String, com.google.android.exoplayer2.p> playablesByContentId;

  public MediaQueueTracker(MediaItemConverter mediaItemFactory) {
    this.mediaItemFactory = mediaItemFactory;
    itemStates = new SparseArray<>();
    playablesByContentId = new HashMap<>();
  }

  /**
   * Updates state to match the status of the given client.
   *
   * @return A new {@link CastTimeline} instance representing the playlist state.
   */
  public CastTimeline updateFromStatus(RemoteMediaClient remoteMediaClient) {
    int[] mediaQueueItemIds = remoteMediaClient.getMediaQueue().getItemIds();
    // An empty ID list leaves all stored states in place instead of clearing them.
    if (mediaQueueItemIds.length > 0) {
      removeStaleIds(mediaQueueItemIds);
    }

    MediaStatus actionStatus = remoteMediaClient.getMediaStatus();
    if (actionStatus == null) {
      // No media item yet.
      return CastTimeline.EMPTY_CAST_TIMELINE;
    }

    // A status without media info fails here, not with a null content ID later.
    String activeContentId = Assertions.checkStateNotNull(actionStatus.getMediaInfo()).w0();
    com.google.android.exoplayer2.p active = playablesByContentId.get(activeContentId);
    // The active item uses the placeholder p.J when no media item was recorded for its content ID.
    updateItemState(
        actionStatus.x0(),
        active == null ? com.google.android.exoplayer2.p.J : active,
        actionStatus.getMediaInfo(),
        activeContentId,
        /* defaultDurationUs= */ -9223372036854775807L);
    // Queue items run after the active item, so for the same ID their values win.
    for (MediaQueueItem mediaItem : actionStatus.getQueueItems()) {
      // B0() is scaled by 1,000,000 and truncated, e.g. 2.5 becomes 2,500,000.
      long durationUs = (long) (mediaItem.B0() * 1000000.0);
      MediaInfo mediaInfo = mediaItem.getMedia();
      String contentId =
          mediaInfo != null ? mediaInfo.w0() : "UNKNOWN_CONTENT_ID";
      com.google.android.exoplayer2.p playable = playablesByContentId.get(contentId);
      updateItemState(
          mediaItem.getItemId(),
          playable != null ? playable : mediaItemFactory.toMediaItem(mediaItem),
          mediaInfo,
          contentId,
          durationUs);
    }
    return new CastTimeline(mediaQueueItemIds, this.itemStates);
  }

  /**
   * Records the given media items for their queue items.
   *
   * @param playables The list of {@link com.google.android.exoplayer2.p} to record.
   * @param mediaQueueItems The array of {@link MediaQueueItem}. This is a one-to-one mapping with
   * {@code playables}.
   */
  public void putItems(List<com.google.android.exoplayer2.p> playables, MediaQueueItem[] mediaQueueItems) {
    // mediaQueueItems must be at least as long as playables, and each item needs media.
    for (int i = 0; i < playables.size(); i++) {
      playablesByContentId.put(
          Assertions.checkNotNull(mediaQueueItems[i].getMedia()).w0(), playables.get(i));
    }
  }

  /**
   * Replaces all recorded media items with the given ones.
   *
   * @param playables The list of {@link com.google.android.exoplayer2.p} to record.
   * @param mediaQueueItems The array of {@link MediaQueueItem}. This is a one-to-one mapping with
   * {@code playables}.
   */
  public void resetItems(List<com.google.android.exoplayer2.p> playables, MediaQueueItem[] mediaQueueItems) {
    // Cleared first so content IDs missing from the new list are dropped.
    playablesByContentId.clear();
    putItems(playables, mediaQueueItems);
  }

  /**
   * Removes item state for IDs that are unknown to the status.
   *
   * @param mediaQueueItemIds The list of item IDs to retain.
   */
  public final void removeStaleIds(int[] mediaQueueItemIds) {
    // Sized at twice the ID count to avoid rehashing while filling.
    HashSet<Integer> windowIds = new HashSet<>(mediaQueueItemIds.length * 2);
    for (int mediaQueueItemId : mediaQueueItemIds) {
      windowIds.add(mediaQueueItemId);
    }
    int index = 0;
    while (index < itemStates.size()) {
      int id = itemStates.keyAt(index);
      if (!windowIds.contains(id)) {
        CastTimeline.ItemData itemState = itemStates.valueAt(index);
        playablesByContentId.remove(itemState.contentId);
        // The index is not advanced, since removal shifts the next entry into this slot.
        itemStates.removeAt(index);
      } else {
        index++;
      }
    }
  }

  /**
   * Updates the state of the item with the given ID.
   */
  public final void updateItemState(
      int windowIndex,
      com.google.android.exoplayer2.p playable,
      MediaInfo mediaInfo,
      String contentId,
      long defaultDurationUs) {
    // An unknown ID starts from ItemData.EMPTY.
    CastTimeline.ItemData previousState = itemStates.get(windowIndex, CastTimeline.ItemData.EMPTY);
    long durationUs = CastUtils.getStreamDurationUs(mediaInfo);
    // An unknown stream duration keeps the stored one.
    if (durationUs == -9223372036854775807L) {
      durationUs = previousState.durationUs;
    }
    //noinspection ConstantConditions
    boolean isLive =
        mediaInfo == null ? previousState.isLive : mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
    if (defaultDurationUs == -9223372036854775807L) {
      defaultDurationUs = previousState.defaultPositionUs;
    }
    itemStates.put(
        windowIndex,
        previousState.copyWithNewValues(durationUs, defaultDurationUs, isLive, playable, contentId));
  }
}
