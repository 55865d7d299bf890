package milafen.hakka.calculator1.mahjong.model.manager

import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer

/**
 * Starts a player for a new game with the setting's start score and chips. Both direction fields
 * come from the seat index.
 */
internal fun RealmPlayer.toPlayerModel(setting: GameSettingObject, index: Int): Player {
    return Player(
        playerName = name,
        rawScore = setting.startScore,
        direction = Direction.fromOrder(index),
        chip = setting.startChipNum,
        id = id,
        direction1 = Direction.fromOrder(index)
    )
}
