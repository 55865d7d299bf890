/*
 * Maps the ChomboObject model onto a Realm table and moves its data in and out. A nested
 * column-info class resolves the seven column keys from the schema. The realmGet$ and realmSet$
 * accessors read and write the object's row through proxyState, once realm$injectObjectContext has
 * bound the proxy to a Realm, a row and that column info. The static methods bring data in from
 * JSON objects or streams, by copying an object graph (copyOrUpdate, copy, update), or by writing
 * straight to native tables (insert, insertOrUpdate); each follows the game, payer and kyoku links
 * into the matching proxy class and keeps an identity cache so an object met twice maps to one
 * row. createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit,
 * while toString, hashCode and equals describe and compare proxies by Realm path, table and object
 * key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses ChomboObject so that each model accessor is served from the underlying row instead of
 * Java fields. Instances are made through the package-private constructor while an object context
 * is set, as newProxyInstance and the primary-key lookups below do.
 */
@SuppressWarnings("all")
public class milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy extends ChomboObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface {

    /**
     * Holds the key of each ChomboObject column. The keys are looked up by property name when the
     * column info is built and then reused by every accessor and bulk write in this class, so none
     * of those paths resolves a column by name.
     */
    static final class ChomboObjectColumnInfo extends ColumnInfo {
        /**
         * Link columns (game, payer, kyoku) are read with isNullLink and getLink, written with
         * setLink and cleared with nullifyLink.
         */
        long gameColKey;
        long payerColKey;
        /**
         * Required string column; both setter modes refuse null for it.
         */
        long payerNameColKey;
        long kyokuColKey;
        long typeIdColKey;
        /**
         * Integer column stored as a long and narrowed to int when read.
         */
        long chomboPayScoreColKey;
        /**
         * Primary-key column; every lookup in copyOrUpdate, the insert methods and the JSON import
         * searches this column.
         */
        long idColKey;

