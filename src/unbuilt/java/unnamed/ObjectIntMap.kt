package unnamed

import java.util.NoSuchElementException

/**
 * Open-addressing map: keys and values share a slot index, and each slot has one metadata byte. A
 * byte below 0x80 marks a full slot and holds that key's 7-bit tag. Probing checks 8 bytes at a
 * time.
 */
internal abstract class ObjectIntMap<K> {
  @JvmField
  internal var keys: Array<Any?> = EmptyArrays.EMPTY_OBJECTS

  @JvmField
  internal var values: IntArray = IntArrays.empty()

  @JvmField
  internal var metadata: LongArray = HashMetadata.EmptyGroup

  @JvmField
  internal var mask: Int = 0

  @JvmField
  internal var _size: Int = 0

  val size: Int
    get() = _size

  fun containsKey(key: K): Boolean = findIndex(key) >= 0

  fun findIndex(key: K): Int {
    // scramble the hash, then split it into the probe start (hash1) and the 7-bit tag (hash2)
    val scrambled = key.hashCode() * -862048943
    val hash = scrambled xor (scrambled shl 16)
    val hash1 = hash ushr 7
    val hash2 = hash and 0x7F

    var probeOffset = 0
    var group0 = hash1 and mask
    while (true) {
      val group1 = group0 shr 3
      // Reads 8 metadata bytes starting at slot group0, which may span two longs. For example,
      // group0 = 13 gives long 1 and a shift of 40. When the shift is 0, `shl 64` would act as
      // `shl 0`, so the sign mask clears the second term.
      val group2 = group0 and 0b111 shl 3
      val group = (metadata[group1] ushr group2) or
        ((metadata[group1 + 1] shl (64 - group2)) and ((-group2).toLong() shr 63))

      // this is the repeating bit pattern for every byte in the long
      val bitPattern = hash2 * 0x0101010101010101L
      // The xor zeroes every byte that holds the tag, then the zero bytes get their high bit flagged
      val group1xor = group xor bitPattern
      // Can flag a byte that does not hold the tag. This is harmless because every candidate's key
      // is compared below.
      var group2xor = group1xor.inv() and (group1xor - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

      while (group2xor != 0L) {
        // Turns the flagged byte's position within the group into a slot index, wrapping at mask.
        val group3xor = (group2xor.countTrailingZeroBits() shr 3) + group0 and mask
        if (keys[group3xor] == key) return group3xor
        group2xor = group2xor and (group2xor - 1)
      }

      // Only a byte with the high bit set and bit 1 clear counts as empty. Other free bytes keep
      // the probe going.
      val maybeEmpty = group and (group.inv() shl 6)
      if (maybeEmpty and -0x7f7f7f7f7f7f7f80L != 0L) {
        // If we have an empty slot then the key does not exist
        return -1
      }
      // Offsets grow by 8, 16, 24 and so on. The loop ends only when an empty slot is reached, so
      // the table must always keep one.
      probeOffset += 8
      group0 = (group0 + probeOffset) and mask
    }
  }

  operator fun get(key: K): Int {
    val index = findIndex(key)
    if (index < 0) throw NoSuchElementException("There is no key $key in the map")
    return values[index]
  }

  fun getOrDefault(key: K, defaultValue: Int): Int {
    val index = findIndex(key)
    return if (index >= 0) values[index] else defaultValue
  }

  fun getMask(): Int = mask

  fun isEmpty(): Boolean = _size == 0

  fun isNotEmpty(): Boolean = _size != 0

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ObjectIntMap<*>) return false
    if (other.size != size) return false

    @Suppress("UNCHECKED_CAST")
    val o = other as ObjectIntMap<Any?>
    val ourKeys = keys
    val ourValues = values
    val otherGet = { k: Any? -> val idx = o.findIndex(k); if (idx >= 0) o.values[idx] else null }
    val m = metadata
    // The last long is never scanned. It lets findIndex read one long past any group.
    val lastIndex = m.size - 2
    for (i in 0..lastIndex) {
      var slot = m[i]
      // skip groups in which every slot is free
      if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
        // the last group may hold fewer than 8 slots
        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until bitCount) {
          if ((slot and 0xFFL) < 0x80L) {
            val slotIndex = (i shl 3) + j
            if (ourValues[slotIndex] != otherGet(ourKeys[slotIndex])) return false
          }
          slot = slot shr 8
        }
        // Only the last group has bitCount 7, so this exits after the final group.
        if (bitCount != 8) return true
      }
    }
    return true
  }

  override fun hashCode(): Int {
    val ourKeys = keys
    val ourValues = values
    var hashCode = 0
    val m = metadata
    val lastIndex = m.size - 2
    for (i in 0..lastIndex) {
      var slot = m[i]
      // skip groups in which every slot is free
      if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
        // the last group may hold fewer than 8 slots
        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until bitCount) {
          if ((slot and 0xFFL) < 0x80L) {
            val slotIndex = (i shl 3) + j
            // The sum of key and value hashes ignores slot order, so equal maps with different
            // layouts hash alike.
            hashCode += ourKeys[slotIndex].hashCode() xor ourValues[slotIndex].hashCode()
          }
          slot = slot shr 8
        }
        if (bitCount != 8) return hashCode
      }
    }
    return hashCode
  }

  override fun toString(): String {
    if (isEmpty()) return "{}"

    val ourKeys = keys
    val values = values
    val sb = StringBuilder()
    sb.append('{')
    var index = 0
    val m = metadata
    val lastIndex = m.size - 2
    for (i in 0..lastIndex) {
      var slot = m[i]
      // skip groups in which every slot is free
      if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
        // the last group may hold fewer than 8 slots
        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until bitCount) {
          if ((slot and 0xFFL) < 0x80L) {
            val slotIndex = (i shl 3) + j
            val key = ourKeys[slotIndex]
            val value = values[slotIndex]
            // Printing the map itself in place of a key avoids endless recursion.
            sb.append(if (key === this) "(this)" else key)
            sb.append('=')
            sb.append(value)

            index++
            if (index < size) sb.append(',').append(' ')
          }
          slot = slot shr 8
        }
        if (bitCount != 8) break
      }
    }
    sb.append('}')
    return sb.toString()
  }
}
