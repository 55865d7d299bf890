/*
 * Maps the KyokuObject model onto a Realm table: a proxy subclass whose getters and setters read
 * and write a row held in proxyState instead of Java fields, plus static helpers that copy,
 * insert, upsert, import from JSON and detach KyokuObject instances. Column keys come from
 * KyokuObjectColumnInfo, which is resolved once per schema, and the field getters check that the
 * realm is still valid before touching the row. The one link field, game, is handled recursively
 * through the GameObject proxy's matching helpers. Those helpers share one identity cache, so a
 * source object already handled is reused rather than written again. The five list getters are not
 * stored columns but lazily built backlink queries over objects whose kyoku field points at this
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import milafen.hakka.calculator1.mahjong.realm.ChomboObject;
import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.StateObject;

import org.json.JSONException;
import org.json.JSONObject;

public class milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy extends milafen.hakka.calculator1.mahjong.realm.KyokuObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface {

    /**
     * Caches the table column keys for each persisted KyokuObject field, looked up by name in the
     * live schema, so accessors can address cells by key instead of resolving the name on every
     * read or write.
     */
    static final class KyokuObjectColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque handle into the table, valid only for the schema it was read from;
         * the copy methods below transfer all nine as a group so no field can go stale on its own.
         */
        long gameColKey;
        long directionIdColKey;
        long kyokuColKey;
        long honbaColKey;
        long bakyouColKey;
        long indexColKey;
        long kyokuTypeIdColKey;
        long isFixedKyokuColKey;
        long idColKey;

        KyokuObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to the superclass matches the nine persisted columns registered below;
            // the backlinks are registered separately and are not counted here.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KyokuObject");
            this.gameColKey = this.addColumnDetails("game", "game", objectSchemaInfo);
            this.directionIdColKey = this.addColumnDetails("directionId", "directionId", objectSchemaInfo);
            this.kyokuColKey = this.addColumnDetails("kyoku", "kyoku", objectSchemaInfo);
            this.honbaColKey = this.addColumnDetails("honba", "honba", objectSchemaInfo);
            this.bakyouColKey = this.addColumnDetails("bakyou", "bakyou", objectSchemaInfo);
            this.indexColKey = this.addColumnDetails("index", "index", objectSchemaInfo);
            this.kyokuTypeIdColKey = this.addColumnDetails("kyokuTypeId", "kyokuTypeId", objectSchemaInfo);
            this.isFixedKyokuColKey = this.addColumnDetails("isFixedKyoku", "isFixedKyoku", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            // Registers the five computed properties, each the set of rows in another class whose
            // kyoku link points back at this object; they have no column of their own in this
            // table.
            this.addBacklinkDetails(schemaInfo, "stateList", "StateObject", "kyoku");
            this.addBacklinkDetails(schemaInfo, "horaList", "HoraObject", "kyoku");
            this.addBacklinkDetails(schemaInfo, "hojuList", "HojuObject", "kyoku");
            this.addBacklinkDetails(schemaInfo, "paoList", "PaoObject", "kyoku");
            this.addBacklinkDetails(schemaInfo, "chomboList", "ChomboObject", "kyoku");
        }

        /**
         * Builds a copy of an existing column info, immutable or mutable as requested, and then
         * transfers every key through copy(src, this).
         */
        KyokuObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KyokuObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KyokuObjectColumnInfo src = (KyokuObjectColumnInfo) rawSrc;
            final KyokuObjectColumnInfo dst = (KyokuObjectColumnInfo) rawDst;
            dst.gameColKey = src.gameColKey;
            dst.directionIdColKey = src.directionIdColKey;
            dst.kyokuColKey = src.kyokuColKey;
            dst.honbaColKey = src.honbaColKey;
            dst.bakyouColKey = src.bakyouColKey;
            dst.indexColKey = src.indexColKey;
            dst.kyokuTypeIdColKey = src.kyokuTypeIdColKey;
            dst.isFixedKyokuColKey = src.isFixedKyokuColKey;
            dst.idColKey = src.idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load; it describes the table layout this proxy expects, and
     * getExpectedObjectSchemaInfo hands the same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context; accessors assume it
     * is non-null and read keys from it directly.
     */
    private KyokuObjectColumnInfo columnInfo;
    /**
     * Holds the realm and the row this proxy is bound to, plus the flags that control how setters
     * behave while construction is still in progress.
     */
    private ProxyState<milafen.hakka.calculator1.mahjong.realm.KyokuObject> proxyState;
    /**
     * Each of these five fields starts null and is filled on the first call to its list getter, so
     * later calls return the same live RealmResults instead of building a new query.
     */
    private RealmResults<milafen.hakka.calculator1.mahjong.realm.StateObject> stateListBacklinks;
    private RealmResults<milafen.hakka.calculator1.mahjong.realm.HoraObject> horaListBacklinks;
    private RealmResults<milafen.hakka.calculator1.mahjong.realm.HojuObject> hojuListBacklinks;
    private RealmResults<milafen.hakka.calculator1.mahjong.realm.PaoObject> paoListBacklinks;
    private RealmResults<milafen.hakka.calculator1.mahjong.realm.ChomboObject> chomboListBacklinks;

    /**
     * proxyState must already be set when this body runs; every place that constructs the proxy
     * here first fills BaseRealm.objectContext, which realm$injectObjectContext reads. Once
     * construction is marked finished, setters stop treating writes as default values.
     */
    milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (KyokuObjectColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<milafen.hakka.calculator1.mahjong.realm.KyokuObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public milafen.hakka.calculator1.mahjong.realm.GameObject realmGet$game() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gameColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(milafen.hakka.calculator1.mahjong.realm.GameObject.class, proxyState.getRow$realm().getLink(columnInfo.gameColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$game(milafen.hakka.calculator1.mahjong.realm.GameObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While under construction the call is treated as a default-value write: it is dropped
        // unless defaults are accepted, and also dropped when "game" is excluded.
        // createOrUpdateUsingJsonObject excludes game when the JSON carries it, so no default game
        // row is created and then overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("game")) {
                return;
            }
            // A default GameObject that is still unmanaged is upserted by copyToRealmOrUpdate, so
            // the link can take its object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.gameColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the link write as a default value, matching the other
                // under-construction setters.
                row.getTable().setLink(columnInfo.gameColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal path after construction: the realm must still be valid, and checkValidObject
        // rejects a value that cannot be linked from this realm before the link is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.gameColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.gameColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$directionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directionIdColKey);
    }

    @Override
    public void realmSet$directionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the default-value gate, so a null default is silently
            // ignored when defaults are not accepted, but throws when they are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directionId' to null.");
            }
            row.getTable().setString(columnInfo.directionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'directionId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.directionIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$kyoku() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kyokuColKey);
    }

    @Override
    public void realmSet$kyoku(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kyokuColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kyokuColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$honba() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.honbaColKey);
    }

    @Override
    public void realmSet$honba(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.honbaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.honbaColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$bakyou() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bakyouColKey);
    }

    @Override
    public void realmSet$bakyou(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bakyouColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bakyouColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$kyokuTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kyokuTypeIdColKey);
    }

    @Override
    public void realmSet$kyokuTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kyokuTypeId' to null.");
            }
            row.getTable().setString(columnInfo.kyokuTypeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'kyokuTypeId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.kyokuTypeIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFixedKyoku() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFixedKyokuColKey);
    }

    @Override
    public void realmSet$isFixedKyoku(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFixedKyokuColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFixedKyokuColKey, (boolean) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws RealmException, even one that passes the current id,
        // once the realm validity check has passed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public RealmResults<milafen.hakka.calculator1.mahjong.realm.StateObject> realmGet$stateList() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Backlinks need a real row, so a detached or deleted row fails here before the query is
        // created.
        proxyState.getRow$realm().checkIfAttached();
        if (stateListBacklinks == null) {
            stateListBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), milafen.hakka.calculator1.mahjong.realm.StateObject.class, "kyoku");
        }
        return stateListBacklinks;
    }

    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public RealmResults<milafen.hakka.calculator1.mahjong.realm.HoraObject> realmGet$horaList() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (horaListBacklinks == null) {
            horaListBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), milafen.hakka.calculator1.mahjong.realm.HoraObject.class, "kyoku");
        }
        return horaListBacklinks;
    }

    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public RealmResults<milafen.hakka.calculator1.mahjong.realm.HojuObject> realmGet$hojuList() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (hojuListBacklinks == null) {
            hojuListBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), milafen.hakka.calculator1.mahjong.realm.HojuObject.class, "kyoku");
        }
        return hojuListBacklinks;
    }

    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public RealmResults<milafen.hakka.calculator1.mahjong.realm.PaoObject> realmGet$paoList() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (paoListBacklinks == null) {
            paoListBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), milafen.hakka.calculator1.mahjong.realm.PaoObject.class, "kyoku");
        }
        return paoListBacklinks;
    }

    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public RealmResults<milafen.hakka.calculator1.mahjong.realm.ChomboObject> realmGet$chomboList() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (chomboListBacklinks == null) {
            chomboListBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), milafen.hakka.calculator1.mahjong.realm.ChomboObject.class, "kyoku");
        }
        return chomboListBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 and 5 are the counts of persisted and computed properties added below; they must
        // stay in step with the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KyokuObject", false, 9, 5);
        builder.addPersistedLinkProperty("", "game", RealmFieldType.OBJECT, "GameObject");
        // The last three flags of each persisted property read as primary key, indexed and
        // required; every scalar here is required and not indexed.
        builder.addPersistedProperty("", "directionId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "kyoku", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "honba", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bakyou", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "kyokuTypeId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isFixedKyoku", RealmFieldType.BOOLEAN, false, false, true);
        // id is the only property with the primary-key flag set, which is why the insert and
        // update paths look rows up by id.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Computed link properties are not stored in this table; each names the source class and
        // the link field in it that points back here.
        builder.addComputedLinkProperty("stateList", "StateObject", "kyoku");
        builder.addComputedLinkProperty("horaList", "HoraObject", "kyoku");
        builder.addComputedLinkProperty("hojuList", "HojuObject", "kyoku");
        builder.addComputedLinkProperty("paoList", "PaoObject", "kyoku");
        builder.addComputedLinkProperty("chomboList", "ChomboObject", "kyoku");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the realm's actual schema; the result is what the static
     * helpers receive as columnInfo.
     */
    public static KyokuObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KyokuObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "KyokuObject";
    }

    /**
     * Imports one JSON object. With update set, an existing row with the same id is reused;
     * otherwise a new row is created with the id from the JSON. After that, each field present in
     * the JSON is written through the proxy setters, so the required fields reject null with
     * IllegalArgumentException, and fields absent from the JSON keep their current or default
     * value.
     */
    public static milafen.hakka.calculator1.mahjong.realm.KyokuObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        milafen.hakka.calculator1.mahjong.realm.KyokuObject obj = null;
        if (update) {
            Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
            KyokuObjectColumnInfo columnInfo = (KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so in
            // either case rowIndex stays NO_MATCH and a new object is attempted below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // An existing row was found, so the proxy is bound with defaults not accepted;
                    // model default values therefore cannot overwrite stored data. The finally
                    // block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing game as excluded stops a default GameObject from being created during
            // construction, since the JSON value is applied right after.
            if (json.has("game")) {
                excludeFields.add("game");
            }
            // Creation requires the key to be present, though it may be null; for example
            // {"kyoku":1} fails here, while {"id":null} creates a row whose primary key is null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy) realm.createObjectInternal(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class, null, true, excludeFields);
            } else {
                obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy) realm.createObjectInternal(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class, json.getString("id"), true, excludeFields);
            }
        }

        // From here the same setters run for both the reused and the new object, so update mode
        // writes only the fields present in the JSON.
        final milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) obj;
        if (json.has("game")) {
            if (json.isNull("game")) {
                objProxy.realmSet$game(null);
            } else {
                // A nested game object is imported recursively with the same update flag, and the
                // link is then set to the managed result.
                milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("game"), update);
                objProxy.realmSet$game(gameObj);
            }
        }
        if (json.has("directionId")) {
            if (json.isNull("directionId")) {
                // A JSON null here is forwarded to the setter, which throws because directionId is
                // required.
                objProxy.realmSet$directionId(null);
            } else {
                objProxy.realmSet$directionId((String) json.getString("directionId"));
            }
        }
        // Integer fields have no null form, so a JSON null throws before any setter runs; fields
        // written earlier stay written.
        if (json.has("kyoku")) {
            if (json.isNull("kyoku")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kyoku' to null.");
            } else {
                // getInt accepts any JSON number or numeric string and converts it to int.
                objProxy.realmSet$kyoku((int) json.getInt("kyoku"));
            }
        }
        if (json.has("honba")) {
            if (json.isNull("honba")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'honba' to null.");
            } else {
                objProxy.realmSet$honba((int) json.getInt("honba"));
            }
        }
        if (json.has("bakyou")) {
            if (json.isNull("bakyou")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bakyou' to null.");
            } else {
                objProxy.realmSet$bakyou((int) json.getInt("bakyou"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                objProxy.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("kyokuTypeId")) {
            if (json.isNull("kyokuTypeId")) {
                objProxy.realmSet$kyokuTypeId(null);
            } else {
                objProxy.realmSet$kyokuTypeId((String) json.getString("kyokuTypeId"));
            }
        }
        if (json.has("isFixedKyoku")) {
            if (json.isNull("isFixedKyoku")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFixedKyoku' to null.");
            } else {
                // A JSON null for isFixedKyoku throws like the integer fields; a string that is
                // not a boolean makes getBoolean throw JSONException.
                objProxy.realmSet$isFixedKyoku((boolean) json.getBoolean("isFixedKyoku"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static milafen.hakka.calculator1.mahjong.realm.KyokuObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain, unmanaged instance: the setters below only fill Java fields, and nothing reaches
        // the realm until the final copy.
        final milafen.hakka.calculator1.mahjong.realm.KyokuObject obj = new milafen.hakka.calculator1.mahjong.realm.KyokuObject();
        final milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("game")) {
                // The null token has to be consumed before continuing, or the next nextName would
                // find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$game(null);
                } else {
                    // A nested game is parsed from the same reader position and persisted by the
                    // GameObject helper before being linked.
                    milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$game(gameObj);
                }
            } else if (name.equals("directionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$directionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$directionId(null);
                }
            } else if (name.equals("kyoku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped first so the reader is left consistent, and then
                    // the required-field error is raised.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kyoku' to null.");
                } else {
                    objProxy.realmSet$kyoku((int) reader.nextInt());
                }
            } else if (name.equals("honba")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'honba' to null.");
                } else {
                    objProxy.realmSet$honba((int) reader.nextInt());
                }
            } else if (name.equals("bakyou")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bakyou' to null.");
                } else {
                    objProxy.realmSet$bakyou((int) reader.nextInt());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    objProxy.realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("kyokuTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$kyokuTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$kyokuTypeId(null);
                }
            } else if (name.equals("isFixedKyoku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFixedKyoku' to null.");
                } else {
                    objProxy.realmSet$isFixedKyoku((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even when the value was null, so {"id":null} passes the check below and a
                // null primary key is handed to copyToRealmOrUpdate.
                jsonHasPrimaryKey = true;
            } else {
                // Names that match no field are consumed and ignored, nested objects included, so
                // extra JSON keys do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Upserts by primary key and returns the managed copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: fills the thread-local context, constructs, then
     * clears. Unlike the JSON path there is no finally, so an exception during construction leaves
     * the context set.
     */
    static milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class), false, Collections.<String> emptyList());
        io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. Managed objects that are not frozen and
     * belong to this realm file are returned unchanged; objects already in the cache return their
     * copy. Otherwise, in update mode, a row with the same id is reused and overwritten through
     * update, and any other case creates a new row through copy.
     */
    public static milafen.hakka.calculator1.mahjong.realm.KyokuObject copyOrUpdate(Realm realm, KyokuObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.KyokuObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are copied like unmanaged data even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is refused before any path comparison, even
                // if both realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so nothing is
                // copied and the caller gets the same instance back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one whole copy operation, so
        // an object reached twice, for example through game links, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (milafen.hakka.calculator1.mahjong.realm.KyokuObject) cachedRealmObject;
        } else {
            milafen.hakka.calculator1.mahjong.realm.KyokuObject realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
                long pkColumnKey = columnInfo.idColKey;
                // Looks the source's id up in the primary-key column; NO_MATCH turns the operation
                // into a plain copy even though update was requested.
                long rowIndex = table.findFirstString(pkColumnKey, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy();
                        // The reused proxy is cached before update runs, so nested copies that
                        // reach this object again get the same managed instance.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row was found; copy still
            // receives the original update flag, so the nested game follows the same mode.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's field values, primary key included, then sets the game
     * link. A source already in the cache returns its existing copy without writing anything.
     */
    public static milafen.hakka.calculator1.mahjong.realm.KyokuObject copy(Realm realm, KyokuObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.KyokuObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (milafen.hakka.calculator1.mahjong.realm.KyokuObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface unmanagedSource = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        // Values are collected in the builder and written in one step by createNewObject, so the
        // row never exists with only part of its fields.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.directionIdColKey, unmanagedSource.realmGet$directionId());
        builder.addInteger(columnInfo.kyokuColKey, unmanagedSource.realmGet$kyoku());
        builder.addInteger(columnInfo.honbaColKey, unmanagedSource.realmGet$honba());
        builder.addInteger(columnInfo.bakyouColKey, unmanagedSource.realmGet$bakyou());
        builder.addInteger(columnInfo.indexColKey, unmanagedSource.realmGet$index());
        builder.addString(columnInfo.kyokuTypeIdColKey, unmanagedSource.realmGet$kyokuTypeId());
        builder.addBoolean(columnInfo.isFixedKyokuColKey, unmanagedSource.realmGet$isFixedKyoku());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = unmanagedSource.realmGet$game();
        if (gameObj == null) {
            managedCopy.realmSet$game(null);
        } else {
            // A GameObject already copied in this operation is linked directly; otherwise it is
            // copied or updated recursively with the same cache, update flag and import flags.
            milafen.hakka.calculator1.mahjong.realm.GameObject cachedgame = (milafen.hakka.calculator1.mahjong.realm.GameObject) cache.get(gameObj);
            if (cachedgame != null) {
                managedCopy.realmSet$game(cachedgame);
            } else {
                managedCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.GameObject.class), gameObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight into the table by key without creating proxies, and returns its
     * object key. A managed, unfrozen object of this realm file just returns its own key. For any
     * other object, an id already in the table throws a duplicate-primary-key exception.
     */
    public static long insert(Realm realm, milafen.hakka.calculator1.mahjong.realm.KyokuObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long tableNativePtr = table.getNativePtr();
        KyokuObjectColumnInfo columnInfo = (KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long pkColumnKey = columnInfo.idColKey;
        @SuppressWarnings("cast")
        String primaryKeyValue = (String) ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the game link is written, so a GameObject graph that leads back
        // to this object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            // An already inserted GameObject is linked by its cached key; otherwise it is inserted
            // first, and that insert adds it to the same cache.
            Long cachegame = cache.get(gameObj);
            if (cachegame == null) {
                cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
        }
        String realmGet$directionId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$directionId();
        // Null strings are skipped, so the new row keeps whatever the table initialises the cell
        // with; insertOrUpdate writes an explicit null instead.
        if (realmGet$directionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
        }
        // Integer and boolean fields are always written, because primitives have no null case to
        // skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.kyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyoku(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.honbaColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$honba(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bakyouColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$bakyou(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$index(), false);
        String realmGet$kyokuTypeId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyokuTypeId();
        if (realmGet$kyokuTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kyokuTypeIdColKey, rowIndex, realmGet$kyokuTypeId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedKyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$isFixedKyoku(), false);
        return rowIndex;
    }

    /**
     * Inserts each object of the iterator with the same rules as the single-object insert, but
     * resolves table, pointer and column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long tableNativePtr = table.getNativePtr();
        KyokuObjectColumnInfo columnInfo = (KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen.hakka.calculator1.mahjong.realm.KyokuObject object = null;
        while (objects.hasNext()) {
            object = (milafen.hakka.calculator1.mahjong.realm.KyokuObject) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // written once rather than raising a duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this file are not rewritten; only their existing key
                        // is recorded for later links.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                @SuppressWarnings("cast")
                String primaryKeyValue = (String) ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // An id that already exists in the table aborts the batch at this object; rows
                    // written for earlier objects are left as they are.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cachegame = cache.get(gameObj);
                    if (cachegame == null) {
                        cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
                }
                String realmGet$directionId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$directionId();
                if (realmGet$directionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.kyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyoku(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.honbaColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$honba(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bakyouColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$bakyou(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$index(), false);
                String realmGet$kyokuTypeId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyokuTypeId();
                if (realmGet$kyokuTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kyokuTypeIdColKey, rowIndex, realmGet$kyokuTypeId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedKyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$isFixedKyoku(), false);
            }
        }
    }

    /**
     * Upsert form of insert: the row with a matching id is reused rather than treated as a
     * duplicate, and every column is written, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, milafen.hakka.calculator1.mahjong.realm.KyokuObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long tableNativePtr = table.getNativePtr();
        KyokuObjectColumnInfo columnInfo = (KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long pkColumnKey = columnInfo.idColKey;
        @SuppressWarnings("cast")
        String primaryKeyValue = (String) ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No exception when the id exists: the found row is overwritten in place. For example, a
        // second call with id "a" returns the same key as the first.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            Long cachegame = cache.get(gameObj);
            if (cachegame == null) {
                cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
        } else {
            // A null game clears the existing link, so an upsert can remove a link that insert
            // would have left alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
        }
        String realmGet$directionId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$directionId();
        if (realmGet$directionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
        } else {
            // An explicit null is written so an earlier value does not survive the upsert.
            Table.nativeSetNull(tableNativePtr, columnInfo.directionIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyoku(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.honbaColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$honba(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bakyouColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$bakyou(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$index(), false);
        String realmGet$kyokuTypeId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyokuTypeId();
        if (realmGet$kyokuTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kyokuTypeIdColKey, rowIndex, realmGet$kyokuTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kyokuTypeIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedKyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$isFixedKyoku(), false);
        return rowIndex;
    }

    /**
     * Batch upsert over the iterator with the same per-object rules as insertOrUpdate; cached
     * objects are skipped, and managed objects of this realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long tableNativePtr = table.getNativePtr();
        KyokuObjectColumnInfo columnInfo = (KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen.hakka.calculator1.mahjong.realm.KyokuObject object = null;
        while (objects.hasNext()) {
            object = (milafen.hakka.calculator1.mahjong.realm.KyokuObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                @SuppressWarnings("cast")
                String primaryKeyValue = (String) ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cachegame = cache.get(gameObj);
                    if (cachegame == null) {
                        // A GameObject not yet handled in this batch is upserted first, so the
                        // link always has a key.
                        cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
                } else {
                    // Clearing rather than skipping keeps an updated row from pointing at a stale
                    // game.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
                }
                String realmGet$directionId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$directionId();
                if (realmGet$directionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directionIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.kyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyoku(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.honbaColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$honba(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bakyouColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$bakyou(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$index(), false);
                String realmGet$kyokuTypeId = ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$kyokuTypeId();
                if (realmGet$kyokuTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kyokuTypeIdColKey, rowIndex, realmGet$kyokuTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kyokuTypeIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedKyokuColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) object).realmGet$isFixedKyoku(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the game link down to maxDepth. For
     * example, with maxDepth 0 the scalars are copied at depth 0 and game is requested at depth 1,
     * which exceeds the limit and returns null, so the copy has no game. Returns null for a null
     * object or once depth exceeds the limit.
     */
    public static milafen.hakka.calculator1.mahjong.realm.KyokuObject createDetachedCopy(milafen.hakka.calculator1.mahjong.realm.KyokuObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        milafen.hakka.calculator1.mahjong.realm.KyokuObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new milafen.hakka.calculator1.mahjong.realm.KyokuObject();
            // The new copy is cached with the depth it was first reached at, so a cycle back to
            // this object returns it instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (milafen.hakka.calculator1.mahjong.realm.KyokuObject) cachedObject.object;
            }
            // The object is reached again at a smaller depth: the same instance is refilled with
            // more of the graph. For example, first at depth 2 and now at depth 1 with maxDepth 2,
            // game can now be copied at depth 2 where before it was cut off.
            unmanagedObject = (milafen.hakka.calculator1.mahjong.realm.KyokuObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of game
        unmanagedCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createDetachedCopy(realmSource.realmGet$game(), currentDepth + 1, maxDepth, cache));
        // Scalars are read through the managed getters, so the realm must still be valid while the
        // copy runs.
        unmanagedCopy.realmSet$directionId(realmSource.realmGet$directionId());
        unmanagedCopy.realmSet$kyoku(realmSource.realmGet$kyoku());
        unmanagedCopy.realmSet$honba(realmSource.realmGet$honba());
        unmanagedCopy.realmSet$bakyou(realmSource.realmGet$bakyou());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$kyokuTypeId(realmSource.realmGet$kyokuTypeId());
        unmanagedCopy.realmSet$isFixedKyoku(realmSource.realmGet$isFixedKyoku());
        // The unmanaged instance accepts the id directly, unlike the managed setter, which refuses
        // any change to the key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row, behind realmObject, with the values of
     * newObject, including clearing game when the source has none, and returns that same proxy.
     */
    static milafen.hakka.calculator1.mahjong.realm.KyokuObject update(Realm realm, KyokuObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.KyokuObject realmObject, milafen.hakka.calculator1.mahjong.realm.KyokuObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.KyokuObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        milafen.hakka.calculator1.mahjong.realm.GameObject gameObj = realmObjectSource.realmGet$game();
        if (gameObj == null) {
            // A null game source writes a null into the link column instead of leaving the old
            // link in place.
            builder.addNull(columnInfo.gameColKey);
        } else {
            milafen.hakka.calculator1.mahjong.realm.GameObject cachegame = (milafen.hakka.calculator1.mahjong.realm.GameObject) cache.get(gameObj);
            if (cachegame != null) {
                builder.addObject(columnInfo.gameColKey, cachegame);
            } else {
                // update is only reached from copyOrUpdate when update was requested, so the
                // nested GameObject is always copied in update mode.
                builder.addObject(columnInfo.gameColKey, milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.GameObject.class), gameObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.directionIdColKey, realmObjectSource.realmGet$directionId());
        builder.addInteger(columnInfo.kyokuColKey, realmObjectSource.realmGet$kyoku());
        builder.addInteger(columnInfo.honbaColKey, realmObjectSource.realmGet$honba());
        builder.addInteger(columnInfo.bakyouColKey, realmObjectSource.realmGet$bakyou());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.kyokuTypeIdColKey, realmObjectSource.realmGet$kyokuTypeId());
        builder.addBoolean(columnInfo.isFixedKyokuColKey, realmObjectSource.realmGet$isFixedKyoku());
        // The id is added so the builder can target the existing row; the id itself does not
        // change, since that row was found by it.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Applies all collected values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KyokuObject = proxy[");
        stringBuilder.append("{game:");
        stringBuilder.append(realmGet$game() != null ? "GameObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directionId:");
        stringBuilder.append(realmGet$directionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kyoku:");
        stringBuilder.append(realmGet$kyoku());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{honba:");
        stringBuilder.append(realmGet$honba());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bakyou:");
        stringBuilder.append(realmGet$bakyou());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kyokuTypeId:");
        stringBuilder.append(realmGet$kyokuTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFixedKyoku:");
        stringBuilder.append(realmGet$isFixedKyoku());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy aKyokuObject = (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy)o;

        BaseRealm otherRealm = aKyokuObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are unequal, even at the same path.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions, such as frozen snapshots taken at different times, compare unequal
        // even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKyokuObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aKyokuObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives the internal table class name as a constant, the same string used for the schema
     * lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "KyokuObject";
    }
}
