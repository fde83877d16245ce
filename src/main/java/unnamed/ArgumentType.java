package unnamed;

/**
 * The type of an event parameter's value.
 */
public enum ArgumentType {
    String
}
