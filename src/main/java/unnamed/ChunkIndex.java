/*
 * Describes a media stream as an ordered series of chunks, each with a byte size, byte offset,
 * start time and duration held in parallel arrays, and serves them as a seek map. A seek request
 * searches the start times for the last chunk starting at or before the requested time. It returns
 * that chunk's start, plus the next chunk's start when the target falls between the two.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import java.util.Arrays;

@Deprecated
public final class ChunkIndex implements SeekMap {

  public final int length;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;

  public final long totalDurationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;
    if (length > 0) {
      // Total duration is the last chunk's start plus its duration; for example, a start of
      // 8,000,000 and a duration of 2,000,000 give 10,000,000 microseconds.
      totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = findChunkIndex(timeUs);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // One point is enough when the found chunk starts at or after the target, which happens on an
    // exact match or when the search clamps a target earlier than every chunk to index 0, or when
    // no chunk follows.
    if (seekPoint.timeUs >= timeUs || chunkIndex == length - 1) {
      return new SeekMap.SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }

  public int findChunkIndex(long timeUs) {
    // Use binary search to find the index of the last chunk that starts at or before timeUs.
    return Util.binarySearchFloor(timesUs, timeUs, true, true);
  }

  @Override
  public String toString() {
    return "ChunkIndex(length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }
}
