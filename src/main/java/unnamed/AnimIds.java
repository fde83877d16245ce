package unnamed;

/**
 * Animation resource ids, read by name.
 */
public final class AnimIds {
    public static int acknowledgement_of_country_exit = R.anim.acknowledgement_of_country_exit;
}
