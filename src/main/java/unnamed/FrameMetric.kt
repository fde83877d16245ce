package unnamed

/**
 * A frame performance metric.
 */
enum class FrameMetric {
    /**
     * Each constant names one per-frame timing that can be reported.
     */
    FLUTTER_BUILD_TIME,

    FLUTTER_RASTER_TIME,

    JS_FRAME_TIME
}
