/*
 * Maps the InAppPurchaseStatusObject model onto a Realm table row, with ten columns: a string
 * primary key id, six booleans, two required dates and an int counter. The static methods are the
 * ways objects enter the table: from a JSONObject, from a streaming JsonReader, by copying an
 * unmanaged object, and by the native insert and insertOrUpdate paths that skip proxy creation.
 * Each of these finds or creates a row by id and writes fields through the column keys held in
 * InAppPurchaseStatusObjectColumnInfo. A proxy instance wraps one row through its ProxyState. That
 * state is filled from the thread-local BaseRealm.objectContext, so callers must set that context
 * before constructing a proxy and clear it afterwards. Every instance accessor checks that the
 * owning Realm is still valid before it touches the row.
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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that the Realm can hand out instances whose getters and setters read and
 * write the underlying row, not plain Java fields. It also implements the per-model proxy
 * interface, whose realmGet$/realmSet$ methods the static helpers call through casts. That way the
 * same code works whether the object is this proxy or an unmanaged model instance.
 */
@SuppressWarnings("all")
public class milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy extends InAppPurchaseStatusObject
        implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface {

    /**
     * Holds the native column key for each of the ten persisted fields, resolved once from the
     * live schema. Every accessor and every static writer indexes the row through these keys, so
     * each key must name the column whose type its accessor expects.
     */
    static final class InAppPurchaseStatusObjectColumnInfo extends ColumnInfo {
        /**
         * Like every other field below, this is a native column key rather than a position, and it
         * is filled either by addColumnDetails or by copy.
         */
        long idColKey;
        long isPremiumColKey;
        long adDeleteIsPurchasedColKey;
        long bettingIsPurchasedColKey;
        long dataAnalyticsIsPurchasedColKey;
        long diceIsPurchasedColKey;
        long isEverPremiumColKey;
        long lastPoolingDateColKey;
        long errorCheckingCountColKey;
        long expireDateColKey;

        /**
         * Resolves each key by looking up the column name in the object schema of the opened
         * Realm. If a name were missing from that schema, the key for that field would not point
         * at a real column.
         */
        InAppPurchaseStatusObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 10 is the number of columns this info tracks, and it matches the ten
            // addColumnDetails calls below and the ten persisted properties declared in
            // createExpectedObjectSchemaInfo.
            super(10);
            // This lookup string must equal the name passed to the schema builder,
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME, or the table will not be
            // found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InAppPurchaseStatusObject");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isPremiumColKey = addColumnDetails("isPremium", "isPremium", objectSchemaInfo);
            this.adDeleteIsPurchasedColKey = addColumnDetails("adDeleteIsPurchased", "adDeleteIsPurchased", objectSchemaInfo);
            this.bettingIsPurchasedColKey = addColumnDetails("bettingIsPurchased", "bettingIsPurchased", objectSchemaInfo);
            this.dataAnalyticsIsPurchasedColKey = addColumnDetails("dataAnalyticsIsPurchased", "dataAnalyticsIsPurchased", objectSchemaInfo);
            this.diceIsPurchasedColKey = addColumnDetails("diceIsPurchased", "diceIsPurchased", objectSchemaInfo);
            this.isEverPremiumColKey = addColumnDetails("isEverPremium", "isEverPremium", objectSchemaInfo);
            this.lastPoolingDateColKey = addColumnDetails("lastPoolingDate", "lastPoolingDate", objectSchemaInfo);
            this.errorCheckingCountColKey = addColumnDetails("errorCheckingCount", "errorCheckingCount", objectSchemaInfo);
            this.expireDateColKey = addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its shared state with the
         * given mutability, and copy(src, this) then transfers the ten field keys, which the
         * superclass does not know about.
         */
        InAppPurchaseStatusObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance with the requested mutability, so a caller can hold a
         * snapshot of the keys that later schema refreshes on the original do not reach.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InAppPurchaseStatusObjectColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one info to another. Both arguments must really be
         * InAppPurchaseStatusObjectColumnInfo, because the casts below throw ClassCastException
         * otherwise. Any column added to this class must be added here as well, or copies will
         * keep a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InAppPurchaseStatusObjectColumnInfo src = (InAppPurchaseStatusObjectColumnInfo) rawSrc;
            final InAppPurchaseStatusObjectColumnInfo dst = (InAppPurchaseStatusObjectColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.isPremiumColKey = src.isPremiumColKey;
            dst.adDeleteIsPurchasedColKey = src.adDeleteIsPurchasedColKey;
            dst.bettingIsPurchasedColKey = src.bettingIsPurchasedColKey;
            dst.dataAnalyticsIsPurchasedColKey = src.dataAnalyticsIsPurchasedColKey;
            dst.diceIsPurchasedColKey = src.diceIsPurchasedColKey;
            dst.isEverPremiumColKey = src.isEverPremiumColKey;
            dst.lastPoolingDateColKey = src.lastPoolingDateColKey;
            dst.errorCheckingCountColKey = src.errorCheckingCountColKey;
            dst.expireDateColKey = src.expireDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is never rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the context's column info. Accessors use it to
     * find each field's column in the row.
     */
    private InAppPurchaseStatusObjectColumnInfo columnInfo;
    /**
     * Remains null until realm$injectObjectContext runs. It then holds the Realm, the row, the
     * accept-default flag and the excluded fields for this instance.
     */
    private ProxyState<InAppPurchaseStatusObject> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run with a populated objectContext before this body executes, or this call fails on null.
     * Marking construction finished switches the setters from their default-value branch to normal
     * writes.
     */
    milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags from the thread-local context into this proxy.
     * The static code that builds proxies sets that context right before calling the constructor
     * and clears it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the row already bound rather than
        // rebinding to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per thread, so the values read here are the ones the same thread set
        // just before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InAppPurchaseStatusObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InAppPurchaseStatusObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs first so that a closed Realm
     * or a Realm used on the wrong thread fails before the native read.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is under construction the call is ignored. Afterwards it always ends in a
     * RealmException, because the id of a stored object cannot change.
     */
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key value can't be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before this throw, so an invalid Realm reports that problem rather
        // than the primary-key message.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Each boolean getter follows the same pattern: validate the Realm, then read the column
     * through its key from the bound row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPremium() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPremiumColKey);
    }

    /**
     * Each setter has two modes. While the object is under construction, the value is written as a
     * default only if the context allowed defaults. After construction, the Realm is validated and
     * the value is written to the row directly.
     */
    public void realmSet$isPremium(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which is how newProxyInstance and the update paths
            // set the context, whatever the model's constructor assigns is dropped so it cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the table with the row's object key and the trailing true, which
            // marks the value as a default rather than an explicit change.
            row$realm.getTable().setBoolean(columnInfo.isPremiumColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // The Realm is checked only on the post-construction path, because under construction the
        // row was just handed in by the creating code.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPremiumColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$adDeleteIsPurchased() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.adDeleteIsPurchasedColKey);
    }

    public void realmSet$adDeleteIsPurchased(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.adDeleteIsPurchasedColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.adDeleteIsPurchasedColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$bettingIsPurchased() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.bettingIsPurchasedColKey);
    }

    public void realmSet$bettingIsPurchased(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.bettingIsPurchasedColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.bettingIsPurchasedColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$dataAnalyticsIsPurchased() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dataAnalyticsIsPurchasedColKey);
    }

    public void realmSet$dataAnalyticsIsPurchased(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.dataAnalyticsIsPurchasedColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dataAnalyticsIsPurchasedColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$diceIsPurchased() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.diceIsPurchasedColKey);
    }

    public void realmSet$diceIsPurchased(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.diceIsPurchasedColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.diceIsPurchasedColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isEverPremium() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEverPremiumColKey);
    }

    public void realmSet$isEverPremium(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isEverPremiumColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEverPremiumColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastPoolingDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastPoolingDateColKey);
    }

    /**
     * The field is required, so null is rejected with IllegalArgumentException in both modes,
     * including during construction when defaults are accepted.
     */
    public void realmSet$lastPoolingDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The null check is inside the default-value branch, so a null default throws only
            // when defaults are accepted. When they are not, the early return above drops it
            // silently.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastPoolingDate' to null.");
            }
            row$realm.getTable().setDate(columnInfo.lastPoolingDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastPoolingDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.lastPoolingDateColKey, value);
    }

    /**
     * The column is read as a long and narrowed to int, which keeps only the low 32 bits; a stored
     * 4294967297 (2^32 + 1) would come back as 1. Values written through the setter are ints, so
     * they always round-trip.
     */
    @SuppressWarnings("cast")
    public int realmGet$errorCheckingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorCheckingCountColKey);
    }

    public void realmSet$errorCheckingCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The int is widened to long for the native column, so every int value, negative ones
            // included, is stored exactly.
            row$realm.getTable().setLong(columnInfo.errorCheckingCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorCheckingCountColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$expireDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expireDateColKey);
    }

    public void realmSet$expireDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
            }
            row$realm.getTable().setDate(columnInfo.expireDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.expireDateColKey, value);
    }

    /**
     * Describes the table layout this class expects: ten persisted properties and no computed
     * ones. Each add call is matched by a column key resolved in
     * InAppPurchaseStatusObjectColumnInfo. Changing a name, type or flag here without changing the
     * matching accessor and column info breaks the mapping.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 10 and 0 must agree with the number of addPersistedProperty calls below and
        // with the lack of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InAppPurchaseStatusObject", false, 10, 0);
        // id is declared as a STRING and is the only property here whose fourth argument is true.
        // The lookups by idColKey in the create and insert paths rely on it being the key column.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "isPremium", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "adDeleteIsPurchased", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bettingIsPurchased", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dataAnalyticsIsPurchased", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "diceIsPurchased", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isEverPremium", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lastPoolingDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "errorCheckingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expireDate", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once during class initialisation, so every caller sees the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set from the given schema on each call. Unlike
     * getExpectedObjectSchemaInfo, nothing is cached here.
     */
    public static InAppPurchaseStatusObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InAppPurchaseStatusObjectColumnInfo(schemaInfo);
    }

    /**
     * Must match the names used in the schema builder and in the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "InAppPurchaseStatusObject";
    }

    /**
     * Exposes the table's internal name as a compile-time constant, so other code can refer to it
     * without loading the proxy's static state.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InAppPurchaseStatusObject";
    }

    /**
     * Builds or updates a managed object from a JSONObject. When update is true and a row with the
     * JSON's id exists, that row is wrapped and modified in place; otherwise a new row is created
     * with that id. Each remaining key is applied only if present. Absent keys leave the row
     * untouched, and null values for required fields throw IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static InAppPurchaseStatusObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list means no field is skipped when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy obj = null;
        // The lookup runs only in update mode, so with update false a duplicate id reaches
        // createObjectInternal, which decides what happens.
        if (update) {
            Table table = realm.getTable(InAppPurchaseStatusObject.class);
            long pkColumnKey = ((InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class)).idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON id that is null or absent leaves rowKey at NO_MATCH, so the code goes on to
            // create a new object rather than update one.
            if (!json.isNull("id")) {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // The context is set with acceptDefaultValue false so the proxy constructor's defaults
            // cannot overwrite the existing row, and it is cleared in finally so that a failed
            // construction does not leave the row bound to this thread's context.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class), false, Collections.<String> emptyList());
                    obj = new milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row matched. The id key must be present here; its
        // value may be null, and that null is then passed as the primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy) realm.createObjectInternal(InAppPurchaseStatusObject.class, null, true, excludeFields);
                } else {
                    obj = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy) realm.createObjectInternal(InAppPurchaseStatusObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no id key fails here before any field is written, so no
                // partial object is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each boolean key is handled the same way: an absent key is skipped, JSON null throws,
        // and any other value must be readable by getBoolean or a JSONException is thrown.
        if (json.has("isPremium")) {
            if (json.isNull("isPremium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPremium' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$isPremium((boolean) json.getBoolean("isPremium"));
            }
        }
        if (json.has("adDeleteIsPurchased")) {
            if (json.isNull("adDeleteIsPurchased")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adDeleteIsPurchased' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$adDeleteIsPurchased((boolean) json.getBoolean("adDeleteIsPurchased"));
            }
        }
        if (json.has("bettingIsPurchased")) {
            if (json.isNull("bettingIsPurchased")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bettingIsPurchased' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$bettingIsPurchased((boolean) json.getBoolean("bettingIsPurchased"));
            }
        }
        if (json.has("dataAnalyticsIsPurchased")) {
            if (json.isNull("dataAnalyticsIsPurchased")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataAnalyticsIsPurchased' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$dataAnalyticsIsPurchased((boolean) json.getBoolean("dataAnalyticsIsPurchased"));
            }
        }
        if (json.has("diceIsPurchased")) {
            if (json.isNull("diceIsPurchased")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diceIsPurchased' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$diceIsPurchased((boolean) json.getBoolean("diceIsPurchased"));
            }
        }
        if (json.has("isEverPremium")) {
            if (json.isNull("isEverPremium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEverPremium' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$isEverPremium((boolean) json.getBoolean("isEverPremium"));
            }
        }
        if (json.has("lastPoolingDate")) {
            // Passing null here makes the setter throw IllegalArgumentException, because the date
            // column is required. Nulls for dates therefore fail just like nulls for the booleans,
            // only at a different point.
            if (json.isNull("lastPoolingDate")) {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$lastPoolingDate(null);
            } else {
                // The raw value decides the conversion: a String is parsed by
                // JsonUtils.stringToDate, and anything else is read with getLong as milliseconds,
                // so 1500 becomes a Date 1500 ms after the epoch.
                Object timestamp = json.get("lastPoolingDate");
                if (timestamp instanceof String) {
                    ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$lastPoolingDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$lastPoolingDate(new Date(json.getLong("lastPoolingDate")));
                }
            }
        }
        // getInt accepts any JSON number or numeric string it can coerce, and the value is stored
        // through the int setter.
        if (json.has("errorCheckingCount")) {
            if (json.isNull("errorCheckingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorCheckingCount' to null.");
            } else {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$errorCheckingCount((int) json.getInt("errorCheckingCount"));
            }
        }
        // Follows the same null-throws, string-or-millis rule as lastPoolingDate.
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$expireDate(null);
            } else {
                Object timestamp = json.get("expireDate");
                if (timestamp instanceof String) {
                    ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$expireDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj).realmSet$expireDate(new Date(json.getLong("expireDate")));
                }
            }
        }
        // Fields already set above stay written if a later field throws, because the object was
        // created or bound before the field loop began.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged model, and only at the end copies
     * it into the Realm with copyToRealmOrUpdate. An existing row with the same id is therefore
     * updated rather than duplicated. Unknown keys are skipped, and a missing id key fails after
     * the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static InAppPurchaseStatusObject createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model instance, not this proxy, so the realmSet$ calls below go to the
        // model's own implementations and not to the row-writing setters above. Setting id is
        // therefore allowed here.
        InAppPurchaseStatusObject obj = new InAppPurchaseStatusObject();
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) obj;
        // Records only that the id key appeared; an explicit JSON null still counts, and the null
        // is stored as the id.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The reader must consume the value in both branches. If a null were not skipped,
                // the next nextName call would find a value token where it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isPremium")) {
                // skipValue consumes the null before the exception, so the reader sits on a valid
                // token if the caller catches the exception and keeps reading.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPremium' to null.");
                } else {
                    objProxy.realmSet$isPremium((boolean) reader.nextBoolean());
                }
            } else if (name.equals("adDeleteIsPurchased")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adDeleteIsPurchased' to null.");
                } else {
                    objProxy.realmSet$adDeleteIsPurchased((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bettingIsPurchased")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bettingIsPurchased' to null.");
                } else {
                    objProxy.realmSet$bettingIsPurchased((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dataAnalyticsIsPurchased")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dataAnalyticsIsPurchased' to null.");
                } else {
                    objProxy.realmSet$dataAnalyticsIsPurchased((boolean) reader.nextBoolean());
                }
            } else if (name.equals("diceIsPurchased")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diceIsPurchased' to null.");
                } else {
                    objProxy.realmSet$diceIsPurchased((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isEverPremium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEverPremium' to null.");
                } else {
                    objProxy.realmSet$isEverPremium((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastPoolingDate")) {
                // JSON null is passed to the unmanaged model's setter. Whether it is refused is
                // left to copyToRealmOrUpdate later, since the stored column is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastPoolingDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastPoolingDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate; a token that is not a string makes nextString throw.
                    objProxy.realmSet$lastPoolingDate((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("errorCheckingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'errorCheckingCount' to null.");
                } else {
                    objProxy.realmSet$errorCheckingCount((int) reader.nextInt());
                }
            } else if (name.equals("expireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expireDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expireDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$expireDate((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unrecognised keys are consumed and ignored, so extra JSON properties do not
                // break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after the whole object is read, so the reader is at the
        // end of the object when this exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object becomes managed here: a row with the same id is updated, and
        // otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set just for the constructor and cleared
     * right after, so the proxy's injection step reads exactly this row and column info.
     */
    static milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class), false, Collections.<String> emptyList());
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy obj = new milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm with the
     * same path is returned as is; one already handled in this operation comes from the cache. In
     * update mode an existing row with the same id is overwritten; otherwise a new row is created
     * via copy.
     */
    public static InAppPurchaseStatusObject copyOrUpdate(Realm realm, InAppPurchaseStatusObjectColumnInfo columnInfo, InAppPurchaseStatusObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, so a frozen instance is never
        // returned as if it were live in this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread, so an object from another thread's
                // Realm is refused before it is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that already belongs to a Realm at this path is returned unchanged,
                // with no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this operation, so an object
        // that is reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InAppPurchaseStatusObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy realmObjectCopy = null;
        // In update mode the id of the source object is looked up. If no row matches, update is
        // turned off so that the code below creates a new row rather than updating a missing one.
        if (update) {
            Table table = realm.getTable(InAppPurchaseStatusObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstString(pkColumnKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy();
                    // The proxy is cached before update runs, so any later encounter of the same
                    // source object within this operation returns this row.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row found above; copy inserts a new row carrying all the fields.
        if (update) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. The cache is
     * checked first, so a source object already copied in this operation returns its earlier copy
     * and no second row is created.
     */
    public static InAppPurchaseStatusObject copy(Realm realm, InAppPurchaseStatusObjectColumnInfo columnInfo, InAppPurchaseStatusObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // fail fast if the object has been copied before, but is possible to
        // have infinite recursions
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InAppPurchaseStatusObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(InAppPurchaseStatusObject.class);
        // The builder collects all ten values and writes them in one step, and the flags are
        // passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isPremiumColKey, realmObjectSource.realmGet$isPremium());
        builder.addBoolean(columnInfo.adDeleteIsPurchasedColKey, realmObjectSource.realmGet$adDeleteIsPurchased());
        builder.addBoolean(columnInfo.bettingIsPurchasedColKey, realmObjectSource.realmGet$bettingIsPurchased());
        builder.addBoolean(columnInfo.dataAnalyticsIsPurchasedColKey, realmObjectSource.realmGet$dataAnalyticsIsPurchased());
        builder.addBoolean(columnInfo.diceIsPurchasedColKey, realmObjectSource.realmGet$diceIsPurchased());
        builder.addBoolean(columnInfo.isEverPremiumColKey, realmObjectSource.realmGet$isEverPremium());
        builder.addDate(columnInfo.lastPoolingDateColKey, realmObjectSource.realmGet$lastPoolingDate());
        builder.addInteger(columnInfo.errorCheckingCountColKey, realmObjectSource.realmGet$errorCheckingCount());
        builder.addDate(columnInfo.expireDateColKey, realmObjectSource.realmGet$expireDate());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row came from createNewObject just above, and newProxyInstance binds it without
        // accepting defaults, so the stored values stay as built.
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later lookups of newObject within the same operation reuse
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row key.
     * A duplicate id is an error here, unlike insertOrUpdate. The cache maps each inserted object
     * to its row key.
     */
    public static long insert(Realm realm, InAppPurchaseStatusObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // An object already managed by a Realm at the same path is not rewritten; its existing
            // row key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InAppPurchaseStatusObject.class);
        long tableNativePtr = table.getNativePtr();
        InAppPurchaseStatusObjectColumnInfo columnInfo = (InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) object).realmGet$id();
        // A null id skips the search and leaves rowKey at NO_MATCH, so a row is created with a
        // null primary key.
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same id throws through throwDuplicatePrimaryKeyException,
            // so insert never changes a stored object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so it is already in the cache if a
        // later write throws.
        cache.put(object, rowKey);
        // The trailing false marks each value as an explicit write, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isPremium(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adDeleteIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$adDeleteIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bettingIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$bettingIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dataAnalyticsIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$dataAnalyticsIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.diceIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$diceIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEverPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isEverPremium(), false);
        java.util.Date realmGet$lastPoolingDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$lastPoolingDate();
        // A null date is simply not written on a new row, so the column keeps whatever value row
        // creation gave it.
        if (realmGet$lastPoolingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPoolingDateColKey, rowKey, realmGet$lastPoolingDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCheckingCountColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$errorCheckingCount(), false);
        java.util.Date realmGet$expireDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateColKey, rowKey, realmGet$expireDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert, writing every object the iterator returns into the same table. Objects
     * already in the cache are skipped, so a repeated object is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InAppPurchaseStatusObject.class);
        long tableNativePtr = table.getNativePtr();
        InAppPurchaseStatusObjectColumnInfo columnInfo = (InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class);
        long pkColumnKey = columnInfo.idColKey;
        InAppPurchaseStatusObject object = null;
        while (objects.hasNext()) {
            object = (InAppPurchaseStatusObject) objects.next();
            // The cache check is the only de-duplication within the batch; two distinct objects
            // with the same id still reach the duplicate-key throw.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    // A managed object from the same Realm path is recorded with its existing key
                    // and not rewritten.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isPremium(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adDeleteIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$adDeleteIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bettingIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$bettingIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dataAnalyticsIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$dataAnalyticsIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.diceIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$diceIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEverPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isEverPremium(), false);
                java.util.Date realmGet$lastPoolingDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$lastPoolingDate();
                if (realmGet$lastPoolingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPoolingDateColKey, rowKey, realmGet$lastPoolingDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorCheckingCountColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$errorCheckingCount(), false);
                java.util.Date realmGet$expireDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$expireDate();
                if (realmGet$expireDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateColKey, rowKey, realmGet$expireDate.getTime(), false);
                }
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same id is overwritten field by field
     * rather than causing an exception. It returns the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, InAppPurchaseStatusObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InAppPurchaseStatusObject.class);
        long tableNativePtr = table.getNativePtr();
        InAppPurchaseStatusObjectColumnInfo columnInfo = (InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When the id is found, the existing row is reused; otherwise a new row is created, so the
        // call never fails on a duplicate key.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isPremium(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adDeleteIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$adDeleteIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bettingIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$bettingIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dataAnalyticsIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$dataAnalyticsIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.diceIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$diceIsPurchased(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEverPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isEverPremium(), false);
        java.util.Date realmGet$lastPoolingDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$lastPoolingDate();
        // Unlike insert, a null date here writes null to the column, clearing any value the reused
        // row had.
        if (realmGet$lastPoolingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPoolingDateColKey, rowKey, realmGet$lastPoolingDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastPoolingDateColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCheckingCountColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$errorCheckingCount(), false);
        java.util.Date realmGet$expireDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateColKey, rowKey, realmGet$expireDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, applying the same create-or-overwrite rule to every object the
     * iterator returns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InAppPurchaseStatusObject.class);
        long tableNativePtr = table.getNativePtr();
        InAppPurchaseStatusObjectColumnInfo columnInfo = (InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseStatusObject.class);
        long pkColumnKey = columnInfo.idColKey;
        InAppPurchaseStatusObject object = null;
        while (objects.hasNext()) {
            object = (InAppPurchaseStatusObject) objects.next();
            // Objects already in the cache are skipped, so each object is written once even if the
            // iterator repeats it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object,objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isPremium(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adDeleteIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$adDeleteIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bettingIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$bettingIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dataAnalyticsIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$dataAnalyticsIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.diceIsPurchasedColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$diceIsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEverPremiumColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$isEverPremium(), false);
                java.util.Date realmGet$lastPoolingDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$lastPoolingDate();
                if (realmGet$lastPoolingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPoolingDateColKey, rowKey, realmGet$lastPoolingDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastPoolingDateColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorCheckingCountColKey, rowKey, ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$errorCheckingCount(), false);
                java.util.Date realmGet$expireDate = ((milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface)object).realmGet$expireDate();
                if (realmGet$expireDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateColKey, rowKey, realmGet$expireDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged model, sharing instances through a cache keyed
     * by the source. The depth arguments limit how far references are followed; this model has
     * none, so only the root check applies.
     */
    public static InAppPurchaseStatusObject createDetachedCopy(InAppPurchaseStatusObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With currentDepth 2 and maxDepth 1, this returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InAppPurchaseStatusObject unmanagedObject;
        // The first visit makes a new unmanaged object and records the depth at which it was
        // found.
        if (cachedObject == null) {
            unmanagedObject = new InAppPurchaseStatusObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy first met at depth 1 and met again at depth 2 is reused unchanged.
                // If it is met again at depth 0, the code below refills it and lowers minDepth.
                return (InAppPurchaseStatusObject) cachedObject.object;
            }
            unmanagedObject = (InAppPurchaseStatusObject) cachedObject.object;
            // The depth is lowered before the fields are copied again, so a later visit at the
            // same depth returns the cached object.
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of isPremium
        unmanagedCopy.realmSet$isPremium(realmSource.realmGet$isPremium());
        // Deep copy of adDeleteIsPurchased
        unmanagedCopy.realmSet$adDeleteIsPurchased(realmSource.realmGet$adDeleteIsPurchased());
        // Deep copy of bettingIsPurchased
        unmanagedCopy.realmSet$bettingIsPurchased(realmSource.realmGet$bettingIsPurchased());
        // Deep copy of dataAnalyticsIsPurchased
        unmanagedCopy.realmSet$dataAnalyticsIsPurchased(realmSource.realmGet$dataAnalyticsIsPurchased());
        // Deep copy of diceIsPurchased
        unmanagedCopy.realmSet$diceIsPurchased(realmSource.realmGet$diceIsPurchased());
        // Deep copy of isEverPremium
        unmanagedCopy.realmSet$isEverPremium(realmSource.realmGet$isEverPremium());
        // Deep copy of lastPoolingDate
        unmanagedCopy.realmSet$lastPoolingDate(realmSource.realmGet$lastPoolingDate());
        // Deep copy of errorCheckingCount
        unmanagedCopy.realmSet$errorCheckingCount(realmSource.realmGet$errorCheckingCount());
        // Deep copy of expireDate
        unmanagedCopy.realmSet$expireDate(realmSource.realmGet$expireDate());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row bound to realmObject with every field of newObject, id included,
     * and returns the same managed instance. copyOrUpdate calls it after finding the row by id, so
     * the id written here matches the one stored.
     */
    static InAppPurchaseStatusObject update(Realm realm, InAppPurchaseStatusObjectColumnInfo columnInfo, InAppPurchaseStatusObject realmObject, InAppPurchaseStatusObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(InAppPurchaseStatusObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is passed to the builder along with the other fields; the row found by copyOrUpdate
        // has that same id.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isPremiumColKey, realmObjectSource.realmGet$isPremium());
        builder.addBoolean(columnInfo.adDeleteIsPurchasedColKey, realmObjectSource.realmGet$adDeleteIsPurchased());
        builder.addBoolean(columnInfo.bettingIsPurchasedColKey, realmObjectSource.realmGet$bettingIsPurchased());
        builder.addBoolean(columnInfo.dataAnalyticsIsPurchasedColKey, realmObjectSource.realmGet$dataAnalyticsIsPurchased());
        builder.addBoolean(columnInfo.diceIsPurchasedColKey, realmObjectSource.realmGet$diceIsPurchased());
        builder.addBoolean(columnInfo.isEverPremiumColKey, realmObjectSource.realmGet$isEverPremium());
        builder.addDate(columnInfo.lastPoolingDateColKey, realmObjectSource.realmGet$lastPoolingDate());
        builder.addInteger(columnInfo.errorCheckingCountColKey, realmObjectSource.realmGet$errorCheckingCount());
        builder.addDate(columnInfo.expireDateColKey, realmObjectSource.realmGet$expireDate());
        // Applies all collected values to the existing row in one step, which the builder locates
        // through the primary key it was given.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a readable dump of all ten fields, read through the managed getters. For example,
     * the result begins "InAppPurchaseStatusObject = proxy[{id:abc},{isPremium:true}," and
     * continues in the same pattern until the closing bracket.
     */
    @Override
    public String toString() {
        // The validity check comes before any getter, so a deleted or closed object prints
        // "Invalid object" rather than throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InAppPurchaseStatusObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPremium:");
        stringBuilder.append(realmGet$isPremium());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adDeleteIsPurchased:");
        stringBuilder.append(realmGet$adDeleteIsPurchased());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bettingIsPurchased:");
        stringBuilder.append(realmGet$bettingIsPurchased());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataAnalyticsIsPurchased:");
        stringBuilder.append(realmGet$dataAnalyticsIsPurchased());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diceIsPurchased:");
        stringBuilder.append(realmGet$diceIsPurchased());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEverPremium:");
        stringBuilder.append(realmGet$isEverPremium());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPoolingDate:");
        stringBuilder.append(realmGet$lastPoolingDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCheckingCount:");
        stringBuilder.append(realmGet$errorCheckingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDate:");
        stringBuilder.append(realmGet$expireDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row (Realm path, table name and object key), not the field
     * values, which keeps it consistent with equals for objects bound to the same row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The standard 17/31 combination. The key is folded by XOR-ing its high 32 bits into its
        // low ones; a key of 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, Realm version, table
     * and object key. Field values are never compared, so two rows with identical data are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain model instance is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy aInAppPurchaseStatusObject = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aInAppPurchaseStatusObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-aware test treats two null paths as equal and any null/non-null pair as
        // different.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are kept apart, since they can hold different
        // data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions are unequal even if they share a row, because
        // each may reflect a different state of that row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInAppPurchaseStatusObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the same object key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aInAppPurchaseStatusObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
