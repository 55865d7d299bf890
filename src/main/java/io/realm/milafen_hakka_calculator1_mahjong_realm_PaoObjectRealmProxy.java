/*
 * Maps PaoObject values onto rows of the PaoObject table. Each row has links to a player, a kyoku
 * and a game, a required playerName, an integer paidScore and a string primary key id, and horaObj
 * lists every HoraObject whose pao link points at the row. A managed proxy gets its realm, row and
 * column keys from the thread-local BaseRealm.objectContext in realm$injectObjectContext, and
 * every realmGet$/realmSet$ accessor then works on that row through the keys in
 * PaoObjectColumnInfo. The static methods bring data in: copyOrUpdate picks copy or update by
 * looking up the id, insert and insertOrUpdate write rows through native table calls, and two JSON
 * readers build objects. Each of them passes one cache map down the link graph, so an object
 * reached twice is handled once and link cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one PaoObject row. The accessor overrides replace field storage with reads and
 * writes on the row held in proxyState, so a value set through them goes to the realm at once
 * rather than into a Java field.
 */
public class milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy extends PaoObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface {

    /**
     * Holds the column key of each persisted PaoObject property, resolved by name from the schema
     * of an open realm. The accessors and static writers reach columns only through these keys, so
     * a property rename must change the name here, in createExpectedObjectSchemaInfo and in the
     * accessor messages together.
     */
    static final class PaoObjectColumnInfo extends ColumnInfo {
        long playerColKey;
        long playerNameColKey;
        long kyokuColKey;
        long gameColKey;
        long paidScoreColKey;
        long idColKey;

        /**
         * The 6 passed to super matches the six addColumnDetails calls, one per persisted
         * property; the horaObj backlink is registered separately because it has no column of its
         * own.
         */
        PaoObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaoObject");
            this.playerColKey = this.addColumnDetails("player", "player", objectSchemaInfo);
            this.playerNameColKey = this.addColumnDetails("playerName", "playerName", objectSchemaInfo);
            this.kyokuColKey = this.addColumnDetails("kyoku", "kyoku", objectSchemaInfo);
            this.gameColKey = this.addColumnDetails("game", "game", objectSchemaInfo);
            this.paidScoreColKey = this.addColumnDetails("paidScore", "paidScore", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            // Registers horaObj as the inverse of the pao link on HoraObject, which
            // realmGet$horaObj later queries by that same link name.
            this.addBacklinkDetails(schemaInfo, "horaObj", "HoraObject", "pao");
        }

        /**
         * Used by copy(boolean): the superclass records the mutable flag, and copy(src, this) then
         * fills in the six keys.
         */
        PaoObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaoObjectColumnInfo(this, mutable);
        }

