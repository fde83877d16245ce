/*
 * Maps a Hottest100Year to the H100ScoreCardUiTheme the score card is drawn with. Fixed drawable,
 * font, colour and dimension resources are combined with the infographic and donation URLs read
 * from TripleJRemoteConfig. createScoreCardTheme only delegates to buildScoreCardTheme.
 */
package unnamed

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.core.utils.specialevent.SpecialEventExtendedPlayerIndividualCountdownUiTheme
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardUiTheme
import au.net.rentatia.triplej.hottest100.models.Hottest100Year

object ScoreCardThemeFactory {

    fun createScoreCardTheme(year: Hottest100Year, config: TripleJRemoteConfig): H100ScoreCardUiTheme {
        return buildScoreCardTheme(year, config)
    }

    fun buildScoreCardTheme(year: Hottest100Year, config: TripleJRemoteConfig): H100ScoreCardUiTheme {
        // This when is an expression without an else branch, so it must cover every Hottest100Year
        // value; a new year will not compile until its theme is added here.
        return when (year) {
            // Both countdown themes take identical arguments, including a null fourth value. Each
            // drawable list holds a single entry. The two URLs are copied from config when this
            // runs, so later config changes do not reach an already built theme.
            Hottest100Year.YEAR_2021 -> H100ScoreCardUiTheme(
                myVotesBackgroundDrawableResIdList = listOf(DrawableResourceIds.background_hottest100_score_card_your_vote_small),
                myVotesBackgroundDrawableLargeResIdList = listOf(DrawableResourceIds.background_hottest100_score_card_your_vote_large),
                myVotesCountdownUiTheme = SpecialEventExtendedPlayerIndividualCountdownUiTheme(
                    FontResources.glamour_absolute_regular,
                    ColorResources3.hottest100CountdownAccentColor,
                    DimenResources.scorecard_countdown_text_size,
                    null,
                    ColorResources.colorPureWhite
                ),
                countdownUiTheme = SpecialEventExtendedPlayerIndividualCountdownUiTheme(
                    FontResources.glamour_absolute_regular,
                    ColorResources3.hottest100CountdownAccentColor,
                    DimenResources.scorecard_countdown_text_size,
                    null,
                    ColorResources.colorPureWhite
                ),
                shareButtonColorResId = ColorResources3.hottest100ButtonBackground,
                infographicImageUrlList = config.h100Hottest100InfographicImageUrl,
                donateUrl = config.h100DonationUrl,
                shareBackgroundColorResId = ColorResources3.hottest100ScoreCardShareBackground,
                shareBadgePlaceholderResId = DrawableResourceIds.h100_scorecard_share_badge_blank,
                badgePlaceholderResId = DrawableResourceIds.h100_scorecard_badge_blank
            )
        }
    }
}
