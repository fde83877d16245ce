package unnamed

/**
 * Each constant's value is its name in lower case.
 */
enum class ContentType(val value: String) {
    ARTICLE("article"),
    COLLECTION("collection"),
    PROGRAM("program"),
    SCREEN("screen")
}
