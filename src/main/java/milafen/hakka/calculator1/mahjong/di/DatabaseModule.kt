/*
 * Builds the Realm-backed data layer for Dagger: one RealmConfiguration, one Realm opened from it,
 * and DAOs and repositories wired on top. Each DAO provider receives both the configuration and
 * the shared Realm, and each repository wraps one DAO. The preference chain runs from PrefsHelper
 * into GlobalInfoDataSource, then CurrentInfoRepository, then PreferenceRepository. Dagger orders
 * the calls by their parameters, so provideRealmDB runs after provideRealmConfiguration and before
 * any DAO provider that asks for a Realm. Because every provider is @Singleton, all consumers in
 * the component share the same instances.
 */
package milafen.hakka.calculator1.mahjong.di

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.coroutines.RealmFlowFactory

import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.dao.realm.CloudStorageObjectDao
import milafen.hakka.calculator1.mahjong.dao.realm.GameDetailResultCalculateDao
import milafen.hakka.calculator1.mahjong.dao.realm.GameDetailResultCalculateDaoImpl
import milafen.hakka.calculator1.mahjong.dao.realm.LocalGameDao
import milafen.hakka.calculator1.mahjong.dao.realm.LocalGroupDao
import milafen.hakka.calculator1.mahjong.dao.realm.LocalPlayerDao
import milafen.hakka.calculator1.mahjong.dao.realm.LocalPreferenceDao
import milafen.hakka.calculator1.mahjong.dao.realm.RealmGameDaoImpl
import milafen.hakka.calculator1.mahjong.dao.realm.RealmGroupDaoImpl
import milafen.hakka.calculator1.mahjong.dao.realm.RealmLocalPreferenceDaoImpl
import milafen.hakka.calculator1.mahjong.dao.realm.RealmPlayerDaoImpl
import milafen.hakka.calculator1.mahjong.dao.realm.RealmUtilDaoImpl
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepositoryImpl
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepositoryImpl
import milafen.hakka.calculator1.mahjong.repository.GameDetailResultCalculateRepository
import milafen.hakka.calculator1.mahjong.repository.GameDetailResultCalculateRepositoryImpl
import milafen.hakka.calculator1.mahjong.repository.GlobalInfoDataSource
import milafen.hakka.calculator1.mahjong.repository.GlobalInfoDataSourceImpl
import milafen.hakka.calculator1.mahjong.repository.GroupRepository
import milafen.hakka.calculator1.mahjong.repository.GroupRepositoryImpl
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepositoryImpl
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameRepositoryImpl
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepositoryImpl
import milafen.hakka.calculator1.mahjong.util.PrefsHelper

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideRealmConfiguration(): RealmConfiguration {
        val mConfig = RealmConfiguration.Builder()
            .apply {
                // Realm compares this number with the one stored in an existing database file, and
                // the migration callback below runs when the stored number is lower.
                schemaVersion(10L)
                // The callback receives the Realm and the old and new versions but ignores them,
                // so no data or schema is changed when an older file is opened.
                migration { _, _, _ ->
                    //スキーマ移行処理は行わない
                }

                // The true flag makes Realm's coroutine Flows emit frozen objects, which can be
                // read on any thread but do not update in place.
                flowFactory( RealmFlowFactory(true))

            }.build()

        return mConfig
    }

    @Provides
    @Singleton
    fun provideLocalPlayerDao(
        realmConfiguration: RealmConfiguration,
        realm: Realm
    ): LocalPlayerDao {
        return RealmPlayerDaoImpl(realmConfiguration, realm)
    }

    @Provides
    @Singleton
    fun provideGlobalInfoDataSource(helper: PrefsHelper): GlobalInfoDataSource {
        return GlobalInfoDataSourceImpl(helper)
    }

    @Provides
    @Singleton
    fun provideCurrentInfoRepository(
        dataSource: GlobalInfoDataSource,
        helper: PrefsHelper
    ): CurrentInfoRepository {
        // The same PrefsHelper singleton reaches this repository both directly and through the
        // data source.
        return CurrentInfoRepositoryImpl(dataSource, helper)
    }

    @Provides
    @Singleton
    fun provideLocalPreferenceDao(
        realmConfiguration: RealmConfiguration,
        realm: Realm
    ): LocalPreferenceDao {
        return RealmLocalPreferenceDaoImpl(realmConfiguration, realm)
    }

    @Provides
    @Singleton
    fun providePreferenceRepository(
        currentInfoRepository: CurrentInfoRepository,
        localPreferenceDao: LocalPreferenceDao
    ): PreferenceRepository {
        return PreferenceRepositoryImpl(currentInfoRepository, localPreferenceDao)
    }

    @Provides
    @Singleton
    fun providePlayerRepository(
        localPlayerDao: LocalPlayerDao
    ): PlayerRepository {
        return PlayerRepositoryImpl(localPlayerDao)
    }


    @Provides
    @Singleton
    fun provideLocalGameDao(
        realmConfiguration: RealmConfiguration,
        fireStoreHelper: FireStoreHelper,
        realm: Realm
    ): LocalGameDao {
        // This is the only DAO provider here that also takes a FireStoreHelper besides the Realm
        // configuration and instance.
        return RealmGameDaoImpl(realmConfiguration, fireStoreHelper, realm)
    }

    @Provides
    @Singleton
    fun provideGameRepository(
        localGameDao: LocalGameDao
    ): GameRepository {
        return GameRepositoryImpl(localGameDao)
    }

    @Provides
    @Singleton
    fun provideLocalGroupDao(
        realmConfiguration: RealmConfiguration,
        realm: Realm
    ): LocalGroupDao {
        return RealmGroupDaoImpl(realmConfiguration, realm)
    }

    @Provides
    @Singleton
    fun provideGroupRepository(
        localGroupDao: LocalGroupDao
    ): GroupRepository {
        return GroupRepositoryImpl(localGroupDao)
    }

    @Provides
    @Singleton
    fun provideCloudStorageObjectRepository(
        cloudStorageObjectDao: CloudStorageObjectDao
    ): CloudStorageObjectRepository {
        return CloudStorageObjectRepositoryImpl(cloudStorageObjectDao)
    }

    @Provides
    @Singleton
    fun provideCloudStorageObjectListDao(
        realmConfiguration: RealmConfiguration, realm: Realm
    ): CloudStorageObjectDao {
        // Requests for CloudStorageObjectDao are answered with RealmUtilDaoImpl, so that class
        // backs the cloud storage repository above.
        return RealmUtilDaoImpl(realmConfiguration, realm)
    }

    @Provides
    @Singleton
    fun provideRealmDB(realmConfiguration: RealmConfiguration): Realm {
        // Setting the default lets later Realm.getDefaultInstance calls open the same schema and
        // flow settings as this instance.
        Realm.setDefaultConfiguration(realmConfiguration)
        // A Realm instance is tied to the thread that opened it, so this shared instance is usable
        // only on the thread where Dagger first creates it.
        return Realm.getInstance(realmConfiguration)
    }

    @Provides
    @Singleton
    fun provideGameDetailResultCalculateRepository(
        calculateDao: GameDetailResultCalculateDao
    ): GameDetailResultCalculateRepository {
        return GameDetailResultCalculateRepositoryImpl(calculateDao)
    }

    @Provides
    @Singleton
    fun provideGameDetailResultCalculateDao(
        realmConfiguration: RealmConfiguration,
        realm: Realm,
        calculator: GameDetailResultCalculator
    ): GameDetailResultCalculateDao {
        // The calculator is injected so the DAO can compute game detail results itself when it
        // reads or writes them.
        return GameDetailResultCalculateDaoImpl(realmConfiguration, realm, calculator)
    }
}
