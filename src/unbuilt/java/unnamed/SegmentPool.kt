package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    /** The maximum number of bytes to pool. */
    val MAX_POOL_BYTES = 64 * 1024 // 64 KiB.

    /** The canonical empty instance. */
    val EMPTY_SEGMENT = Segment(ByteArray(0), pos = 0, limit = 0, shared = false, owner = false)

    /**
     * The number of hash buckets: the number of processors rounded up to a power of 2.
     */
    val BUCKET_COUNT = (Runtime.getRuntime().availableProcessors() * 2 - 1)
        .takeHighestOneBit()

    /** A hash bucket of [Segment] singly-linked lists. */
    val hashBuckets: Array<AtomicReference<Segment?>> = Array(BUCKET_COUNT) { AtomicReference() }

    /**
     * The limit of each bucket's head stores the running total of pooled bytes. EMPTY_SEGMENT
     * marks a bucket that another thread is editing.
     */
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.
        val bucket = bucketForCurrentThread()

        // Leaving EMPTY_SEGMENT in the bucket locks it. A thread that finds the marker gives up
        // instead of waiting.
        val next = bucket.getAndSet(EMPTY_SEGMENT)
        if (next === EMPTY_SEGMENT) {
            // We raced another thread to recycle. Back out and let them continue.
            return
        }

        val byteCount = if (next != null) next.limit else 0
        if (byteCount >= MAX_POOL_BYTES) {
            bucket.set(next)
            return // Pool is full.
        }

        segment.next = next
        segment.pos = 0
        // For example, with 16384 bytes already pooled, the new head records 24576.
        segment.limit = byteCount + 8192

        bucket.set(segment)
    }

    fun take(): Segment {
        val bucket = bucketForCurrentThread()

        // If the race is lost or the bucket is empty, a fresh Segment is returned.
        val first = bucket.getAndSet(EMPTY_SEGMENT)
        if (first === EMPTY_SEGMENT) {
            return Segment() // We failed to acquire a pooled segment.
        }
        if (first == null) {
            bucket.set(null)
            return Segment() // Pool is empty.
        }

        bucket.set(first.next)
        first.next = null
        first.limit = 0
        return first
    }

    /**
     * BUCKET_COUNT is a power of two, so masking works as a modulo. With 8 buckets, thread 13 uses
     * bucket 5.
     */
    fun bucketForCurrentThread() =
        hashBuckets[(Thread.currentThread().id and (BUCKET_COUNT - 1).toLong()).toInt()]
}