        /**
         * Resolves each column key from the ChomboObject entry of the given schema. super(7) sizes
         * the superclass for the seven columns registered below, which match the seven properties
         * in createExpectedObjectSchemaInfo.
         */
        ChomboObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChomboObject");
            this.gameColKey = addColumnDetails("game", "game", objectSchemaInfo);
            this.payerColKey = addColumnDetails("payer", "payer", objectSchemaInfo);
            this.payerNameColKey = addColumnDetails("payerName", "payerName", objectSchemaInfo);
            this.kyokuColKey = addColumnDetails("kyoku", "kyoku", objectSchemaInfo);
            this.typeIdColKey = addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.chomboPayScoreColKey = addColumnDetails("chomboPayScore", "chomboPayScore", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutability flag, then
         * copy(src, this) moves the seven keys across, so a copy never reads the schema again.
         */
        ChomboObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ChomboObjectColumnInfo holding the same keys, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChomboObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ChomboObjectColumnInfo, or the casts throw
         * ClassCastException. A key field added to this class must also be copied here, or copies
         * would lack it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChomboObjectColumnInfo src = (ChomboObjectColumnInfo) rawSrc;
            final ChomboObjectColumnInfo dst = (ChomboObjectColumnInfo) rawDst;
            dst.gameColKey = src.gameColKey;
            dst.payerColKey = src.payerColKey;
            dst.payerNameColKey = src.payerNameColKey;
            dst.kyokuColKey = src.kyokuColKey;
            dst.typeIdColKey = src.typeIdColKey;
            dst.chomboPayScoreColKey = src.chomboPayScoreColKey;
            dst.idColKey = src.idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set in realm$injectObjectContext; the cast there assumes the object context carries a
     * ChomboObjectColumnInfo.
     */
    private ChomboObjectColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the Realm, the row, the default-value
     * flag and the excluded fields that every accessor consults.
     */
    private ProxyState<ChomboObject> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run for this
     * instance. Marking construction finished moves every setter out of the under-construction
     * branch, which filters defaults, into the branch that validates the Realm.
     */
    milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the caller (for example
     * newProxyInstance) put into the object context before constructing it. The early return keeps
     * a second call from replacing a binding that already exists.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller fills the context before construction and clears it afterwards, so the values
        // read here belong to the object now being made.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChomboObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChomboObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields only matter while isUnderConstruction is
        // true; the setters below consult them in that branch alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it turns the linked row key into a
     * GameObject proxy through the Realm, with no excluded fields. checkIfValid runs first, so an
     * unusable Realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public GameObject realmGet$game() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gameColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GameObject.class, proxyState.getRow$realm().getLink(columnInfo.gameColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the proxy is under construction, a default value is dropped when
     * defaults are not accepted or when game is excluded; an unmanaged GameObject is copied into
     * the Realm first, and the link is written through the table as a default. Once construction
     * is finished, the Realm is validated, null clears the link, and any other value must pass
     * checkValidObject before its object key is stored.
     */
    public void realmSet$game(GameObject value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the primary-key lookups set this flag to false, so field
            // initialisers in the model never overwrite data already stored in a row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes game when the JSON carries that key, so a
            // default GameObject is not created only to be replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("game")) {
                return;
            }
            // A default may be an unmanaged object. copyToRealmOrUpdate makes it managed so it has
            // a row key to link to. The cast to Realm assumes this proxy lives in a Realm
            // instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (GameObject) ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.gameColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value, which matches the
                // under-construction branch it sits in.
                row.getTable().setLink(columnInfo.gameColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.gameColKey);
                return;
            }
            // checkValidObject must accept the value before the cast that follows treats it as a
            // RealmObjectProxy and reads its row key.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.gameColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$game, resolving the payer link to a RealmPlayer proxy or null.
     */
    @SuppressWarnings("cast")
    public RealmPlayer realmGet$payer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.payerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPlayer.class, proxyState.getRow$realm().getLink(columnInfo.payerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$game for the payer link, including the exclusion check on "payer" and the
     * copy of an unmanaged player into the Realm before linking.
     */
    public void realmSet$payer(RealmPlayer value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (RealmPlayer) ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.payerColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.payerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.payerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.payerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads payerName straight from its string column; the schema marks it required.
     */
    @SuppressWarnings("cast")
    public String realmGet$payerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payerNameColKey);
    }

    /**
     * Both modes throw IllegalArgumentException for null, even while under construction with
     * defaults accepted, so a null default that reaches this setter makes object creation fail.
     */
    public void realmSet$payerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payerName' to null.");
            }
            // Plain columns have no exclude check; the JSON import only ever excludes the three
            // link fields.
            row.getTable().setString(columnInfo.payerNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payerName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.payerNameColKey, value);
        }
    }

    /**
     * Same lookup as realmGet$game, resolving the kyoku link to a KyokuObject proxy or null.
     */
    @SuppressWarnings("cast")
    public KyokuObject realmGet$kyoku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.kyokuColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(KyokuObject.class, proxyState.getRow$realm().getLink(columnInfo.kyokuColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$game for the kyoku link: defaults are filtered and excluded under
     * construction, unmanaged values are copied in, and null clears the link.
     */
    public void realmSet$kyoku(KyokuObject value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("kyoku")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (KyokuObject) ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.kyokuColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.kyokuColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.kyokuColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.kyokuColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads typeId from its required string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIdColKey);
    }

    /**
     * Same two modes and null rule as realmSet$payerName, applied to the required typeId column.
     */
    public void realmSet$typeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            }
            row.getTable().setString(columnInfo.typeIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$chomboPayScore() {
        proxyState.getRealm$realm().checkIfValid();
        // The int cast keeps only the low 32 bits of the stored long. For example, a stored
        // 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.chomboPayScoreColKey);
    }

    /**
     * The parameter is a primitive int, so no null check is needed; it is widened to long when
     * written.
     */
    public void realmSet$chomboPayScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Written as a default, like the other under-construction writes.
            row.getTable().setLong(columnInfo.chomboPayScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.chomboPayScoreColKey, value);
        }
    }

    /**
     * Reads the primary key string. Because realmSet$id refuses changes once the object is
     * managed, this is the value the row was created with.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the key was already written when the row was made (by
     * createObjectInternal, createRowWithPrimaryKey or the object builder), so this branch writes
     * nothing.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // The validity check runs first, so an unusable Realm is reported before the primary-key
        // error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Describes the table this class expects: seven persisted properties, three of them links to
     * GameObject, RealmPlayer and KyokuObject, and no computed properties, which matches the 7 and
     * 0 passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChomboObject", false, 7, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "game", RealmFieldType.OBJECT, "GameObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "payer", RealmFieldType.OBJECT, "RealmPlayer");
        builder.addPersistedProperty(NO_ALIAS, "payerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "kyoku", RealmFieldType.OBJECT, "KyokuObject");
        builder.addPersistedProperty(NO_ALIAS, "typeId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "chomboPayScore", RealmFieldType.INTEGER, false, false, true);
        // The first boolean marks id as the primary key. The last boolean marks id, payerName,
        // typeId and chomboPayScore as required.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; the schema must contain a ChomboObject entry,
     * because the constructor looks it up by that name.
     */
    public static ChomboObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChomboObjectColumnInfo(schemaInfo);
    }

    /**
     * This name and ClassNameHelper.INTERNAL_CLASS_NAME must stay equal to the table name used by
     * the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "ChomboObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChomboObject";
    }

    /**
     * Creates or updates a managed ChomboObject from a JSONObject. With update set and a non-null
     * id that already has a row, that row is wrapped with defaults off; otherwise a new object is
     * created with the JSON id as its primary key. Only keys present in the JSON are then written,
     * so absent keys keep their stored or default values. Nested game, payer and kyoku objects are
     * imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ChomboObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of link fields the JSON will set. They are passed to createObjectInternal so the
        // model's defaults for them are skipped; the capacity of 3 matches the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChomboObject.class);
            long pkColumnKey = ((ChomboObjectColumnInfo) realm.getSchema().getColumnInfo(ChomboObject.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a missing or null id
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off and nothing is excluded, because the row already holds
                    // data. The finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChomboObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id; only a new object has defaults to
        // filter, so excludeFields is filled only here.
        if (obj == null) {
            if (json.has("game")) {
                excludeFields.add("game");
            }
            if (json.has("payer")) {
                excludeFields.add("payer");
            }
            if (json.has("kyoku")) {
                excludeFields.add("kyoku");
            }
            // A present but null id creates an object whose primary key is null, while a missing
            // id throws below. Example: {"id": null} with update true skips the lookup and lands
            // here with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy) realm.createObjectInternal(ChomboObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy) realm.createObjectInternal(ChomboObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The same setters now run on either the found proxy or the new one. A present null clears
        // a link; for payerName or typeId the setter's IllegalArgumentException rejects it.
        final milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) obj;
        if (json.has("game")) {
            if (json.isNull("game")) {
                objProxy.realmSet$game(null);
            } else {
                // The nested import may create or update a GameObject row of its own; the managed
                // object it returns is then linked.
                GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("game"), update);
                objProxy.realmSet$game(gameObj);
            }
        }
        if (json.has("payer")) {
            if (json.isNull("payer")) {
                objProxy.realmSet$payer(null);
            } else {
                RealmPlayer payerObj = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("payer"), update);
                objProxy.realmSet$payer(payerObj);
            }
        }
        if (json.has("payerName")) {
            if (json.isNull("payerName")) {
                objProxy.realmSet$payerName(null);
            } else {
                objProxy.realmSet$payerName((String) json.getString("payerName"));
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
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                objProxy.realmSet$typeId(null);
            } else {
                objProxy.realmSet$typeId((String) json.getString("typeId"));
            }
        }
        // The score is a primitive, so an explicit null is rejected here rather than in the
        // setter, and a value getInt cannot convert makes it throw JSONException.
        if (json.has("chomboPayScore")) {
            if (json.isNull("chomboPayScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chomboPayScore' to null.");
            } else {
                objProxy.realmSet$chomboPayScore((int) json.getInt("chomboPayScore"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ChomboObject, field by field in
     * whatever order the fields appear, then writes it with copyToRealmOrUpdate, so a stored row
     * with the same id is updated. Nested objects are read by the matching proxy's
     * createUsingJsonStream from the same reader. Names the model does not know are skipped.
     */
    @SuppressWarnings("cast")
    public static ChomboObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ChomboObject obj = new ChomboObject();
        final milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("game")) {
                // peek leaves the NULL token unread, so skipValue must consume it; without that,
                // the next nextName call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$game(null);
                } else {
                    GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$game(gameObj);
                }
            } else if (name.equals("payer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payer(null);
                } else {
                    RealmPlayer payerObj = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$payer(payerObj);
                }
            } else if (name.equals("payerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payerName(null);
                } else {
                    objProxy.realmSet$payerName((String) reader.nextString());
                }
            } else if (name.equals("kyoku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$kyoku(null);
                } else {
                    KyokuObject kyokuObj = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$kyoku(kyokuObj);
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$typeId(null);
                } else {
                    objProxy.realmSet$typeId((String) reader.nextString());
                }
            } else if (name.equals("chomboPayScore")) {
                // A null score is consumed and then rejected, because the int field cannot hold
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chomboPayScore' to null.");
                } else {
                    objProxy.realmSet$chomboPayScore((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set whether the id was null or a string; only a missing id fails the check after
                // the loop.
                foundPrimaryKey = true;
            } else {
                // Unknown names are skipped together with any nested value under them, which keeps
                // the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed by the time the
        // error is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object built so far is unmanaged; this call writes it and its linked objects into
        // the Realm and returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before construction so
     * realm$injectObjectContext can read it, and cleared afterwards so it does not carry over to
     * the next object constructed.
     */
    static milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChomboObject.class), false, Collections.<String>emptyList());
        io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ChomboObject for the given object. A live proxy of this Realm is returned
     * as it is, and a proxy of a Realm on another thread is rejected. An object already in the
     * cache returns its earlier result. With update set, a row with the same id is overwritten
     * through update; in every other case copy creates a new row.
     */
    public static ChomboObject copyOrUpdate(Realm realm, ChomboObjectColumnInfo columnInfo, ChomboObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and fall through to the cache check and the copy or
        // update below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already belongs to this Realm, so
                // there is nothing to copy. A different path is another file, and the object is
                // copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it during this call
        // tree, so a graph with shared or circular links gets one row per object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChomboObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChomboObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the source's id. When a row exists, it is wrapped with defaults off and
            // cached before update runs, so links that lead back to this object resolve to that
            // row.
            long rowIndex = table.findFirstString(pkColumnKey, ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$id());
            // No row has that id, so the call falls back to copy, which still passes update down
            // so nested objects are updated where they exist.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id "a" already stored, update overwrites that row; with
        // update true and no "a", copy creates it; with update false, copy runs without any
        // lookup.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object not yet in this Realm and returns its proxy. Plain columns
     * and the primary key go into the object builder together, and links are set afterwards on the
     * new proxy through its setters.
     */
    public static ChomboObject copy(Realm realm, ChomboObjectColumnInfo columnInfo, ChomboObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call tree returns its earlier result rather than
        // getting a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChomboObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(ChomboObject.class);
        // flags carry the import options into the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.payerNameColKey, realmObjectSource.realmGet$payerName());
        builder.addString(columnInfo.typeIdColKey, realmObjectSource.realmGet$typeId());
        builder.addInteger(columnInfo.chomboPayScoreColKey, realmObjectSource.realmGet$chomboPayScore());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row with defaults off and finishes construction, so the
        // setters below take their managed branch.
        io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        GameObject gameObj = realmObjectSource.realmGet$game();
        // A null source link clears the link on the copy. A GameObject already in the cache is
        // reused; any other goes through GameObjectRealmProxy.copyOrUpdate with the same update
        // flag, cache and flags.
        if (gameObj == null) {
            realmObjectCopy.realmSet$game(null);
        } else {
            GameObject cachegame = (GameObject) cache.get(gameObj);
            if (cachegame != null) {
                realmObjectCopy.realmSet$game(cachegame);
            } else {
                realmObjectCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(GameObject.class), gameObj, update, cache, flags));
            }
        }

        // Same three cases as for game, applied to the payer link.
        RealmPlayer payerObj = realmObjectSource.realmGet$payer();
        if (payerObj == null) {
            realmObjectCopy.realmSet$payer(null);
        } else {
            RealmPlayer cachepayer = (RealmPlayer) cache.get(payerObj);
            if (cachepayer != null) {
                realmObjectCopy.realmSet$payer(cachepayer);
            } else {
                realmObjectCopy.realmSet$payer(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), payerObj, update, cache, flags));
            }
        }

        // Same three cases as for game, applied to the kyoku link.
        KyokuObject kyokuObj = realmObjectSource.realmGet$kyoku();
        if (kyokuObj == null) {
            realmObjectCopy.realmSet$kyoku(null);
        } else {
            KyokuObject cachekyoku = (KyokuObject) cache.get(kyokuObj);
            if (cachekyoku != null) {
                realmObjectCopy.realmSet$kyoku(cachekyoku);
            } else {
                realmObjectCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(KyokuObject.class), kyokuObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key without building a proxy.
     * An object already managed by this Realm returns its own key. Otherwise a new row is created
     * with the object's id, and an id that is already stored throws through
     * throwDuplicatePrimaryKeyException. Linked objects are inserted recursively unless the cache
     * already holds their key.
     */
    public static long insert(Realm realm, ChomboObject object, Map<RealmModel,Long> cache) {
        // Frozen objects and proxies of another Realm file fail this test and are inserted as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChomboObject.class);
        long tableNativePtr = table.getNativePtr();
        ChomboObjectColumnInfo columnInfo = (ChomboObjectColumnInfo) realm.getSchema().getColumnInfo(ChomboObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row with a null primary key is created.
        Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that points back here
        // finds this row instead of being inserted again.
        cache.put(object, rowIndex);
        GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            Long cachegame = cache.get(gameObj);
            if (cachegame == null) {
                cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
            }
            // The final false writes an ordinary value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
        }
        RealmPlayer payerObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$payer();
        if (payerObj != null) {
            Long cachepayer = cache.get(payerObj);
            if (cachepayer == null) {
                cachepayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, payerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cachepayer, false);
        }
        String realmGet$payerName = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$payerName();
        // A null string is skipped, leaving the new row's column as created.
        if (realmGet$payerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payerNameColKey, rowIndex, realmGet$payerName, false);
        }
        KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$kyoku();
        if (kyokuObj != null) {
            Long cachekyoku = cache.get(kyokuObj);
            if (cachekyoku == null) {
                cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
        }
        String realmGet$typeId = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$typeId();
        if (realmGet$typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
        }
        // The primitive score has no null case and is written every time.
        Table.nativeSetLong(tableNativePtr, columnInfo.chomboPayScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$chomboPayScore(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator of ChomboObject. The column info and the native table
     * pointer are fetched once for the whole loop, and each element is cast to ChomboObject, so
     * any other type throws ClassCastException. Objects already in the cache are skipped, and
     * managed objects of this Realm only record their existing key. Each remaining object goes
     * through the same steps as the single insert, including the duplicate-id error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChomboObject.class);
        long tableNativePtr = table.getNativePtr();
        ChomboObjectColumnInfo columnInfo = (ChomboObjectColumnInfo) realm.getSchema().getColumnInfo(ChomboObject.class);
        long pkColumnKey = columnInfo.idColKey;
        ChomboObject object = null;
        while (objects.hasNext()) {
            object = (ChomboObject) objects.next();
            // Skipping cached objects means an object listed twice, or already inserted as another
            // object's link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cachegame = cache.get(gameObj);
                    if (cachegame == null) {
                        cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
                }
                RealmPlayer payerObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$payer();
                if (payerObj != null) {
                    Long cachepayer = cache.get(payerObj);
                    if (cachepayer == null) {
                        cachepayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, payerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cachepayer, false);
                }
                String realmGet$payerName = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$payerName();
                if (realmGet$payerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payerNameColKey, rowIndex, realmGet$payerName, false);
                }
                KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$kyoku();
                if (kyokuObj != null) {
                    Long cachekyoku = cache.get(kyokuObj);
                    if (cachekyoku == null) {
                        cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
                }
                String realmGet$typeId = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$typeId();
                if (realmGet$typeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.chomboPayScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$chomboPayScore(), false);
            }
        }
    }

    /**
     * Like insert, but an id that already exists reuses its row instead of throwing, and every
     * column is written: null links are cleared and null strings are written as null, so a reused
     * row takes all of the object's field values. Linked objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ChomboObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChomboObject.class);
        long tableNativePtr = table.getNativePtr();
        ChomboObjectColumnInfo columnInfo = (ChomboObjectColumnInfo) realm.getSchema().getColumnInfo(ChomboObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface objectSource = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only an id with no row creates one; a found row is rewritten in place. Example: if id
        // "a" is stored at key 12, rowIndex becomes 12 and every column below is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        GameObject gameObj = objectSource.realmGet$game();
        if (gameObj != null) {
            Long cachegame = cache.get(gameObj);
            if (cachegame == null) {
                cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
        } else {
            // The clear matters here, unlike in insert, because a reused row may still hold an old
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
        }
        RealmPlayer payerObj = objectSource.realmGet$payer();
        if (payerObj != null) {
            Long cachepayer = cache.get(payerObj);
            if (cachepayer == null) {
                cachepayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, payerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cachepayer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.payerColKey, rowIndex);
        }
        String realmGet$payerName = objectSource.realmGet$payerName();
        if (realmGet$payerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payerNameColKey, rowIndex, realmGet$payerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payerNameColKey, rowIndex, false);
        }
        KyokuObject kyokuObj = objectSource.realmGet$kyoku();
        if (kyokuObj != null) {
            Long cachekyoku = cache.get(kyokuObj);
            if (cachekyoku == null) {
                cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
        }
        String realmGet$typeId = objectSource.realmGet$typeId();
        if (realmGet$typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.chomboPayScoreColKey, rowIndex, objectSource.realmGet$chomboPayScore(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator, with the same caching, skip and overwrite
     * rules applied to each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChomboObject.class);
        long tableNativePtr = table.getNativePtr();
        ChomboObjectColumnInfo columnInfo = (ChomboObjectColumnInfo) realm.getSchema().getColumnInfo(ChomboObject.class);
        long pkColumnKey = columnInfo.idColKey;
        ChomboObject object = null;
        while (objects.hasNext()) {
            object = (ChomboObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cachegame = cache.get(gameObj);
                    if (cachegame == null) {
                        cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
                }
                RealmPlayer payerObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$payer();
                if (payerObj != null) {
                    Long cachepayer = cache.get(payerObj);
                    if (cachepayer == null) {
                        cachepayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, payerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cachepayer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.payerColKey, rowIndex);
                }
                String realmGet$payerName = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$payerName();
                if (realmGet$payerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payerNameColKey, rowIndex, realmGet$payerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payerNameColKey, rowIndex, false);
                }
                KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$kyoku();
                if (kyokuObj != null) {
                    Long cachekyoku = cache.get(kyokuObj);
                    if (cachekyoku == null) {
                        cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
                }
                String realmGet$typeId = ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$typeId();
                if (realmGet$typeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.chomboPayScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) object).realmGet$chomboPayScore(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null past the depth limit or for a null input, which leaves that link null in the parent
     * copy. The cache maps each managed object to its copy and the shallowest depth it was copied
     * at.
     */
    public static ChomboObject createDetachedCopy(ChomboObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example with maxDepth 1: the ChomboObject at depth 0 is copied, its game at depth 1 is
        // copied, and that game's own links at depth 2 return null.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChomboObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChomboObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its fields already reach at
                // least as deep as this visit could.
                return (ChomboObject)cachedObject.object;
            }
            unmanagedObject = (ChomboObject)cachedObject.object;
            // Seen before only at a deeper level, where fewer links were followed, so the same
            // instance is refilled from this depth. Example: first met at depth 2 with maxDepth 2,
            // its links were cut; met again at depth 1, its depth-2 links are now copied.
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every link of this object is copied one level deeper than the object itself.
        int nextDepth = currentDepth + 1;

        // Deep copy of game
        unmanagedCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createDetachedCopy(realmSource.realmGet$game(), nextDepth, maxDepth, cache));

        // Deep copy of payer
        unmanagedCopy.realmSet$payer(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createDetachedCopy(realmSource.realmGet$payer(), nextDepth, maxDepth, cache));

        // Deep copy of payerName
        unmanagedCopy.realmSet$payerName(realmSource.realmGet$payerName());

        // Deep copy of kyoku
        unmanagedCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createDetachedCopy(realmSource.realmGet$kyoku(), nextDepth, maxDepth, cache));

        // Deep copy of typeId
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());

        // Deep copy of chomboPayScore
        unmanagedCopy.realmSet$chomboPayScore(realmSource.realmGet$chomboPayScore());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder call and
     * returns realmObject. Links are resolved first: null becomes a null link, a cached target is
     * reused, and any other target goes through its proxy's copyOrUpdate.
     */
    static ChomboObject update(Realm realm, ChomboObjectColumnInfo columnInfo, ChomboObject realmObject, ChomboObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(ChomboObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        GameObject gameObj = realmObjectSource.realmGet$game();
        if (gameObj == null) {
            builder.addNull(columnInfo.gameColKey);
        } else {
            GameObject cachegame = (GameObject) cache.get(gameObj);
            if (cachegame != null) {
               builder.addObject(columnInfo.gameColKey, cachegame);
            } else {
               // update is passed as true whatever the caller's flag was, since copyOrUpdate only
               // reaches this method when an update was asked for.
               builder.addObject(columnInfo.gameColKey, milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(GameObject.class), gameObj, true, cache, flags));
            }
        }

        RealmPlayer payerObj = realmObjectSource.realmGet$payer();
        if (payerObj == null) {
            builder.addNull(columnInfo.payerColKey);
        } else {
            RealmPlayer cachepayer = (RealmPlayer) cache.get(payerObj);
            if (cachepayer != null) {
               builder.addObject(columnInfo.payerColKey, cachepayer);
            } else {
               builder.addObject(columnInfo.payerColKey, milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), payerObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.payerNameColKey, realmObjectSource.realmGet$payerName());

        KyokuObject kyokuObj = realmObjectSource.realmGet$kyoku();
        if (kyokuObj == null) {
            builder.addNull(columnInfo.kyokuColKey);
        } else {
            KyokuObject cachekyoku = (KyokuObject) cache.get(kyokuObj);
            if (cachekyoku != null) {
               builder.addObject(columnInfo.kyokuColKey, cachekyoku);
            } else {
               builder.addObject(columnInfo.kyokuColKey, milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(KyokuObject.class), kyokuObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.typeIdColKey, realmObjectSource.realmGet$typeId());
        builder.addInteger(columnInfo.chomboPayScoreColKey, realmObjectSource.realmGet$chomboPayScore());
        // The id written back is the key the row was found by in copyOrUpdate, so the row keeps
        // its identity.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Applies all collected values to the existing object matched by primary key instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object, such as a deleted one, returns early so no getter reads its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChomboObject = proxy[");
        stringBuilder.append("{game:");
        // Links print only their class name or null, so the text never expands into linked objects
        // and a circular graph cannot loop.
        stringBuilder.append(realmGet$game() != null ? "GameObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payer:");
        stringBuilder.append(realmGet$payer() != null ? "RealmPlayer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payerName:");
        stringBuilder.append(realmGet$payerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kyoku:");
        stringBuilder.append(realmGet$kyoku() != null ? "KyokuObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chomboPayScore:");
        stringBuilder.append(realmGet$chomboPayScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so copyOrUpdate, the insert methods and equals can reach a proxy's Realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike. The last step folds the 64-bit key: objKey 5 gives 5, while objKey
     * 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, Realm version, table
     * name and object key. Comparing getClass rather than using instanceof keeps proxies of other
     * classes and plain ChomboObject instances out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy aChomboObject = (io.realm.milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChomboObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes two proxies of the same row unequal when their Realms are at
        // different versions, for example frozen snapshots taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChomboObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same Realm, version and table: the object key alone decides whether both proxies point
        // at one row.
        if (proxyState.getRow$realm().getObjectKey() != aChomboObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
