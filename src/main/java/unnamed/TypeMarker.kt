package unnamed

/**
 * Marker interface parameterised by the type [T].
 */
public interface TypeMarker<T>
