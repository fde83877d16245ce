package unnamed

// Pool size, overridable through a system property; falls back when unset or invalid.
val defaultPoolSize: Int = runCatching {
    // runCatching also turns a SecurityException from getProperty into the 2097152 default.
    System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull()
}.getOrNull() ?: 2097152
