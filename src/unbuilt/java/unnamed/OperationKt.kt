package unnamed

/**
 * Writes this [zk0] into a map-backed JSON writer and wraps the resulting map in a [zk0.b].
 * When [withDefaultBooleanValues] is set, the adapters from [withBooleanDefaults] are used.
 *
 * @see [zk0.b]
 */
fun <D : zk0.a> zk0<D>.toResponseMap(
  customScalarAdapters: MW,
  withDefaultBooleanValues: Boolean,
): zk0.b {
  val jsonWriter = Sl1()
  jsonWriter.t()
  b(
    jsonWriter,
    if (withDefaultBooleanValues) {
      customScalarAdapters
          .withBooleanDefaults()
    } else {
      customScalarAdapters
    },
  )
  jsonWriter.B()
  // A result that is not a Map fails here with ClassCastException.
  @Suppress("UNCHECKED_CAST")
  return zk0.b(jsonWriter.f() as Map<String, Any?>)
}

/**
 * Returns a copy of these adapters whose adapter context has its boolean flag enabled.
 */
fun MW.withBooleanDefaults(): MW {
  return f()
      .a(
        e().a()
            .c(true)
            .a(),
      )
      .c()
}
