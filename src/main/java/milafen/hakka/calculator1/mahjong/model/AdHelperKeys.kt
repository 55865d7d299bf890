/*
 * Groups the ad identifiers the app uses into nested namespaces: an app id, banner unit ids per
 * screen, interstitial and reward unit ids as enums, and i-mobile ids with their own TEST set.
 * Reward entries also carry the string resources for the dialog that offers the reward.
 */
package milafen.hakka.calculator1.mahjong.model

import androidx.annotation.StringRes
import milafen.hakka.calculator1.mahjong.R

object AdHelperKeys {

    /**
     * Application-level id, kept apart from the per-placement ad unit ids below.
     */
    const val AppID = "YOUR_ADMOB_APP_ID"

    object AdUnitID {

        /**
         * One constant per screen or placement that shows a banner, named after that placement.
         */
        @Suppress("SpellCheckingInspection")
        object Banner {
            const val TITLE_HOME = "YOUR_BANNER_TITLE_HOME_AD_UNIT_ID"
            const val VS_HOME = "YOUR_BANNER_VS_HOME_AD_UNIT_ID"
            const val RESULT_HOME = "YOUR_BANNER_RESULT_HOME_AD_UNIT_ID"
            const val RESULT_HISTORY_GAME = "YOUR_BANNER_RESULT_HISTORY_GAME_AD_UNIT_ID"
            const val DETAIL_PLAYER = "YOUR_BANNER_DETAIL_PLAYER_AD_UNIT_ID"
            const val DETAIL_GAME = "YOUR_BANNER_DETAIL_GAME_AD_UNIT_ID"
            const val RYUKYOKU_HOME = "YOUR_BANNER_RYUKYOKU_HOME_AD_UNIT_ID"
            const val SETTING_DETAIL = "YOUR_BANNER_SETTING_DETAIL_AD_UNIT_ID"
            const val MULTI_HORA = "YOUR_BANNER_MULTI_HORA_AD_UNIT_ID"
            const val OTHER = "YOUR_BANNER_OTHER_AD_UNIT_ID"
        }

        @Suppress("SpellCheckingInspection")
        enum class Interstitial(val adUnitId: String) {

            TEST("ca-app-pub-3940256099942544/1033173712"),
            VERSUS("YOUR_INTERSTITIAL_VERSUS_AD_UNIT_ID"),
            TITLE("YOUR_INTERSTITIAL_TITLE_AD_UNIT_ID")
        }

        @Suppress("SpellCheckingInspection")
        enum class Reward(val adUnitId: String, @StringRes val title: Int, @StringRes val message: Int) {

            TEST(
                "ca-app-pub-3940256099942544/5224354917",
                R.string.reward_dialog_test_title,
                R.string.reward_dialog_test_message
            ),

            VERSUS_START(
                "YOUR_REWARD_VERSUS_START_AD_UNIT_ID",
                R.string.reward_dialog_versus_start_title,
                R.string.reward_dialog_versus_start_message
            ),
            GAME_DETAIL(
                "YOUR_REWARD_GAME_DETAIL_AD_UNIT_ID",
                R.string.reward_dialog_game_detail_title,
                R.string.reward_dialog_game_detail_message
            )

        }

    }

    /**
     * Identifiers for the i-mobile ad network: PID, media id, and spot ids for banner and
     * interstitial.
     */
    object IMobile {

        const val PID = "YOUR_IMOBILE_PID"
        const val MEDIA_ID = "YOUR_IMOBILE_MEDIA_ID"
        const val BannerAd = "YOUR_IMOBILE_BANNER_SPOT_ID"
        const val InterstitialAd = "YOUR_IMOBILE_INTERSTITIAL_SPOT_ID"

        /**
         * Mirrors the outer i-mobile keys for testing, but the media id here is named MID rather
         * than MEDIA_ID, so code that switches between the two sets must use the different name.
         */
        object TEST {

            const val PID = "34816"
            const val MID = "135179"
            const val BANNER = "342414"
            const val INTERSTITIAL = "342418"

        }

    }

}
