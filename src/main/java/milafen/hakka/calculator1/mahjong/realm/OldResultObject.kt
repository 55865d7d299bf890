package milafen.hakka.calculator1.mahjong.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

// 旧バージョンのデータ形式
open class OldResultObject(
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var player: RealmPlayer? = null,
        var game: OldGameObject? = null,
        var rank: Int = 0,
        // decimal number
        var point: Double = 0.0,
        var price: Int = 0
)
    : RealmObject()
