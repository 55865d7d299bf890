/*
 * Restores the kyoku records of a stored game from its flat state list, inside one Realm
 * transaction. invoke finds the game by id and returns early, closing the realm through
 * dao.safeClose, in four cases: the game is missing, it has no state list, its appVersion is 500
 * or more, or it already holds one kyoku per group of playerCount states. Otherwise it splits the
 * states into groups of playerCount and deletes leading duplicate groups. It drops groups with
 * only zero scores or no reach. For each remaining group it creates a KyokuObject, guessing
 * direction, kyoku number and honba from the one created just before and from the stored kyoku at
 * the next index, and links the group's states to it.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

/**
 * 古いバージョンで保存されたgameのkyokuをstateの組から補完して復元する
 */
internal class RestoreGameRealmAction(
        private val game: GameObject,
        private val dao: RealmGameDaoImpl
) : (Realm) -> Resource<GameObjectModel> {
    override fun invoke(realm: Realm): Resource<GameObjectModel> {

        val g = realm.where(GameObject::class.java).equalTo("id", game.id).findFirst()

        // A missing game or is4Mah true gives four players; only an explicit false gives three.
        val playerCount = if (g?.is4Mah != false) 4 else 3
        val mode = if (playerCount == 4) GameMode.FOUR else GameMode.THREE

        if (g == null) {
            dao.safeClose(realm, dao.sharedRealm)
            return Resource.Failure(exception = ObjectNotFoundException())
        } else if (g.stateList == null) {
            dao.deleteGames(realm, listOf(g.id))
            dao.safeClose(realm, dao.sharedRealm)
            return Resource.Failure(exception = ObjectAlreadyCreatedException())
        } else if (g.appVersion >= 500) {
            dao.safeClose(realm, dao.sharedRealm)
            return Resource.Success(dao.toModel(g, realm))
        } else {
            // Integer division: 13 states with 4 players expect 3 kyoku. A null kyokuList never
            // equals a number, so restoration runs.
            if (g.kyokuList?.size == g.stateList!!.size / playerCount) {
                dao.safeClose(realm, dao.sharedRealm)
                return Resource.Success(dao.toModel(g, realm))
            } else {
                // stateを人数分ずつのグループにする
                val stateSet = mutableListOf<MutableList<StateObject>>()
                val tmpSet = mutableListOf<StateObject>()

                // Committed only at the end, so the state deletions, the new kyoku and the state
                // links are all written together.
                realm.beginTransaction()

                // States left over after the last full group are not grouped; 10 states with 4
                // players give 2 groups and ignore 2 states.
                g.stateList?.forEach { state ->
                    tmpSet.add(state)
                    if (tmpSet.size == playerCount) {
                        stateSet.add(tmpSet.toMutableList())
                        tmpSet.clear()
                    }
                }

                /**
                 * state2つで1組の処理
                 */
                // 2つのグループが同じ値をもっていれば前のグループのstateを消す
                if (stateSet.size % 2 == 0) {
                    val range =
                            (stateSet.indices).filter { it % 2 == 0 }
                    for (index in range) {
                        // Pairs run (0,1), (2,3) and so on, and only when the group count is even.
                        // A group is deleted when each of its states has an isSame match in the
                        // next group. The loop stops at the first pair that does not match.
                        if (stateSet[index].all { st1 ->
                                    stateSet[index + 1].any { st2 ->
                                        with(dao) { st1.isSame(st2) }
                                    }
                                }) {
                            stateSet[index].forEach { state ->
                                state.deleteFromRealm()
                            }
                            stateSet[index].clear()
                        } else {
                            break
                        }
                    }
                }

                // yaku=0のもの・reachのないグループは消す
                stateSet.removeIf { it.all { st -> st.score == 0 } || !(it.any { st -> st.isReach }) }

                // 直前のkyokuを参照して，direction・局数・本場を推測する
                var prev: KyokuObject? = null

                // Groups emptied above are also removed by removeIf, because all() on an empty
                // list is true. So i counts the remaining groups and is compared with stored
                // kyoku.index values.
                stateSet.indices.forEach { i ->
                    // 目的のindexのkyokuが存在するか
                    val existGroupKyoku = g.kyokuList?.find { kyoku ->
                        kyoku.index == i
                    }
                    // 次のindexのkyokuが存在するか
                    val existnextGroupKyoku = g.kyokuList?.find { kyoku ->
                        kyoku.index == i + 1
                    }

                    // すでにあるべきstateが1:1で存在するkyokuがある
                    val doseGroupKyokuExist = existGroupKyoku?.stateList?.all { state ->
                        stateSet[i].any { state.isEqual(it) }
                    }

                    /**
                     * 組からkyokuを補完する
                     */
                    run {
                        // 既存のkyokuにstateがそろっていれば何もしない
                        if (doseGroupKyokuExist == true) return@forEach

                        // The first restored kyoku is EAST. While prev.kyoku is below playerCount
                        // the direction is kept. With 4 players, prev kyoku 4 and a stored next
                        // kyoku 1, it becomes prev.direction.previous(mode).
                        val direction = if (prev == null) {
                            Direction.EAST
                        } else {
                            if (prev!!.kyoku < playerCount) {
                                prev!!.direction
                            } else {
                                if (existnextGroupKyoku != null) {
                                    if (prev!!.kyoku > existnextGroupKyoku.kyoku) {
                                        prev!!.direction.previous(mode)
                                    } else if (prev!!.kyoku <= existnextGroupKyoku.kyoku) {
                                        prev!!.direction
                                    } else {
                                        prev!!.direction
                                    }
                                } else {
                                    prev!!.direction
                                }
                            }
                        }

                        // With no neighbours, i=2 gives 3. With only prev the result is prev+1,
                        // and with only the next kyoku it is next-1. With both, prev 2 and next 2
                        // or 3 give 2, while prev 2 and next 5 give 3.
                        val kyoku = if (prev == null && existnextGroupKyoku == null) {
                            i + 1
                        } else if (existnextGroupKyoku == null) {
                            prev!!.kyoku + 1
                        } else if (prev == null) {
                            existnextGroupKyoku.kyoku - 1
                        } else {
                            when {
                                prev!!.kyoku == existnextGroupKyoku.kyoku -> {
                                    /**
                                     * ーーー直前とのkyoku差分がない場合：同じ局
                                     */
                                    prev!!.kyoku
                                }
                                prev!!.kyoku + 1 == existnextGroupKyoku.kyoku -> {
                                    /**
                                     * ーーー次のkyokuが直前の1つ後の場合：同じ局
                                     */
                                    prev!!.kyoku
                                }
                                else -> {
                                    /**
                                     * ーーーそれ以外：インクリメント
                                     */
                                    prev!!.kyoku + 1
                                }
                            }
                        }

                        // Honba counts repeats of the same kyoku number: prev honba 1 with the
                        // same kyoku gives 2, and a new number resets it to 0.
                        val honba = if (prev == null) {
                            0
                        } else {
                            // 前と同局なら本場加算
                            if (prev!!.kyoku == kyoku) {
                                prev!!.honba + 1
                            } else {
                                0
                            }
                        }


                        // prev is replaced only when a kyoku is created. When return@forEach skips
                        // an index, the next group is still inferred from the last created kyoku.
                        prev = KyokuObject.newInstance(
                                game = g,
                                direction = direction,
                                kyoku = kyoku,
                                honba = honba,
                                bakyou = 0,
                                index = i
                        ).apply {
                            isFixedKyoku = true
                            realm.insertOrUpdate(this)
                        }

                        // Each state of this group is pointed at the newly created kyoku.
                        stateSet[i].forEach {
                            it.kyoku = prev
                        }
                    }
                }

                // The model is built before commit and close, while the realm is still open.
                val model = dao.toModel(g, realm)
                realm.commitTransaction()
                dao.safeClose(realm, dao.sharedRealm)
                return Resource.Success(model)
            }
        }
    }
}
