/*
 * Defines the closed set of states a Realm repository can report. Every state carries a title as a
 * StringResource. Some states also carry a game or player list, an error as a Throwable or a
 * message, or player names. Default, MargePlayer and AddPlayerRestore fill their texts from
 * default string resources, so callers need to give only the varying data.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 * Since each case is a data class, two states with equal fields compare equal.
 */
sealed class RealmRepositoryState {
    abstract val title: StringResource

    data class DataGame(
        override val title: StringResource,
        val data: List<GameObject>
    ) : RealmRepositoryState()

    data class DataPlayer(
        override val title: StringResource,
        val data: List<RealmPlayer>
    ) : RealmRepositoryState()

    /**
     * Default() needs no arguments because its only field has a default.
     */
    data class Default(
        override val title: StringResource = ResStringResource(R.string.message_realm_repository_state_default_title)
    ) : RealmRepositoryState()

    /**
     * ErrorException keeps the raw Throwable, while ErrorMessage below carries a display-ready
     * StringResource instead.
     */
    data class ErrorException(
        override val title: StringResource,
        val throwable: Throwable
    ) : RealmRepositoryState()

    data class ErrorMessage(
        override val title: StringResource,
        val message: StringResource
    ) : RealmRepositoryState()

    data class Loading(
        override val title: StringResource
    ) : RealmRepositoryState()

    data class NoNewData(
        override val title: StringResource
    ) : RealmRepositoryState()

    data class Success(
        override val title: StringResource,
        val message: StringResource
    ) : RealmRepositoryState()

    /**
     * old and new have no defaults and follow defaulted fields, so a caller keeping the default
     * texts passes them by name, for example MargePlayer(old = a, new = b).
     */
    data class MargePlayer(
        override val title: StringResource = ResStringResource(R.string.message_realm_repository_state_marge_player_title),
        val message: StringResource = ResStringResource(R.string.message_realm_repository_state_marge_player_message),
        val old: String,
        val new: String
    ) : RealmRepositoryState()

    /**
     * playerName likewise has no default, so it is passed by name when the default texts are kept.
     */
    data class AddPlayerRestore(
        override val title: StringResource = ResStringResource(R.string.message_realm_repository_state_add_player_title),
        val message: StringResource = ResStringResource(R.string.message_realm_repository_state_add_player_message),
        val playerName: String
    ) : RealmRepositoryState()
}
