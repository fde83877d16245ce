package unnamed;

/**
 * An {@link oz} that also exposes a {@link t61}.
 */
public interface TypedItem extends oz {
    /**
     * Restated from oz; implementers must also supply getType.
     */
    @Override
    GZ getContent();

    t61 getType();
}
