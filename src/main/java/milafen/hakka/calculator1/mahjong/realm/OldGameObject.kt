package milafen.hakka.calculator1.mahjong.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

// 旧バージョンのデータ形式
open class OldGameObject(
        @PrimaryKey
        var id : String = UUID.randomUUID().toString(),
        var startDate : Date = Date(),
        var elapsedTime : String = "",
        var is4Mah : Boolean = true,
        val participants : RealmList<RealmPlayer> = RealmList()
)
    : RealmObject(){

    // inverse relationship, should not be cascade deleted.
    @LinkingObjects("game")
    val results : RealmResults<OldResultObject>? = null

}
