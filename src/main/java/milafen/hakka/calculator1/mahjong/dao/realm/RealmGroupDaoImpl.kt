/*
 * Reads and writes mahjong player groups in Realm. The fetch methods either return a live Flow
 * from an async query or a list of copies built inside realmUseTransaction. create, update and
 * delete open a write transaction on the realm that realmUseTransaction passes in, check the
 * matches and report the outcome as a Resource rather than throwing. Group and player lookups
 * share one pattern: each non-null field of the search params adds an equality filter, so null
 * fields widen the match.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.kotlin.toFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.MemberEmptyException
import milafen.hakka.calculator1.mahjong.dao.NameEmptyException
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.dao.TooManyObjectFoundException
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams

@Singleton
class RealmGroupDaoImpl @Inject constructor(
  realmConfiguration: RealmConfiguration,
  realm: Realm
): LocalGroupDao, LocalBaseDao(realmConfiguration, realm) {

  /**
   * Emits the whole GroupObject table as live results from an async query on a realm obtained from
   * newRealm().
   */
  override fun fetchAll(): Flow<List<GroupObject>> {
    val query = newRealm().where(GroupObject::class.java)
    return query.findAllAsync().toFlow()
  }

  /**
   * Returns copies of every group, built with copy() while the realm passed to the lambda is still
   * open.
   */
  override fun fetchCopyAll(): List<GroupObject> {
    return realmUseTransaction { realm ->
      val query = realm.where(GroupObject::class.java)
      return@realmUseTransaction query.findAll().map {
        copy(realm, it)
      }
    }
  }

  /**
   * Filters combine with AND. With id null and groupName "A" only the name is compared, and with
   * both null every group is emitted.
   */
  override fun fetch(params: GroupSearchParams): Flow<List<GroupObject>> {
    val query = newRealm().where(GroupObject::class.java)
    params.id?.let { id ->
      query.equalTo("id", id)
    }
    params.groupName?.let { name ->
      query.equalTo("groupName", name)
    }
    return query.findAllAsync().toFlow()
  }

  override fun fetchCopy(params: GroupSearchParams): List<GroupObject> {
    return realmUseTransaction { realm ->
      val query = realm.where(GroupObject::class.java)
      params.id?.let { id ->
        query.equalTo("id", id)
      }
      params.groupName?.let { name ->
        query.equalTo("groupName", name)
      }
      val groups = query.findAll().map { copy(realm, it) }
      // Detach the members as well, so the copies stay usable outside the realm
      groups.forEach { group ->
        val players = RealmList<RealmPlayer>()
        group.players.forEach { players.add(copy(realm, it)) }
        group.players = players
      }
      return@realmUseTransaction groups
    }
  }

  /**
   * Checks run in a fixed order: an existing group with the same name comes first, then an empty
   * member list, then an empty name. So groupName "" with no members and no existing "" group
   * yields MemberEmptyException.
   */
  override suspend fun create(
    groupName: String,
    members: List<PlayerSearchParams>
  ): Resource<GroupObject> {
    return realmUseTransaction { realm ->
      realm.beginTransaction()
      val query = realm.where(GroupObject::class.java)
      val object_ = query.equalTo("groupName", groupName).findAll()
      val result: Resource<GroupObject> = if (object_.isNotEmpty()) {
        Resource.Failure(exception = ObjectAlreadyCreatedException())
      } else if (members.isEmpty()) {
        Resource.Failure(exception = MemberEmptyException())
      } else if (groupName.isEmpty()) {
        Resource.Failure(exception = NameEmptyException())
      } else {
        val memberObjects = RealmList<RealmPlayer>()
        // A param that matches no player adds nothing, and one that matches several adds only the
        // first, so the group can end up with fewer members than were requested.
        members.forEach { param ->
          fetchPlayer(realm, param).firstOrNull()?.let { memberObjects.add(it) }
        }
        val inserted = GroupObject(
          groupName, memberObjects
        )
        realm.insertOrUpdate(inserted)
        Resource.Success(copy(realm, inserted))
      }
      // The commit runs on every branch, including the failures, where nothing has been written.
      realm.commitTransaction()
      return@realmUseTransaction result
    }
  }

  /**
   * Exactly one group must match params. A null newName keeps the name, and null members keeps the
   * players. A non-null list, even an empty one, replaces the players, and every member param must
   * match exactly one player or the call fails.
   */
  override suspend fun update(
    params: GroupSearchParams,
    newName: String?,
    members: List<PlayerSearchParams>?
  ): Resource<GroupObject> {
    return realmUseTransaction { realm ->
      realm.beginTransaction()
      val query = realm.where(GroupObject::class.java)
      params.id?.let { id ->
        query.equalTo("id", id)
      }
      params.groupName?.let { name ->
        query.equalTo("groupName", name)
      }
      val objects = query.findAll()
      // This failure return and the ones below close the realms via safeClose without calling
      // commitTransaction.
      if (objects.isEmpty()) {
        safeClose(realm, sharedRealm)
        return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
      }
      if (objects.size > 1) {
        safeClose(realm, sharedRealm)
        return@realmUseTransaction Resource.Failure(exception = TooManyObjectFoundException())
      }
      val srcObj = objects.first()
      srcObj?.apply {
        members?.let {
          players.clear()
        }
        members?.forEach { param ->
          val playerList = fetchPlayer(realm, param)
          if (playerList.isEmpty()) {
            safeClose(realm, sharedRealm)
            return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
          }
          if (playerList.size > 1) {
            safeClose(realm, sharedRealm)
            return@realmUseTransaction Resource.Failure(exception = TooManyObjectFoundException())
          }
          players.add(playerList.first())
        }
        newName?.let {
          this.groupName = it
        }
        realm.insertOrUpdate(this)
      }
      // The result copy is made from the single matched group before the commit and close.
      val success = Resource.Success(copy(realm, objects.first()!!))
      realm.commitTransaction()
      safeClose(realm, sharedRealm)
      return@realmUseTransaction success
    }
  }

  /**
   * With both fields null the query stays unfiltered, so every player matches.
   */
  private fun fetchPlayer(
    realm: Realm,
    param: PlayerSearchParams
  ): List<RealmPlayer> {
    val pQuery = realm.where(RealmPlayer::class.java)
    param.id?.let { id ->
      pQuery.equalTo("id", id)
    }
    param.name?.let { name ->
      pQuery.equalTo("name", name)
    }
    return pQuery.findAll()
  }

  /**
   * Deletes only when exactly one group matches. Zero or several matches leave the data untouched
   * and return the matching exception, and the transaction is committed in every case.
   */
  override suspend fun delete(params: GroupSearchParams): Resource<Boolean> {
    return realmUseTransaction { realm ->
      realm.beginTransaction()
      val query = realm.where(GroupObject::class.java)
      params.id?.let { id ->
        query.equalTo("id", id)
      }
      params.groupName?.let { name ->
        query.equalTo("groupName", name)
      }
      val objects = query.findAll()
      val result: Resource<Boolean> = if (objects.isEmpty()) {
        Resource.Failure(exception = ObjectNotFoundException())
      } else if (objects.size > 1) {
        Resource.Failure(exception = TooManyObjectFoundException())
      } else {
        objects.first()?.deleteFromRealm()
        Resource.Success(true)
      }
      realm.commitTransaction()
      safeClose(realm, sharedRealm)
      return@realmUseTransaction result
    }
  }

}
