package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import java.util.Arrays;

/**
 * Collects the bytes of a unit whose type matches the type given at construction.
 */
@Deprecated
public final class ByteAccumulator {

  public final int maxSize;

  public byte[] buffer;
  public int writePosition;

  public boolean collecting;
  public boolean ended;

  /**
   * @param maxSize The type for which collection starts.
   * @param initialSize The initial size of the accumulation buffer, without its three-byte prefix.
   */
  public ByteAccumulator(int maxSize, int initialSize) {
    this.maxSize = maxSize;
    // Three extra bytes hold the prefix; initialSize 10 gives a 13-byte array.
    buffer = new byte[initialSize + 3];
    buffer[2] = 1;
  }

  /**
   * @param data An array from which to append data.
   * @param offsetPos The position in data to append from.
   * @param count The position in data at which appending stops (exclusive).
   */
  public void append(byte[] data, int offsetPos, int count) {
    if (!collecting) {
      return;
    }

    int sampleOffset = count - offsetPos;
    // Grows to twice the needed size, e.g. writePosition 10 plus 8 new bytes in a 13-byte buffer
    // gives a new length of 36.
    if (buffer.length < writePosition + sampleOffset) {
      buffer = Arrays.copyOf(buffer, (writePosition + sampleOffset) * 2);
    }

    System.arraycopy(data, offsetPos, buffer, writePosition, sampleOffset);
    writePosition += sampleOffset;
  }

  /**
   * Stops collecting data and marks the accumulation as ended.
   *
   * @param unappendedBytes The number of trailing bytes to drop.
   * @return Whether data was being collected.
   */
  public boolean rollback(int unappendedBytes) {
    if (!collecting) {
      return false;
    }
    // Trims bytes already copied that belong past the unit's end.
    writePosition -= unappendedBytes;
    collecting = false;
    ended = true;
    return true;
  }

  /**
   * Whether the accumulation has ended.
   */
  public boolean isEnded() {
    return ended;
  }

  /**
   * Resets the accumulator, discarding any appended data.
   */
  public void reset() {
    collecting = false;
    ended = false;
  }

  /**
   * Starts collecting data if {@code state} equals {@link #maxSize}.
   *
   * @param state The type of the unit that starts.
   */
  public void startIfMatches(int state) {
    // Must not be called while already collecting.
    Assertions.checkState(!this.collecting);
    collecting = state == maxSize;
    if (collecting) {
      writePosition = 3;
      ended = false;
    }
  }
}
