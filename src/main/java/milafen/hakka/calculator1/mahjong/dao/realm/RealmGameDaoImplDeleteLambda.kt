package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class RealmGameDaoImplDeleteLambda(
    private val impl: RealmGameDaoImpl,
    private val ids: List<String>
) : (Realm) -> Resource.Success<Boolean> {
    override fun invoke(r: Realm): Resource.Success<Boolean> {
        impl.deleteGames(r, ids)
        // Closes the realm before returning, so callers get only the flag and no live objects.
        impl.safeClose(r, impl.sharedRealm)
        return Resource.Success(true)
    }
}
