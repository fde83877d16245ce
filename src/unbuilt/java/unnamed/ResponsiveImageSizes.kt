package unnamed

// Keys pack two part codes and the mode into one Int, 6 bits apart.
internal val sizes = createSizes(
    SizeParts.primary().code() or (SizeParts.primary().code() shl 6 ) or (IntMode.Companion.first shl 12), ImageSize.of(SizeParts.primary()),

    SizeParts.primary().code() or (SizeParts.secondary().code() shl 6 ) or (IntMode.Companion.first shl 12), ImageSize(SizeParts.primary(), SizeParts.secondary(), IntMode.first),
    SizeParts.secondary().code() or (SizeParts.primary().code() shl 6 ) or (IntMode.Companion.first shl 12), ImageSize(SizeParts.secondary(), SizeParts.primary(), IntMode.first),
)
