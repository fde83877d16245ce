/*
 * Callback that hands a score card activity instance to its implementer.
 */
package unnamed;

import au.net.rentatia.triplej.hottest100.features.scorecard.H100ScoreCardActivity;

public interface ScoreCardViewListener {
    void onScoreCardActivity(H100ScoreCardActivity activity);
}
