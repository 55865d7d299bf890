/*
 * Binds the GameObject model to one Realm table row. Each proxy reads and writes ten persisted
 * columns through the keys held in GameObjectColumnInfo, and exposes seven backlink lists of
 * objects whose "game" field points at it. Static helpers build rows from JSON, turn unmanaged
 * objects into managed ones, write straight to the native table, or make unmanaged copies down to
 * a depth limit. A proxy can only be constructed while the thread-local object context is set,
 * because realm$injectObjectContext reads the realm, the row and the column info from it. Identity
 * caches passed through the recursive helpers make sure each source object is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import milafen.hakka.calculator1.mahjong.realm.ChomboObject;
import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject;
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;
import milafen.hakka.calculator1.mahjong.realm.ResultObject;
import milafen.hakka.calculator1.mahjong.realm.StateObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every instance is tied to one Realm and one row. Each getter calls checkIfValid before touching
 * the row, so any use after the Realm becomes invalid fails before a column is read.
 */
public class milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy extends GameObject
        implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface {

    /**
     * Holds one column key per persisted field. The keys are looked up by name once per schema, so
     * the accessors never search columns by name. The keys are plain longs, and they are copied
     * between instances by the copy methods below.
     */
    static final class GameObjectColumnInfo extends ColumnInfo {
        long idColKey;
        long startDateColKey;
        long endDateColKey;
        long is4MahColKey;
        long startScoreColKey;
        long startChipColKey;
        long appVersionColKey;
        long settingColKey;
        long typeIdColKey;
        long participantsColKey;

        GameObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // super(10) sizes the info for the ten persisted columns registered below. This count
            // must stay in step with the persisted properties declared in
            // createExpectedObjectSchemaInfo.
            super(10);
            // The lookup uses the class name "GameObject", which is the same name returned by
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GameObject");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.startDateColKey = this.addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.is4MahColKey = this.addColumnDetails("is4Mah", "is4Mah", objectSchemaInfo);
            this.startScoreColKey = this.addColumnDetails("startScore", "startScore", objectSchemaInfo);
            this.startChipColKey = this.addColumnDetails("startChip", "startChip", objectSchemaInfo);
            this.appVersionColKey = this.addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
            this.settingColKey = this.addColumnDetails("setting", "setting", objectSchemaInfo);
            this.typeIdColKey = this.addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.participantsColKey = this.addColumnDetails("participants", "participants", objectSchemaInfo);
            // Backlinks get no column key of their own. Each call records that the named list is
            // made of rows of the given class whose "game" field links here, which matches the
            // computed properties declared in createExpectedObjectSchemaInfo.
            this.addBacklinkDetails(schemaInfo, "kyokuList", "KyokuObject", "game");
            this.addBacklinkDetails(schemaInfo, "resultList", "ResultObject", "game");
            this.addBacklinkDetails(schemaInfo, "stateList", "StateObject", "game");
            this.addBacklinkDetails(schemaInfo, "horaList", "HoraObject", "game");
            this.addBacklinkDetails(schemaInfo, "hojuList", "HojuObject", "game");
            this.addBacklinkDetails(schemaInfo, "chomboList", "ChomboObject", "game");
            this.addBacklinkDetails(schemaInfo, "paoList", "PaoObject", "game");
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
         * copy(src, this) then transfers the ten column keys.
         */
        GameObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new column info carrying the same keys, with the mutability chosen by the
         * caller.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new GameObjectColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to GameObjectColumnInfo, so passing any other ColumnInfo subclass
         * throws ClassCastException. Only the ten persisted column keys are assigned here.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            GameObjectColumnInfo src = (GameObjectColumnInfo)rawSrc;
            GameObjectColumnInfo dst = (GameObjectColumnInfo)rawDst;
            dst.idColKey = src.idColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.is4MahColKey = src.is4MahColKey;
            dst.startScoreColKey = src.startScoreColKey;
            dst.startChipColKey = src.startChipColKey;
            dst.appVersionColKey = src.appVersionColKey;
            dst.settingColKey = src.settingColKey;
            dst.typeIdColKey = src.typeIdColKey;
            dst.participantsColKey = src.participantsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy was created in. It is set only by
     * realm$injectObjectContext, and every accessor relies on it.
     */
    private GameObjectColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row, and tracks whether construction has finished. It stays
     * null until realm$injectObjectContext runs, and almost every method dereferences it.
     */
    private ProxyState<GameObject> proxyState;
    /**
     * Lazily built wrapper around the native participants list. Later reads reuse it, so repeated
     * calls to realmGet$participants return the same RealmList instance.
     */
    private RealmList<RealmPlayer> participantsRealmList;
    /**
     * Each backlink result below is created by its getter on first access and then kept for the
     * life of the proxy.
     */
    private RealmResults<KyokuObject> kyokuListBacklinks;
    private RealmResults<ResultObject> resultListBacklinks;
    private RealmResults<StateObject> stateListBacklinks;
    private RealmResults<HoraObject> horaListBacklinks;
    private RealmResults<HojuObject> hojuListBacklinks;
    private RealmResults<ChomboObject> chomboListBacklinks;
    private RealmResults<PaoObject> paoListBacklinks;

    /**
     * The constructor dereferences proxyState, so it only works once realm$injectObjectContext has
     * filled it in from a context set by the caller. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject all arrange this. setConstructionFinished moves the setters
     * from default-value mode to normal checked writes.
     */
    milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, accept-default flag and exclude list out of the current
     * thread's object context and stores them in a new ProxyState.
     */
    public void realm$injectObjectContext() {
        // Returns early when the proxy is already injected, so a second call cannot replace the
        // row or column info of a working proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder that the creating code fills just before
        // construction. This is why construction has to happen on that thread, between set and
        // clear.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (GameObjectColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list decide which setter calls made during
        // construction actually write to the row.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string straight from the row. No cache is involved, so each call goes
     * to the row.
     */
    public String realmGet$id() {
        // checkIfValid runs before the row read, so an invalid Realm raises an error instead of
        // returning a value. Every getter in this class starts the same way.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // During construction the primary key is already fixed by the row creation, so the call is
        // ignored. Afterwards any call throws after the validity check, even one passing the
        // current value.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored timestamp as a Date. The column is declared required, so it holds a value
     * for any row written through the setters.
     */
    public Date realmGet$startDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDate(this.columnInfo.startDateColKey);
    }

    public void realmSet$startDate(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            // Under construction, only calls with accept-default set reach the row. They go
            // through the table with the trailing flag true, which marks the write as a default
            // value. Without accept-default the value is dropped silently. Null is rejected in
            // both modes because the column is required.
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                }

                row.getTable().setDate(this.columnInfo.startDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the row is written directly. The validity check comes before
            // the null check, so an invalid Realm is reported ahead of a null argument.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }

            this.proxyState.getRow$realm().setDate(this.columnInfo.startDateColKey, value);
        }
    }

    /**
     * Reads endDate from the row. It is declared required like startDate.
     */
    public Date realmGet$endDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDate(this.columnInfo.endDateColKey);
    }

    public void realmSet$endDate(Date value) {
        // Follows the same two-mode rule as startDate. Construction writes need accept-default and
        // go through the table; later writes go straight to the row; null throws in either case.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                }

                row.getTable().setDate(this.columnInfo.endDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }

            this.proxyState.getRow$realm().setDate(this.columnInfo.endDateColKey, value);
        }
    }

    /**
     * Reads the boolean column directly; there is no null case for this primitive field.
     */
    public boolean realmGet$is4Mah() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.is4MahColKey);
    }

    public void realmSet$is4Mah(boolean value) {
        // A primitive boolean cannot be null, so there is no null check. Otherwise the
        // construction and normal write paths are the same as for the date fields.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.is4MahColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.is4MahColKey, value);
        }
    }

    /**
     * Integer columns hold 64-bit values, and this getter narrows the value to int.
     */
    public int realmGet$startScore() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. For example, a stored 4294967297 would come back as
        // 1. Values written through realmSet$startScore always fit, because they start as ints.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.startScoreColKey);
    }

    /**
     * The int is widened to long when written, so any int value round-trips unchanged through
     * realmGet$startScore.
     */
    public void realmSet$startScore(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.startScoreColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.startScoreColKey, value);
        }
    }

    /**
     * Reads startChip with the same long-to-int narrowing as startScore.
     */
    public int realmGet$startChip() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.startChipColKey);
    }

    /**
     * Same construction and normal write paths as startScore; the int is widened to long for
     * storage.
     */
    public void realmSet$startChip(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.startChipColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.startChipColKey, value);
        }
    }

    /**
     * Reads appVersion with the same long-to-int narrowing as the other integer columns.
     */
    public int realmGet$appVersion() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.appVersionColKey);
    }

    /**
     * Same two-mode write as the other integer setters; no null case applies to the primitive.
     */
    public void realmSet$appVersion(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.appVersionColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.appVersionColKey, value);
        }
    }

    /**
     * Follows the single link column to a GameSettingObject.
     */
    public GameSettingObject realmGet$setting() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise the linked row's object key is turned into a managed
        // object through the Realm's get, with no excluded fields. Nothing is cached here, unlike
        // participants.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.settingColKey)) {
            return null;
        } else {
            return (GameSettingObject)this.proxyState.getRealm$realm().get(GameSettingObject.class, this.proxyState.getRow$realm().getLink(this.columnInfo.settingColKey), false, Collections.emptyList());
        }
    }

    /**
     * Links or unlinks the setting object. During construction an unmanaged value can be copied in
     * first; on the normal path it cannot.
     */
    public void realmSet$setting(GameSettingObject value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                // During construction the link is written only when defaults are accepted and
                // "setting" is not in the exclude list. createOrUpdateUsingJsonObject excludes it
                // whenever the JSON carries the key, so the JSON value is applied later instead of
                // a default.
                if (!this.proxyState.getExcludeFields$realm().contains("setting")) {
                    // An unmanaged setting object is first copied into the Realm, creating or
                    // updating its row, because a link column stores the object key of an existing
                    // row.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = (GameSettingObject)realm.copyToRealmOrUpdate(value);
                    }

                    Row row = this.proxyState.getRow$realm();
                    if (value == null) {
                        row.nullifyLink(this.columnInfo.settingColKey);
                    } else {
                        // checkValidObject vets the target before its object key is read through
                        // the target's own ProxyState and stored in the link column, marked as a
                        // default write.
                        this.proxyState.checkValidObject(value);
                        row.getTable().setLink(this.columnInfo.settingColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                    }
                }
            }
        } else {
            // On the normal path, null clears the link. Any other value must already be managed
            // and pass checkValidObject, since its cast to RealmObjectProxy follows.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.settingColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.settingColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the typeId string from the row. The column is declared required.
     */
    public String realmGet$typeId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeIdColKey);
    }

    /**
     * Same two-mode string write as the other required fields, so null throws whether or not
     * construction has finished.
     */
    public void realmSet$typeId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
                }

                row.getTable().setString(this.columnInfo.typeIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            }

            this.proxyState.getRow$realm().setString(this.columnInfo.typeIdColKey, value);
        }
    }

    /**
     * Returns the live participants list for this row, building the wrapper on first use.
     */
    public RealmList<RealmPlayer> realmGet$participants() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The first read wraps the native list for this row's participants column. Later reads
        // return that same wrapper, which stays bound to this row.
        if (this.participantsRealmList != null) {
            return this.participantsRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.participantsColKey);
            this.participantsRealmList = new RealmList<>(RealmPlayer.class, osList, this.proxyState.getRealm$realm());
            return this.participantsRealmList;
        }
    }

    /**
     * Replaces the stored participants with the given list. During construction, unmanaged players
     * are brought into the Realm first.
     */
    public void realmSet$participants(RealmList<RealmPlayer> value) {
        if (this.proxyState.isUnderConstruction()) {
            // During construction nothing is written unless defaults are accepted and
            // "participants" is not excluded. These early returns skip the write completely.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("participants")) {
                return;
            }

            // Unmanaged players are copied into the Realm before linking.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<RealmPlayer> original = value;
                // The caller's list is left untouched and a new list collects the players. Managed
                // entries and null entries pass through as they are; only unmanaged players are
                // copied into the Realm or updated there.
                value = new RealmList<>();

                for (RealmPlayer collectionItem : original) {
                    if (collectionItem != null && !RealmObject.isManaged(collectionItem)) {
                        value.add(realm.copyToRealmOrUpdate(collectionItem));
                    } else {
                        value.add(collectionItem);
                    }
                }
            }
        }

        // Both modes reach this write. Outside construction the value is used as given, so its
        // players must already be managed.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.participantsColKey);
        // When the new list has the same length as the stored one, entries are overwritten in
        // place with setRow; otherwise the stored list is emptied and rebuilt. For example, four
        // stored players and four new ones give four setRow calls, while three new ones give
        // removeAll followed by three addRow calls. A null value takes the second path and leaves
        // the list empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();

            for(int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                // Each element passes checkValidObject before its object key is written into slot
                // i.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow((long)i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                int objects = value.size();

                for(int i = 0; i < objects; ++i) {
                    RealmModel linkedObject = (RealmModel)value.get(i);
                    // Rebuild path: each element is checked the same way and then appended,
                    // keeping the order of the given list.
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    /**
     * Backlink getters also call checkIfAttached, because the query is anchored on this row. The
     * result lists the KyokuObject rows whose "game" field links to this game, and it is built
     * once per proxy.
     */
    public RealmResults<KyokuObject> realmGet$kyokuList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.kyokuListBacklinks == null) {
            this.kyokuListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), KyokuObject.class, "game");
        }

        return this.kyokuListBacklinks;
    }

    /**
     * Same lazy backlink pattern, here for ResultObject rows that point at this game through their
     * "game" field.
     */
    public RealmResults<ResultObject> realmGet$resultList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.resultListBacklinks == null) {
            this.resultListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), ResultObject.class, "game");
        }

        return this.resultListBacklinks;
    }

    /**
     * Lazily creates and caches the StateObject rows whose "game" link targets this row.
     */
    public RealmResults<StateObject> realmGet$stateList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.stateListBacklinks == null) {
            this.stateListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), StateObject.class, "game");
        }

        return this.stateListBacklinks;
    }

    /**
     * Lazily creates and caches the HoraObject rows whose "game" link targets this row.
     */
    public RealmResults<HoraObject> realmGet$horaList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.horaListBacklinks == null) {
            this.horaListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), HoraObject.class, "game");
        }

        return this.horaListBacklinks;
    }

    /**
     * Lazily creates and caches the HojuObject rows whose "game" link targets this row.
     */
    public RealmResults<HojuObject> realmGet$hojuList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.hojuListBacklinks == null) {
            this.hojuListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), HojuObject.class, "game");
        }

        return this.hojuListBacklinks;
    }

    /**
     * Lazily creates and caches the ChomboObject rows whose "game" link targets this row.
     */
    public RealmResults<ChomboObject> realmGet$chomboList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.chomboListBacklinks == null) {
            this.chomboListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), ChomboObject.class, "game");
        }

        return this.chomboListBacklinks;
    }

    /**
     * Lazily creates and caches the PaoObject rows whose "game" link targets this row; the row
     * must still be attached.
     */
    public RealmResults<PaoObject> realmGet$paoList() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.paoListBacklinks == null) {
            this.paoListBacklinks = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), PaoObject.class, "game");
        }

        return this.paoListBacklinks;
    }

    /**
     * Declares the schema this class expects. The builder is sized for 10 persisted and 7 computed
     * properties, matching the calls below. id is declared the primary key, the scalar columns are
     * required, setting is a single link and participants a list of RealmPlayer rows. The computed
     * entries are backlinks and store nothing in this table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GameObject", false, 10, 7);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "is4Mah", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "startScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startChip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "appVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "setting", RealmFieldType.OBJECT, "GameSettingObject");
        builder.addPersistedProperty("", "typeId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "participants", RealmFieldType.LIST, "RealmPlayer");
        builder.addComputedLinkProperty("kyokuList", "KyokuObject", "game");
        builder.addComputedLinkProperty("resultList", "ResultObject", "game");
        builder.addComputedLinkProperty("stateList", "StateObject", "game");
        builder.addComputedLinkProperty("horaList", "HoraObject", "game");
        builder.addComputedLinkProperty("hojuList", "HojuObject", "game");
        builder.addComputedLinkProperty("chomboList", "ChomboObject", "game");
        builder.addComputedLinkProperty("paoList", "PaoObject", "game");
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class loads; callers get the same
     * instance every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the actual schema of an open Realm, so the key values come from
     * that file rather than from the expected description.
     */
    public static GameObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GameObjectColumnInfo(schemaInfo);
    }

    /**
     * Name of the class in the schema, identical to ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "GameObject";
    }

    /**
     * Creates or updates a GameObject from a JSONObject. With update true and a non-null id that
     * already exists, the existing row is wrapped and its fields are overwritten. Otherwise a new
     * row is created with the JSON id. Only keys present in the JSON are applied, so absent keys
     * keep their existing or default values.
     */
    public static GameObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link fields present in the JSON are excluded from default filling at creation, because
        // they are set from the JSON further down.
        List<String> excludeFields = new ArrayList<>(2);
        if (json.has("setting")) {
            excludeFields.add("setting");
        }

        if (json.has("participants")) {
            excludeFields.add("participants");
        }

        // obj stays null unless the update lookup finds a row; the null then triggers creation
        // below.
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GameObject.class);
            GameObjectColumnInfo columnInfo = (GameObjectColumnInfo)realm.getSchema().getColumnInfo(GameObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // -1 means no matching row. It stays -1 when the id is JSON null, so a null id never
            // updates an existing object.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }

            if (rowIndex != -1L) {
                // The context is set only around the constructor and cleared in finally, so a
                // failed construction does not leave this thread's context pointing at the row.
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GameObject.class), false, Collections.emptyList());
                    obj = new milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // A missing id key throws. An explicit null id instead creates an object with a null
            // primary key, passing the exclude list collected above.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy)realm.createObjectInternal(GameObject.class, (Object)null, true, excludeFields);
                } else {
                    obj = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy)realm.createObjectInternal(GameObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("startDate")) {
            // An explicit null still reaches realmSet$startDate, which throws
            // IllegalArgumentException because the column is required.
            if (json.isNull("startDate")) {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$startDate((Date)null);
            } else {
                // A string is parsed with JsonUtils.stringToDate. Any other value is read as a
                // long count of milliseconds, so 0 gives the epoch start, and a value getLong
                // cannot convert makes it throw JSONException.
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$startDate(JsonUtils.stringToDate((String)timestamp));
                } else {
                    ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }

        if (json.has("endDate")) {
            // endDate is handled exactly like startDate: null throws through the setter, strings
            // are parsed, and other values are read as milliseconds.
            if (json.isNull("endDate")) {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$endDate((Date)null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$endDate(JsonUtils.stringToDate((String)timestamp));
                } else {
                    ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }

        // Primitive fields reject JSON null here before calling the setter, because getBoolean and
        // getInt cannot yield null.
        if (json.has("is4Mah")) {
            if (json.isNull("is4Mah")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is4Mah' to null.");
            }

            ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$is4Mah(json.getBoolean("is4Mah"));
        }

        // getInt converts the JSON value to int, and a value it cannot convert throws
        // JSONException, so a bad startScore stops the import at this field.
        if (json.has("startScore")) {
            if (json.isNull("startScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startScore' to null.");
            }

            ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$startScore(json.getInt("startScore"));
        }

        if (json.has("startChip")) {
            if (json.isNull("startChip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startChip' to null.");
            }

            ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$startChip(json.getInt("startChip"));
        }

        // appVersion follows the same required-integer rule: null throws, and otherwise the value
        // goes through getInt.
        if (json.has("appVersion")) {
            if (json.isNull("appVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
            }

            ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$appVersion(json.getInt("appVersion"));
        }

        // A nested JSON object is created or updated through the setting type's own JSON helper
        // with the same update flag, and the result is then linked.
        if (json.has("setting")) {
            if (json.isNull("setting")) {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$setting((GameSettingObject)null);
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$setting(milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("setting"), update));
            }
        }

        // A null typeId is passed on to the setter, which throws, so JSON null is rejected for
        // this required string.
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$typeId((String)null);
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$typeId(json.getString("typeId"));
            }
        }

        // A non-null array replaces the whole list. The existing entries are cleared, then each
        // element is created or updated as a RealmPlayer and appended in array order. An empty
        // array leaves the list empty.
        if (json.has("participants")) {
            if (json.isNull("participants")) {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmSet$participants((RealmList<RealmPlayer>)null);
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmGet$participants().clear();
                JSONArray array = json.getJSONArray("participants");

                for(int i = 0; i < array.length(); ++i) {
                    RealmPlayer item = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj).realmGet$participants().add(item);
                }
            }
        }

        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged GameObject and persists it only at
     * the end with copyToRealmOrUpdate, so a row with the same id is updated rather than
     * duplicated. A missing id throws, but only after the whole object has been read.
     */
    public static GameObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        GameObject obj = new GameObject();
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;

        // Keys can arrive in any order; each branch consumes exactly one value so the next
        // nextName call lines up.
        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id((String)null);
                }

                // jsonHasPrimaryKey is set whether the id is a string or null, so only a missing
                // key causes the failure below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate((Date)null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        objProxy.realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDate((Date)null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        objProxy.realmSet$endDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("is4Mah")) {
                // For primitive fields the null token is consumed before throwing, so the reader
                // is past the value even though parsing stops here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is4Mah' to null.");
                }

                objProxy.realmSet$is4Mah(reader.nextBoolean());
            } else if (name.equals("startScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startScore' to null.");
                }

                objProxy.realmSet$startScore(reader.nextInt());
            } else if (name.equals("startChip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startChip' to null.");
                }

                objProxy.realmSet$startChip(reader.nextInt());
            } else if (name.equals("appVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
                }

                objProxy.realmSet$appVersion(reader.nextInt());
            } else if (name.equals("setting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$setting((GameSettingObject)null);
                } else {
                    // The nested object is read from the same reader by the setting type's stream
                    // helper, which consumes the whole value before this loop moves on.
                    objProxy.realmSet$setting(milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeId((String)null);
                }
            } else if (name.equals("participants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$participants((RealmList<RealmPlayer>)null);
                } else {
                    // A fresh list is installed before reading, so realmGet$participants returns
                    // it for each append. Array elements are read in order until endArray.
                    objProxy.realmSet$participants(new RealmList<>());
                    reader.beginArray();

                    while(reader.hasNext()) {
                        RealmPlayer item = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$participants().add(item);
                    }

                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }

        reader.endObject();
        // endObject runs before the check, so the reader has consumed the full object even when
        // the id was never seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        } else {
            return (GameObject)realm.copyToRealmOrUpdate(obj);
        }
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context for the constructor and
     * clearing it afterwards. copy uses it right after creating a row.
     */
    static milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GameObject.class), false, Collections.emptyList());
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy obj = new milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when a Realm at the same path on this thread already manages it;
     * frozen objects skip that shortcut and are copied. A managed object from another thread
     * throws. Otherwise the cache is checked first. With update set, an existing row with the same
     * id is updated in place; with no match, or without update, copy creates a new row.
     */
    public static GameObject copyOrUpdate(Realm realm, GameObjectColumnInfo columnInfo, GameObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Matching paths mean the object already lives in this Realm, so no copy is made
                // and the cache is left unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies within one import, so an object reached
        // twice, for example through a cycle, is written only once.
        RealmModel cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (GameObject)cachedRealmObject;
        } else {
            milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(GameObject.class);
                long rowIndex = table.findFirstString(columnInfo.idColKey, ((milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)object).realmGet$id());
                // No row with this id means there is nothing to update, so canUpdate drops to
                // false and copy creates the row. The original update flag is still passed on, so
                // nested links can update their own rows.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy();
                        // The source is cached before update runs, so nested references back to
                        // this object resolve to the existing row.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            return (GameObject)(canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags));
        }
    }

    /**
     * Builds a new row from the scalar fields first, then wraps it and records it in the cache
     * before handling links. A link chain leading back to newObject therefore finds the managed
     * copy instead of recursing forever. The link fields are set afterwards through the normal
     * setters.
     */
    public static GameObject copy(Realm realm, GameObjectColumnInfo columnInfo, GameObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GameObject)cachedRealmObject;
        } else {
            milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface unmanagedSource = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)newObject;
            Table table = realm.getTable(GameObject.class);
            // OsObjectBuilder collects column values and writes them in one createNewObject call;
            // the import flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addDate(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
            builder.addDate(columnInfo.endDateColKey, unmanagedSource.realmGet$endDate());
            builder.addBoolean(columnInfo.is4MahColKey, unmanagedSource.realmGet$is4Mah());
            builder.addInteger(columnInfo.startScoreColKey, unmanagedSource.realmGet$startScore());
            builder.addInteger(columnInfo.startChipColKey, unmanagedSource.realmGet$startChip());
            builder.addInteger(columnInfo.appVersionColKey, unmanagedSource.realmGet$appVersion());
            builder.addString(columnInfo.typeIdColKey, unmanagedSource.realmGet$typeId());
            Row row = builder.createNewObject();
            milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy managedCopy = newProxyInstance(realm, row);
            // Caching happens before any link is followed, which is what makes cyclic graphs
            // terminate.
            cache.put(newObject, managedCopy);
            GameSettingObject settingValue = unmanagedSource.realmGet$setting();
            // A setting already copied during this import is reused from the cache. Otherwise it
            // is copied or updated recursively with the same update flag.
            if (settingValue == null) {
                managedCopy.realmSet$setting((GameSettingObject)null);
            } else {
                GameSettingObject cachesetting = (GameSettingObject)cache.get(settingValue);
                if (cachesetting != null) {
                    managedCopy.realmSet$setting(cachesetting);
                } else {
                    managedCopy.realmSet$setting(milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo)realm.getSchema().getColumnInfo(GameSettingObject.class), settingValue, update, cache, flags));
                }
            }

            // The managed list is cleared before it is refilled. Each player is taken from the
            // cache or copied recursively, keeping the source order, and a null source list leaves
            // the managed list as it is.
            RealmList<RealmPlayer> participantsList = unmanagedSource.realmGet$participants();
            if (participantsList != null) {
                RealmList<RealmPlayer> participantsManagedCopy = managedCopy.realmGet$participants();
                participantsManagedCopy.clear();

                for(int i = 0; i < participantsList.size(); ++i) {
                    RealmPlayer participantsItem = (RealmPlayer)participantsList.get(i);
                    RealmPlayer cacheparticipants = (RealmPlayer)cache.get(participantsItem);
                    if (cacheparticipants != null) {
                        participantsManagedCopy.add(cacheparticipants);
                    } else {
                        participantsManagedCopy.add(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo)realm.getSchema().getColumnInfo(RealmPlayer.class), participantsItem, update, cache, flags));
                    }
                }
            }

            return managedCopy;
        }
    }

    /**
     * Writes one object straight to the native table and returns its object key. An object already
     * managed by the same Realm just returns its key. An id that is already present throws a
     * duplicate-key error instead of updating. Null dates, a null typeId and a null setting are
     * skipped rather than written as null.
     */
    public static long insert(Realm realm, GameObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(GameObject.class);
        long tableNativePtr = table.getNativePtr();
        GameObjectColumnInfo columnInfo = (GameObjectColumnInfo)realm.getSchema().getColumnInfo(GameObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface objectWithFields = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)object;
        String primaryKeyValue = objectWithFields.realmGet$id();
        long rowIndex = -1L;
        // A null id is not searched for, so rowIndex stays -1 and row creation is attempted with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        // The row key is cached before links are written, so later references to the same object
        // in this batch reuse this row.
        cache.put(object, rowIndex);
        Date realmGetValue = objectWithFields.realmGet$startDate();
        if (realmGetValue != null) {
            // Dates are stored as the milliseconds returned by getTime. The trailing false marks
            // each native write as not a default value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGetValue.getTime(), false);
        }

        realmGetValue = objectWithFields.realmGet$endDate();
        if (realmGetValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGetValue.getTime(), false);
        }

        // The primitive columns are always written, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is4MahColKey, rowIndex, objectWithFields.realmGet$is4Mah(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, (long)objectWithFields.realmGet$startScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startChipColKey, rowIndex, (long)objectWithFields.realmGet$startChip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, rowIndex, (long)objectWithFields.realmGet$appVersion(), false);
        GameSettingObject settingObj = objectWithFields.realmGet$setting();
        // A linked setting is inserted first when it is not yet cached, and the key it returns is
        // stored in the link column.
        if (settingObj != null) {
            Long cachesetting = (Long)cache.get(settingObj);
            if (cachesetting == null) {
                cachesetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insert(realm, settingObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.settingColKey, rowIndex, cachesetting, false);
        }

        String typeIdValue = objectWithFields.realmGet$typeId();
        if (typeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, typeIdValue, false);
        }

        RealmList<RealmPlayer> participantsList = objectWithFields.realmGet$participants();
        if (participantsList != null) {
            // Participants are appended to the new row's list in source order. Each player is
            // inserted at most once per cache, so a player listed twice links the same row twice.
            OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
            Iterator<RealmPlayer> participantsIterator = participantsList.iterator();

            while(participantsIterator.hasNext()) {
                RealmPlayer linkedObject = participantsIterator.next();
                Long cacheItemIndexparticipants = (Long)cache.get(linkedObject);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, linkedObject, cache);
                }

                participantsOsList.addRow(cacheItemIndexparticipants);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table handle and one column info across all objects.
     * Objects already in the cache are skipped, and objects managed by the same Realm only record
     * their existing key. Each remaining object follows the single-object rules, including the
     * duplicate primary key error, and the method returns once the iterator is exhausted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GameObject.class);
        long tableNativePtr = table.getNativePtr();
        GameObjectColumnInfo columnInfo = (GameObjectColumnInfo)realm.getSchema().getColumnInfo(GameObject.class);
        long pkColumnKey = columnInfo.idColKey;

        while(true) {
            while(objects.hasNext()) {
                GameObject object = (GameObject)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Recording the existing key lets later links to this object within
                            // the batch point at its current row.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface objectWithFields = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)object;
                    String primaryKeyValue = objectWithFields.realmGet$id();
                    long rowIndex = -1L;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }

                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    Date realmGetValue = objectWithFields.realmGet$startDate();
                    if (realmGetValue != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGetValue.getTime(), false);
                    }

                    realmGetValue = objectWithFields.realmGet$endDate();
                    if (realmGetValue != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGetValue.getTime(), false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.is4MahColKey, rowIndex, objectWithFields.realmGet$is4Mah(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, (long)objectWithFields.realmGet$startScore(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.startChipColKey, rowIndex, (long)objectWithFields.realmGet$startChip(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, rowIndex, (long)objectWithFields.realmGet$appVersion(), false);
                    GameSettingObject settingObj = objectWithFields.realmGet$setting();
                    if (settingObj != null) {
                        Long cachesetting = (Long)cache.get(settingObj);
                        if (cachesetting == null) {
                            cachesetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insert(realm, settingObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.settingColKey, rowIndex, cachesetting, false);
                    }

                    String typeIdValue = objectWithFields.realmGet$typeId();
                    if (typeIdValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, typeIdValue, false);
                    }

                    RealmList<RealmPlayer> participantsList = objectWithFields.realmGet$participants();
                    if (participantsList != null) {
                        OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
                        Iterator<RealmPlayer> participantsIterator = participantsList.iterator();

                        while(participantsIterator.hasNext()) {
                            RealmPlayer linkedObject = participantsIterator.next();
                            Long cacheItemIndexparticipants = (Long)cache.get(linkedObject);
                            if (cacheItemIndexparticipants == null) {
                                cacheItemIndexparticipants = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, linkedObject, cache);
                            }

                            participantsOsList.addRow(cacheItemIndexparticipants);
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * nullable value is written explicitly: null dates and a null typeId are set to null, and a
     * null setting clears the link, so the row ends up matching the source object.
     */
    public static long insertOrUpdate(Realm realm, GameObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(GameObject.class);
        long tableNativePtr = table.getNativePtr();
        GameObjectColumnInfo columnInfo = (GameObjectColumnInfo)realm.getSchema().getColumnInfo(GameObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface objectWithFields = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)object;
        String primaryKeyValue = objectWithFields.realmGet$id();
        long foundRowIndex = -1L;
        if (primaryKeyValue != null) {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }

        long rowIndex;
        // A found row is reused, so the same call can either create or update.
        if (foundRowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = foundRowIndex;
        }

        cache.put(object, rowIndex);
        Date realmGetValue = objectWithFields.realmGet$startDate();
        if (realmGetValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGetValue.getTime(), false);
        } else {
            // Null dates are written as null here, whereas insert leaves them untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }

        realmGetValue = objectWithFields.realmGet$endDate();
        if (realmGetValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGetValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.is4MahColKey, rowIndex, objectWithFields.realmGet$is4Mah(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, (long)objectWithFields.realmGet$startScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startChipColKey, rowIndex, (long)objectWithFields.realmGet$startChip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, rowIndex, (long)objectWithFields.realmGet$appVersion(), false);
        GameSettingObject settingObj = objectWithFields.realmGet$setting();
        if (settingObj != null) {
            Long cachesetting = (Long)cache.get(settingObj);
            if (cachesetting == null) {
                cachesetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insertOrUpdate(realm, settingObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.settingColKey, rowIndex, cachesetting, false);
        } else {
            // A null setting clears the link, so an update removes a previously stored setting.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingColKey, rowIndex);
        }

        String typeIdValue = objectWithFields.realmGet$typeId();
        if (typeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, typeIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIdColKey, rowIndex, false);
        }

        // Participants are reconciled like realmSet$participants. Equal lengths overwrite slot by
        // slot with setRow; otherwise the list is cleared and rebuilt, and a null source list just
        // clears it. With two stored and two new players each slot is replaced; with two stored
        // and five new the list is emptied and five rows are added.
        OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
        RealmList<RealmPlayer> participantsList = objectWithFields.realmGet$participants();
        if (participantsList != null && participantsList.size() == participantsOsList.size()) {
            int objects = participantsList.size();

            for(int i = 0; i < objects; ++i) {
                RealmPlayer linkedObject = (RealmPlayer)participantsList.get(i);
                Long cacheItemIndexparticipants = (Long)cache.get(linkedObject);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }

                participantsOsList.setRow((long)i, cacheItemIndexparticipants);
            }
        } else {
            participantsOsList.removeAll();
            if (participantsList != null) {
                Iterator<RealmPlayer> participantsIterator = participantsList.iterator();

                while(participantsIterator.hasNext()) {
                    RealmPlayer linkedObject = participantsIterator.next();
                    Long cacheItemIndexparticipants = (Long)cache.get(linkedObject);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }

                    participantsOsList.addRow(cacheItemIndexparticipants);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects the same way the batch insert does,
     * but an existing id is updated instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GameObject.class);
        long tableNativePtr = table.getNativePtr();
        GameObjectColumnInfo columnInfo = (GameObjectColumnInfo)realm.getSchema().getColumnInfo(GameObject.class);
        long pkColumnKey = columnInfo.idColKey;

        while(true) {
            while(objects.hasNext()) {
                GameObject object = (GameObject)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface objectWithFields = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)object;
                    String primaryKeyValue = objectWithFields.realmGet$id();
                    long rowIndex = -1L;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }

                    // Only a missing row leads to creation; a found row is overwritten with no
                    // duplicate error.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    Date realmGetValue = objectWithFields.realmGet$startDate();
                    if (realmGetValue != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGetValue.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
                    }

                    realmGetValue = objectWithFields.realmGet$endDate();
                    if (realmGetValue != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGetValue.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.is4MahColKey, rowIndex, objectWithFields.realmGet$is4Mah(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, (long)objectWithFields.realmGet$startScore(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.startChipColKey, rowIndex, (long)objectWithFields.realmGet$startChip(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, rowIndex, (long)objectWithFields.realmGet$appVersion(), false);
                    GameSettingObject settingObj = objectWithFields.realmGet$setting();
                    if (settingObj != null) {
                        Long cachesetting = (Long)cache.get(settingObj);
                        if (cachesetting == null) {
                            cachesetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insertOrUpdate(realm, settingObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.settingColKey, rowIndex, cachesetting, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.settingColKey, rowIndex);
                    }

                    String typeIdValue = objectWithFields.realmGet$typeId();
                    if (typeIdValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, typeIdValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.typeIdColKey, rowIndex, false);
                    }

                    OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
                    RealmList<RealmPlayer> participantsList = objectWithFields.realmGet$participants();
                    if (participantsList != null && participantsList.size() == participantsOsList.size()) {
                        int size = participantsList.size();

                        for(int i = 0; i < size; ++i) {
                            RealmPlayer linkedObject = (RealmPlayer)participantsList.get(i);
                            Long cacheItemIndexparticipants = (Long)cache.get(linkedObject);
                            if (cacheItemIndexparticipants == null) {
                                cacheItemIndexparticipants = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }

                            participantsOsList.setRow((long)i, cacheItemIndexparticipants);
                        }
                    } else {
                        participantsOsList.removeAll();
                        if (participantsList != null) {
                            Iterator<RealmPlayer> participantsIterator = participantsList.iterator();

                            while(participantsIterator.hasNext()) {
                                RealmPlayer linkedObject = participantsIterator.next();
                                Long cacheItemIndexparticipants = (Long)cache.get(linkedObject);
                                if (cacheItemIndexparticipants == null) {
                                    cacheItemIndexparticipants = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                                }

                                participantsOsList.addRow(cacheItemIndexparticipants);
                            }
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Produces an unmanaged copy of a managed GameObject, following links down to maxDepth, and
     * returns null past the limit or for a null input. For maxDepth 0 at depth 0, the scalar
     * fields are copied, setting becomes null because its copy is requested at depth 1, and
     * participants is set to null by the depth check below.
     */
    public static GameObject createDetachedCopy(GameObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache maps each managed object to its copy and the shallowest depth it was
            // copied at. A copy made at the same or a shallower depth is returned as is. One made
            // deeper is refilled at the current depth so its links can be followed further, for
            // example a copy first made at depth 2 and met again at depth 1.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>)cache.get(realmObject);
            GameObject unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new GameObject();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (GameObject)cachedObject.object;
                }

                unmanagedObject = (GameObject)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)unmanagedObject;
            milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)realmObject;
            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
            unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
            unmanagedCopy.realmSet$is4Mah(realmSource.realmGet$is4Mah());
            unmanagedCopy.realmSet$startScore(realmSource.realmGet$startScore());
            unmanagedCopy.realmSet$startChip(realmSource.realmGet$startChip());
            unmanagedCopy.realmSet$appVersion(realmSource.realmGet$appVersion());
            // The setting is copied at the next depth through its own helper, which returns null
            // once that depth passes maxDepth.
            unmanagedCopy.realmSet$setting(milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createDetachedCopy(realmSource.realmGet$setting(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());
            // At the depth limit the list is set to null rather than emptied. Below the limit each
            // player is copied at currentDepth + 1, which never exceeds maxDepth here.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$participants((RealmList<RealmPlayer>)null);
            } else {
                RealmList<RealmPlayer> managedparticipantsList = realmSource.realmGet$participants();
                RealmList<RealmPlayer> unmanagedparticipantsList = new RealmList<>();
                unmanagedCopy.realmSet$participants(unmanagedparticipantsList);
                int nextDepth = currentDepth + 1;
                int size = managedparticipantsList.size();

                for(int i = 0; i < size; ++i) {
                    RealmPlayer item = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createDetachedCopy((RealmPlayer)managedparticipantsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedparticipantsList.add(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites an existing managed row with every field of newObject in one builder pass, links
     * included. The linked setting and players are copied or updated with update forced to true. A
     * null participants list becomes an empty list, so the stored list is cleared rather than
     * kept. The returned object is the managed target, not the source.
     */
    static GameObject update(Realm realm, GameObjectColumnInfo columnInfo, GameObject realmObject, GameObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)realmObject;
        milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface unmanagedSource = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface)newObject;
        Table table = realm.getTable(GameObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDate(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
        builder.addDate(columnInfo.endDateColKey, unmanagedSource.realmGet$endDate());
        builder.addBoolean(columnInfo.is4MahColKey, unmanagedSource.realmGet$is4Mah());
        builder.addInteger(columnInfo.startScoreColKey, unmanagedSource.realmGet$startScore());
        builder.addInteger(columnInfo.startChipColKey, unmanagedSource.realmGet$startChip());
        builder.addInteger(columnInfo.appVersionColKey, unmanagedSource.realmGet$appVersion());
        GameSettingObject settingObj = unmanagedSource.realmGet$setting();
        if (settingObj == null) {
            builder.addNull(columnInfo.settingColKey);
        } else {
            GameSettingObject cachesetting = (GameSettingObject)cache.get(settingObj);
            if (cachesetting != null) {
                builder.addObject(columnInfo.settingColKey, cachesetting);
            } else {
                builder.addObject(columnInfo.settingColKey, milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo)realm.getSchema().getColumnInfo(GameSettingObject.class), settingObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.typeIdColKey, unmanagedSource.realmGet$typeId());
        RealmList<RealmPlayer> participantsList = unmanagedSource.realmGet$participants();
        int i;
        if (participantsList != null) {
            // A new list gathers managed players, taken from the cache or copied recursively,
            // before being handed to the builder in source order.
            RealmList<RealmPlayer> unmanagedparticipantsList = new RealmList<>();

            for(i = 0; i < participantsList.size(); ++i) {
                RealmPlayer item = (RealmPlayer)participantsList.get(i);
                RealmPlayer cacheparticipants = (RealmPlayer)cache.get(item);
                if (cacheparticipants != null) {
                    unmanagedparticipantsList.add(cacheparticipants);
                } else {
                    unmanagedparticipantsList.add(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo)realm.getSchema().getColumnInfo(RealmPlayer.class), item, true, cache, flags));
                }
            }

            builder.addObjectList(columnInfo.participantsColKey, unmanagedparticipantsList);
        } else {
            builder.addObjectList(columnInfo.participantsColKey, new RealmList<RealmPlayer>());
        }

        // The values collected above are applied to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints scalar values directly, the setting only as its type name or null, and participants
     * only as a size, so linked objects are not traversed. An invalid object prints a fixed marker
     * without touching the row.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("GameObject = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startDate:");
            stringBuilder.append(this.realmGet$startDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{endDate:");
            stringBuilder.append(this.realmGet$endDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{is4Mah:");
            stringBuilder.append(this.realmGet$is4Mah());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startScore:");
            stringBuilder.append(this.realmGet$startScore());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startChip:");
            stringBuilder.append(this.realmGet$startChip());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{appVersion:");
            stringBuilder.append(this.realmGet$appVersion());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{setting:");
            stringBuilder.append(this.realmGet$setting() != null ? "GameSettingObject" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{typeId:");
            stringBuilder.append(this.realmGet$typeId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{participants:");
            stringBuilder.append("RealmList<RealmPlayer>[").append(this.realmGet$participants().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Returns the state that the static helpers read to find this object's Realm and row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The hash combines the Realm path, the table name and the object key with the usual
     * multiplier 31, starting from 17, so equal proxies hash alike. The key is folded to 32 bits
     * by XORing its halves: a key of 5 contributes 5, and a key of 4294967296 contributes 1.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the frozen state, the Realm
     * version, the table name and the object key. The same row seen from a frozen and a live
     * Realm, or from two versions, compares unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy aGameObject = (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy)o;
            BaseRealm thisRealm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aGameObject.proxyState.getRealm$realm();
            String path1 = thisRealm.getPath();
            String path2 = otherRealm.getPath();
            if (path1 == null) {
                if (path2 != null) {
                    return false;
                }
            } else if (!path1.equals(path2)) {
                return false;
            }

            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName1 = this.proxyState.getRow$realm().getTable().getName();
                String tableName2 = aGameObject.proxyState.getRow$realm().getTable().getName();
                if (tableName1 == null) {
                    if (tableName2 != null) {
                        return false;
                    }
                } else if (!tableName1.equals(tableName2)) {
                    return false;
                }

                if (this.proxyState.getRow$realm().getObjectKey() != aGameObject.proxyState.getRow$realm().getObjectKey()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GameObject";
    }
}