        /**
         * Copies the six keys one by one. A column added to this class must also be copied here,
         * or copies would keep the default 0 in that field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaoObjectColumnInfo src = (PaoObjectColumnInfo) rawSrc;
            final PaoObjectColumnInfo dst = (PaoObjectColumnInfo) rawDst;
            dst.playerColKey = src.playerColKey;
            dst.playerNameColKey = src.playerNameColKey;
            dst.kyokuColKey = src.kyokuColKey;
            dst.gameColKey = src.gameColKey;
            dst.paidScoreColKey = src.paidScoreColKey;
            dst.idColKey = src.idColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table class name used both when building the expected schema and by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "PaoObject";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy is bound to; only realm$injectObjectContext sets them.
     */
    private PaoObjectColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<PaoObject> proxyState;
    /**
     * Created on first use and kept, so repeated realmGet$horaObj calls return the same live
     * result set.
     */
    private RealmResults<HoraObject> horaObjBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context before the body runs. That is why every factory here sets
     * objectContext before calling new and clears it afterwards. Ending construction here switches
     * the setters from default-value mode to plain writes.
     */
    milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded field names
     * that the current thread placed in BaseRealm.objectContext.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so an already bound proxy never moves to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees values set by a factory running on the same
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaoObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaoObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it fetches the linked RealmPlayer through
     * realm.get by the stored object key, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmPlayer realmGet$player() {
        // Confirms the realm instance can still be used before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playerColKey)) {
            return null;
        }
        return (RealmPlayer) proxyState.getRealm$realm().get(RealmPlayer.class, proxyState.getRow$realm().getLink(columnInfo.playerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the proxy is under construction, the call only writes a default
     * value: nothing happens if defaults are not accepted or player is excluded, an unmanaged
     * player is first copied into the realm, and the link is written with the default flag. After
     * construction, null clears the link and any other value must be a valid managed object of
     * this realm.
     */
    @Override
    public void realmSet$player(RealmPlayer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction mode lasts from realm$injectObjectContext until the constructor calls
        // setConstructionFinished; an excluded field is skipped because the caller sets it
        // explicitly afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("player")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged value is stored first and
            // the returned managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playerColKey);
            } else {
                proxyState.checkValidObject(value);
                // Going through the table with the trailing true records the write as a default
                // value rather than an explicit set.
                row.getTable().setLink(columnInfo.playerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Past construction, an unmanaged value is not copied as it is above; checkValidObject
        // rejects it before its proxy state is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.playerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * playerName is required in the schema, so a stored value is expected to be non-null here.
     */
    @Override
    public String realmGet$playerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.playerNameColKey);
    }

    /**
     * The field is required, so null is rejected with IllegalArgumentException in both modes.
     * Unlike the link setters, the construction branch looks only at the accept-defaults flag, not
     * at the exclude list.
     */
    @Override
    public void realmSet$playerName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playerName' to null.");
            }
            row.getTable().setString(columnInfo.playerNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'playerName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.playerNameColKey, value);
    }

    /**
     * Same lookup as realmGet$player, applied to the kyoku link column.
     */
    @Override
    @SuppressWarnings("cast")
    public KyokuObject realmGet$kyoku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.kyokuColKey)) {
            return null;
        }
        return (KyokuObject) proxyState.getRealm$realm().get(KyokuObject.class, proxyState.getRow$realm().getLink(columnInfo.kyokuColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two modes as realmSet$player; in construction mode the exclude list is checked for the
     * name kyoku.
     */
    @Override
    public void realmSet$kyoku(KyokuObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("kyoku")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.kyokuColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.kyokuColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.kyokuColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.kyokuColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$player, applied to the game link column.
     */
    @Override
    @SuppressWarnings("cast")
    public GameObject realmGet$game() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gameColKey)) {
            return null;
        }
        return (GameObject) proxyState.getRealm$realm().get(GameObject.class, proxyState.getRow$realm().getLink(columnInfo.gameColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two modes as realmSet$player; in construction mode the exclude list is checked for the
     * name game.
     */
    @Override
    public void realmSet$game(GameObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("game")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.gameColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.gameColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.gameColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.gameColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The integer column is read as a long and narrowed to int. Every write in this class starts
     * from an int, so the narrowing returns exactly what was written through it.
     */
    @Override
    public int realmGet$paidScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paidScoreColKey);
    }

    /**
     * A primitive cannot be null, so unlike playerName there is no check. In construction mode the
     * value is written through the table as a default.
     */
    @Override
    public void realmSet$paidScore(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paidScoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paidScoreColKey, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is the primary key and is fixed when the row is created by createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder. During construction the call is ignored whether
     * or not defaults are accepted, so a default id passed here never reaches the row. After
     * construction any call throws RealmException once the realm is confirmed valid.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Primary Key, do not update.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns every HoraObject whose pao link targets this row. The row must still be attached, so
     * a deleted object fails here rather than returning an empty result.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<HoraObject> realmGet$horaObj() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (horaObjBacklinks == null) {
            // Built from the realm, this row, the HoraObject class and the link name pao, the same
            // pairing that PaoObjectColumnInfo registers.
            horaObjBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), HoraObject.class, "pao");
        }
        return horaObjBacklinks;
    }

    /**
     * Describes the table this code expects. The counts 6 and 1 are the persisted and computed
     * properties added below, and must change with them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 6, 1);
        builder.addPersistedLinkProperty("", "player", RealmFieldType.OBJECT, "RealmPlayer");
        // playerName and paidScore are marked required, matching the setters that refuse null for
        // them.
        builder.addPersistedProperty("", "playerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "kyoku", RealmFieldType.OBJECT, "KyokuObject");
        builder.addPersistedLinkProperty("", "game", RealmFieldType.OBJECT, "GameObject");
        builder.addPersistedProperty("", "paidScore", RealmFieldType.INTEGER, false, false, true);
        // id is the primary key and is required as well.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // horaObj is computed from HoraObject.pao and stores nothing in this table.
        builder.addComputedLinkProperty("horaObj", "HoraObject", "pao");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the result belongs to that realm, unlike
     * the static expected schema.
     */
    public static PaoObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaoObjectColumnInfo(schemaInfo);
    }

    /**
     * Same value as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update true, looks up an existing row by the JSON id and binds a proxy to it without
     * defaults. Otherwise, or when no row matches, it creates a row keyed by the id with defaults
     * accepted. It then applies only the keys present in the JSON, building nested links with the
     * linked type's own JSON method and the same update flag. Example: {"id":"a","paidScore":8000}
     * with no row a and update true creates row a, sets paidScore to 8000 and leaves the rest at
     * defaults.
     */
    public static PaoObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 3 fits the three link fields, the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PaoObject.class);
            final PaoObjectColumnInfo columnInfo = (PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so JSON without an id skips the
            // lookup. Control then reaches the creation branch, which throws for the missing key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted here, so binding to an existing row cannot
                    // overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaoObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Link keys present in the JSON are excluded from defaults because they are set explicitly
        // below. This way a default linked object is not copied into the realm only to be
        // replaced.
        if (obj == null) {
            if (json.has("player")) {
                excludeFields.add("player");
            }
            if (json.has("kyoku")) {
                excludeFields.add("kyoku");
            }
            if (json.has("game")) {
                excludeFields.add("game");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id becomes a null primary key.
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy) realm.createObjectInternal(PaoObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy) realm.createObjectInternal(PaoObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) obj;
        if (json.has("player")) {
            if (json.isNull("player")) {
                objProxy.realmSet$player(null);
            } else {
                // The nested JSON object is created or updated as a RealmPlayer first, then
                // linked; the setter runs after construction, so the value must come back managed.
                RealmPlayer playerObj = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("player"), update);
                objProxy.realmSet$player(playerObj);
            }
        }
        // A JSON null for playerName still reaches the setter, which rejects it with
        // IllegalArgumentException.
        if (json.has("playerName")) {
            if (json.isNull("playerName")) {
                objProxy.realmSet$playerName(null);
            } else {
                objProxy.realmSet$playerName((String) json.getString("playerName"));
            }
        }
        if (json.has("kyoku")) {
            if (json.isNull("kyoku")) {
                objProxy.realmSet$kyoku(null);
            } else {
                KyokuObject kyokuObj = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("kyoku"), update);
                objProxy.realmSet$kyoku(kyokuObj);
            }
        }
        if (json.has("game")) {
            if (json.isNull("game")) {
                objProxy.realmSet$game(null);
            } else {
                GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("game"), update);
                objProxy.realmSet$game(gameObj);
            }
        }
        // A missing paidScore key keeps the row's current or default value; only an explicit null
        // throws.
        if (json.has("paidScore")) {
            if (json.isNull("paidScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paidScore' to null.");
            } else {
                objProxy.realmSet$paidScore((int) json.getInt("paidScore"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged PaoObject, then stores it with copyToRealmOrUpdate, so an
     * existing row with the same id is updated rather than duplicated. Keys are handled in stream
     * order, unknown keys are skipped, and the id key must appear although its value may be null.
     */
    @SuppressWarnings("cast")
    public static PaoObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is not a proxy, so the setters below run PaoObject's own methods and touch no
        // row until the final copy.
        final PaoObject obj = new PaoObject();
        final milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) obj;
        // beginObject and endObject must match the stream's braces; nested link objects are read
        // from the same reader in between.
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("player")) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$player(null);
                } else {
                    // The nested object is read from the same reader, so when it returns the
                    // reader stands on the next key of this object.
                    RealmPlayer playerObj = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$player(playerObj);
                }
            } else if (name.equals("playerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$playerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$playerName(null);
                }
            } else if (name.equals("kyoku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$kyoku(null);
                } else {
                    KyokuObject kyokuObj = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$kyoku(kyokuObj);
                }
            } else if (name.equals("game")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$game(null);
                } else {
                    GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$game(gameObj);
                }
            } else if (name.equals("paidScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception, matching the other null
                    // branches.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paidScore' to null.");
                } else {
                    objProxy.realmSet$paidScore((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even for a null id; only a missing id key fails the check after the loop.
                hasId = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The collected values become a managed row only here, together with whatever the nested
        // readers returned for the links.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to a row that already holds its data. Defaults are off and nothing is
     * excluded, so construction leaves the stored values untouched.
     */
    static milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaoObject.class), false, Collections.<String>emptyList());
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy obj = new milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy();
        // The context must be emptied before returning so a later construction on this thread does
        // not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live managed object of a realm at the same
     * path. It refuses one managed on another thread and returns the cached copy if this import
     * already handled the object. Otherwise, with update true and a row holding the same id, it
     * binds a proxy to that row and overwrites it through update; in every other case copy creates
     * a new row.
     */
    public static PaoObject copyOrUpdate(Realm realm, PaoObjectColumnInfo columnInfo, PaoObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies for one import, so links that lead back
        // to an object reuse the copy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaoObject) cachedRealmObject;
        }
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaoObject.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$id();
            // The lookup uses the source object's id, the same value update writes back into the
            // id column.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy();
                    // The proxy is cached before update runs, so a link cycle that leads back to
                    // this object resolves to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so a new one is created; update is still passed on to copy
                // so linked objects can be updated.
                canUpdate = false;
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object that has none yet. Scalars and the id go in with the row,
     * the new proxy is cached, and then each link is set. A link reuses a cached managed copy when
     * the linked object was already handled and otherwise recurses into that type's copyOrUpdate.
     */
    public static PaoObject copy(Realm realm, PaoObjectColumnInfo columnInfo, PaoObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit here covers callers that reach copy directly, not through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaoObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(PaoObject.class);
        // The flags from the caller are handed to the builder along with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.playerNameColKey, realmObjectSource.realmGet$playerName());
        builder.addInteger(columnInfo.paidScoreColKey, realmObjectSource.realmGet$paidScore());
        // The id is added with the other scalars because the primary key must be present when
        // createNewObject makes the row.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is past construction, so the link setters below write at once and need
        // managed values, which the cache or copyOrUpdate supplies.
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        RealmPlayer playerObj = realmObjectSource.realmGet$player();
        // A null link on the source clears the link column on the new row.
        if (playerObj == null) {
            realmObjectCopy.realmSet$player(null);
        } else {
            // A cached value is already the managed copy of that linked object, so it is linked
            // without another copy.
            RealmPlayer cachePlayer = (RealmPlayer) cache.get(playerObj);
            if (cachePlayer != null) {
                realmObjectCopy.realmSet$player(cachePlayer);
            } else {
                realmObjectCopy.realmSet$player(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), playerObj, update, cache, flags));
            }
        }

        KyokuObject kyokuObj = realmObjectSource.realmGet$kyoku();
        if (kyokuObj == null) {
            realmObjectCopy.realmSet$kyoku(null);
        } else {
            KyokuObject cacheKyoku = (KyokuObject) cache.get(kyokuObj);
            if (cacheKyoku != null) {
                realmObjectCopy.realmSet$kyoku(cacheKyoku);
            } else {
                realmObjectCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(KyokuObject.class), kyokuObj, update, cache, flags));
            }
        }

        GameObject gameObj = realmObjectSource.realmGet$game();
        if (gameObj == null) {
            realmObjectCopy.realmSet$game(null);
        } else {
            GameObject cacheGame = (GameObject) cache.get(gameObj);
            if (cacheGame != null) {
                realmObjectCopy.realmSet$game(cacheGame);
            } else {
                realmObjectCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(GameObject.class), gameObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table with native calls and returns its object key
     * without creating a proxy. A live managed object of the same realm path just returns its
     * existing key. Otherwise no row may already hold the id: a match raises the duplicate-key
     * exception, and no match creates a row keyed by the id. Linked objects are inserted
     * recursively unless the cache already has their key.
     */
    public static long insert(Realm realm, PaoObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaoObject.class);
        long tableNativePtr = table.getNativePtr();
        PaoObjectColumnInfo columnInfo = (PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle that reaches this object again finds its
        // key instead of inserting it twice.
        cache.put(object, rowIndex);
        Long cacheplayer;
        RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$player();
        if (playerObj != null) {
            cacheplayer = cache.get(playerObj);
            if (cacheplayer == null) {
                cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, playerObj, cache);
            }
            // The last argument false writes the link as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
        }
        // A null playerName is not written, leaving the column as the new row was created.
        String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
        }
        Long cacheKyoku;
        KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$kyoku();
        if (kyokuObj != null) {
            cacheKyoku = cache.get(kyokuObj);
            if (cacheKyoku == null) {
                cacheKyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cacheKyoku, false);
        }
        Long cacheGame;
        GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            cacheGame = cache.get(gameObj);
            if (cacheGame == null) {
                cacheGame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cacheGame, false);
        }
        // paidScore is always written because an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.paidScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$paidScore(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, with the table, column info and native
     * pointer looked up once for the whole batch. Objects already in the cache, from earlier
     * elements or from links inserted earlier in this call, are skipped. A live managed object of
     * the same realm only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaoObject.class);
        long tableNativePtr = table.getNativePtr();
        PaoObjectColumnInfo columnInfo = (PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class);
        long pkColumnKey = columnInfo.idColKey;
        PaoObject object = null;
        while (objects.hasNext()) {
            object = (PaoObject) objects.next();
            if(!cache.containsKey(object)) {
                // Same-realm managed objects are recorded, not rewritten, so their links are not
                // followed either.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        // As in the single insert, an existing id makes the whole batch stop with
                        // an exception at this element.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Long cacheplayer;
                    RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$player();
                    if (playerObj != null) {
                        cacheplayer = cache.get(playerObj);
                        if (cacheplayer == null) {
                            cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, playerObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
                    }
                    String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$playerName();
                    if (realmGet$playerName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
                    }
                    Long cacheKyoku;
                    KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$kyoku();
                    if (kyokuObj != null) {
                        cacheKyoku = cache.get(kyokuObj);
                        if (cacheKyoku == null) {
                            cacheKyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cacheKyoku, false);
                    }
                    Long cacheGame;
                    GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$game();
                    if (gameObj != null) {
                        cacheGame = cache.get(gameObj);
                        if (cacheGame == null) {
                            cacheGame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cacheGame, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$paidScore(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected. Every
     * column is written: links absent on the object are nullified and a null playerName is passed
     * to nativeSetNull, so no value from the earlier row remains. Example: an existing row a
     * linked to a game, written from an object with id a and game null, ends with its game link
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, PaoObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaoObject.class);
        long tableNativePtr = table.getNativePtr();
        PaoObjectColumnInfo columnInfo = (PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing row is created; a found row is written in place, which is the one step
        // that differs from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Long cacheplayer;
        RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$player();
        if (playerObj != null) {
            cacheplayer = cache.get(playerObj);
            if (cacheplayer == null) {
                // Linked objects go through insertOrUpdate too, so an existing linked row is
                // updated rather than rejected.
                cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, playerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
        } else {
            // The old link is cleared explicitly because the row may be reused from an earlier
            // write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playerColKey, rowIndex);
        }
        String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, rowIndex, false);
        }
        Long cacheKyoku;
        KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$kyoku();
        if (kyokuObj != null) {
            cacheKyoku = cache.get(kyokuObj);
            if (cacheKyoku == null) {
                cacheKyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cacheKyoku, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
        }
        Long cacheGame;
        GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            cacheGame = cache.get(gameObj);
            if (cacheGame == null) {
                cacheGame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cacheGame, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paidScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$paidScore(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over and same-realm managed objects only have their key recorded. Each other
     * element creates or reuses its row by id and has every column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaoObject.class);
        long tableNativePtr = table.getNativePtr();
        PaoObjectColumnInfo columnInfo = (PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class);
        long pkColumnKey = columnInfo.idColKey;
        PaoObject object = null;
        while (objects.hasNext()) {
            object = (PaoObject) objects.next();
            // The cache test comes first, so an element already written through a link earlier in
            // this call is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Long cacheplayer;
                    RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$player();
                    if (playerObj != null) {
                        cacheplayer = cache.get(playerObj);
                        if (cacheplayer == null) {
                            cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, playerObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.playerColKey, rowIndex);
                    }
                    String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$playerName();
                    if (realmGet$playerName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, rowIndex, false);
                    }
                    Long cacheKyoku;
                    KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$kyoku();
                    if (kyokuObj != null) {
                        cacheKyoku = cache.get(kyokuObj);
                        if (cacheKyoku == null) {
                            cacheKyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cacheKyoku, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
                    }
                    Long cacheGame;
                    GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$game();
                    if (gameObj != null) {
                        cacheGame = cache.get(gameObj);
                        if (cacheGame == null) {
                            cacheGame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cacheGame, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) object).realmGet$paidScore(), false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and its links down to maxDepth; a link
     * requested beyond maxDepth comes back null. Example: with maxDepth 0 the scalar fields are
     * copied, while player, kyoku and game are requested at depth 1 and return null. The cache,
     * keyed by the managed source, keeps each copy with the smallest depth it was made at.
     */
    public static PaoObject createDetachedCopy(PaoObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also ends the recursion, which is how an empty link becomes null in the
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaoObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaoObject();
            // The copy is cached before its links are followed, so a cycle back to this object
            // returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy already went at least
            // as deep and is reused. Reached at a smaller depth, for example first at depth 2 and
            // now at 1, the same object is filled again so its links can reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (PaoObject) cachedObject.object;
            }
            unmanagedObject = (PaoObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of Realm Objects
        unmanagedCopy.realmSet$player(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createDetachedCopy(realmSource.realmGet$player(), currentDepth + 1, maxDepth, cache));
        // playerName, paidScore and id are plain values, so they are copied without touching the
        // cache.
        unmanagedCopy.realmSet$playerName(realmSource.realmGet$playerName());
        unmanagedCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createDetachedCopy(realmSource.realmGet$kyoku(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createDetachedCopy(realmSource.realmGet$game(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$paidScore(realmSource.realmGet$paidScore());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the source's values in one
     * OsObjectBuilder pass. Each link becomes null, a cached managed copy, or the result of that
     * type's copyOrUpdate with update true. Returns the managed target, not the source.
     */
    static PaoObject update(Realm realm, PaoObjectColumnInfo columnInfo, PaoObject realmObject, PaoObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(PaoObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RealmPlayer playerObj = realmObjectSource.realmGet$player();
        if (playerObj == null) {
            // A null link on the source clears the link on the row rather than keeping the old
            // one.
            builder.addNull(columnInfo.playerColKey);
        } else {
            RealmPlayer cacheplayer = (RealmPlayer) cache.get(playerObj);
            if (cacheplayer != null) {
                builder.addObject(columnInfo.playerColKey, cacheplayer);
            } else {
                // update is forced to true here, so linked rows with matching keys are updated in
                // place as well.
                builder.addObject(columnInfo.playerColKey, milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), playerObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.playerNameColKey, realmObjectSource.realmGet$playerName());

        KyokuObject kyokuObj = realmObjectSource.realmGet$kyoku();
        if (kyokuObj == null) {
            builder.addNull(columnInfo.kyokuColKey);
        } else {
            KyokuObject cacheKyoku = (KyokuObject) cache.get(kyokuObj);
            if (cacheKyoku != null) {
                builder.addObject(columnInfo.kyokuColKey, cacheKyoku);
            } else {
                builder.addObject(columnInfo.kyokuColKey, milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(KyokuObject.class), kyokuObj, true, cache, flags));
            }
        }

        GameObject gameObj = realmObjectSource.realmGet$game();
        if (gameObj == null) {
            builder.addNull(columnInfo.gameColKey);
        } else {
            GameObject cacheGame = (GameObject) cache.get(gameObj);
            if (cacheGame != null) {
                builder.addObject(columnInfo.gameColKey, cacheGame);
            } else {
                builder.addObject(columnInfo.gameColKey, milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(GameObject.class), gameObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.paidScoreColKey, realmObjectSource.realmGet$paidScore());
        // The id is the value copyOrUpdate already used to find this row, so the key column does
        // not change.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Writes the collected values into the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Links are shown only by type name or null, so printing does not walk into linked objects and
     * cannot loop on cycles. A deleted object or one whose realm is no longer valid prints Invalid
     * object instead of failing in the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaoObject = proxy[");
        stringBuilder.append("{player:");
        stringBuilder.append(realmGet$player() != null ? "RealmPlayer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playerName:");
        stringBuilder.append(realmGet$playerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kyoku:");
        stringBuilder.append(realmGet$kyoku() != null ? "KyokuObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{game:");
        stringBuilder.append(realmGet$game() != null ? "GameObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidScore:");
        stringBuilder.append(realmGet$paidScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the other static methods read the realm and row of a proxy to tell managed objects from
     * unmanaged ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, the identity equals also checks, using
     * the usual 31 multiplier. The key's two 32-bit halves are folded by XOR before the int cast:
     * key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which becomes 3. Frozen state and
     * version are left out, so equal objects still hash alike.
     */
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
        if (this == o) {
            return true;
        }
        // The exact class must match, so a plain unmanaged PaoObject never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy aPaoObject = (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy)o;

        BaseRealm otherRealm = aPaoObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-aware; a null path equals only another null path.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are kept apart.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        OsSharedRealm otherSharedRealm = otherRealm.sharedRealm;
        // Comparing versions makes the same row read at two different realm versions compare
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherSharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaoObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once realm, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aPaoObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
