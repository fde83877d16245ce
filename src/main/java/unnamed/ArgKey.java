package unnamed;

/**
 * A parameter key that an event (ArgumentsBuilder) accepts: its name in the event's bundle and the
 * type of its value, a string unless the key says otherwise.
 */
public interface ArgKey {

    String getValue();

    default ArgumentType getType() {
        return ArgumentType.String;
    }
}
