/*
 * Maps the StateObject model onto a Realm table of the same name, so managed instances read and
 * write their row directly instead of holding Java field values. Each proxy carries a ProxyState
 * (its Realm and Row) and a StateObjectColumnInfo of column keys, and every realmGet$/realmSet$
 * accessor goes through those two. The static methods move data into the table from JSON objects,
 * JSON streams, copied object graphs (copyOrUpdate choosing between copy and update) or native
 * bulk inserts, all keyed by the string primary key id; createDetachedCopy moves data back out
 * into unmanaged objects. The link fields kyoku, player and game recurse into the KyokuObject,
 * RealmPlayer and GameObject proxies, sharing one identity cache per call so a source object
 * reached twice maps to one row. Proxies are only built while the thread-local
 * BaseRealm.objectContext is set, and each creation site clears it again right after the
 * constructor.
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

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;
import milafen.hakka.calculator1.mahjong.realm.StateObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends StateObject so a managed object can be handed out wherever a StateObject is expected,
 * while its overridden accessors go to the database row rather than to the superclass fields.
 */
@SuppressWarnings("all")
public class milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy extends StateObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface {

    /**
     * Caches the column key of each of the 13 persisted properties, resolved once by name against
     * the schema, because the Row and Table accessors below take keys rather than names.
     */
    static final class StateObjectColumnInfo extends ColumnInfo {
        long kyokuColKey;
        long playerColKey;
        long playerNameColKey;
        long gameColKey;
        long isTenpaiColKey;
        long isYakitoriColKey;
        long isReachColKey;
        long isHuroColKey;
        long scoreColKey;
        long chipColKey;
        long directionIdColKey;
        long isWaremeColKey;
        long idColKey;

        /**
         * Resolves every key from the "StateObject" object schema; super(13) sizes the base map
         * for exactly the 13 addColumnDetails calls that follow, one per property.
         */
        StateObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StateObject");
            this.kyokuColKey = addColumnDetails("kyoku", "kyoku", objectSchemaInfo);
            this.playerColKey = addColumnDetails("player", "player", objectSchemaInfo);
            this.playerNameColKey = addColumnDetails("playerName", "playerName", objectSchemaInfo);
            this.gameColKey = addColumnDetails("game", "game", objectSchemaInfo);
            this.isTenpaiColKey = addColumnDetails("isTenpai", "isTenpai", objectSchemaInfo);
            this.isYakitoriColKey = addColumnDetails("isYakitori", "isYakitori", objectSchemaInfo);
            this.isReachColKey = addColumnDetails("isReach", "isReach", objectSchemaInfo);
            this.isHuroColKey = addColumnDetails("isHuro", "isHuro", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.chipColKey = addColumnDetails("chip", "chip", objectSchemaInfo);
            this.directionIdColKey = addColumnDetails("directionId", "directionId", objectSchemaInfo);
            this.isWaremeColKey = addColumnDetails("isWareme", "isWareme", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state, then
         * copy(src, this) copies the 13 keys into the new instance.
         */
        StateObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the Realm runtime duplicate this column info with a chosen mutability, returning
         * the concrete subclass so the static methods' casts to StateObjectColumnInfo keep
         * working.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StateObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StateObjectColumnInfo or the casts throw ClassCastException. A
         * column added to the class has to be assigned in the schema constructor and copied here
         * as well, or copied column infos would lack its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StateObjectColumnInfo src = (StateObjectColumnInfo) rawSrc;
            final StateObjectColumnInfo dst = (StateObjectColumnInfo) rawDst;
            dst.kyokuColKey = src.kyokuColKey;
            dst.playerColKey = src.playerColKey;
            dst.playerNameColKey = src.playerNameColKey;
            dst.gameColKey = src.gameColKey;
            dst.isTenpaiColKey = src.isTenpaiColKey;
            dst.isYakitoriColKey = src.isYakitoriColKey;
            dst.isReachColKey = src.isReachColKey;
            dst.isHuroColKey = src.isHuroColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.chipColKey = src.chipColKey;
            dst.directionIdColKey = src.directionIdColKey;
            dst.isWaremeColKey = src.isWaremeColKey;
            dst.idColKey = src.idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext together with proxyState; every accessor reads the column
     * keys from here.
     */
    private StateObjectColumnInfo columnInfo;
    /**
     * Holds the owning Realm and the Row this proxy reads and writes; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<StateObject> proxyState;

    /**
     * proxyState can only be non-null here if realm$injectObjectContext already ran from the
     * superclass constructor, since that is the only code that runs before this body and the field
     * has no initializer. That is why every creation site sets the thread's object context before
     * calling new. Marking construction finished switches the setters from their default-value
     * branch to their managed-write branch.
     */
    milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a repeated call keeps the first context.
     * Otherwise it copies the column info, Realm, Row, default-value switch and excluded field
     * names from the thread-local context, which the caller must have filled in beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StateObjectColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<StateObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable on this thread, then reports a null link as null.
     * Otherwise it asks the Realm for a KyokuObject proxy on the linked object key, with default
     * values off and no excluded fields, so no field initializers overwrite the linked row.
     */
    @SuppressWarnings("cast")
    @Override
    public KyokuObject realmGet$kyoku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.kyokuColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(KyokuObject.class, proxyState.getRow$realm().getLink(columnInfo.kyokuColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. While the proxy is still being constructed, the value is written as a
     * default, and an unmanaged value is first copied into the Realm. After construction, the
     * value must already be a valid managed object of this Realm and is linked as it is.
     */
    @Override
    public void realmSet$kyoku(KyokuObject value) {
        // The cast to Realm is needed because copyToRealmOrUpdate in the construction branch lives
        // on Realm, not on BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update paths pass acceptDefaultValue false, so a
            // StateObject field initializer that assigns kyoku cannot overwrite the link of an
            // existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes kyoku when the JSON carries it, so the
            // default is skipped here and the JSON value is written afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("kyoku")) {
                return;
            }
            // A default link target created with new is unmanaged; copying it (or updating by its
            // primary key) gives the row a managed object key to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.kyokuColKey);
            } else {
                // Rejects a value that is not a valid managed object of this same Realm, before
                // its row key is read for the link.
                proxyState.checkValidObject(value);
                // The final true marks this write as a default-value write, matching the
                // construction-time branch it belongs to.
                row.getTable().setLink(columnInfo.kyokuColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Managed branch: nothing is copied here, so an unmanaged KyokuObject fails
        // checkValidObject instead of being inserted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.kyokuColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.kyokuColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Follows the same read rule as realmGet$kyoku: a null link gives null, otherwise a
     * RealmPlayer proxy is built for the linked row with default values off.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmPlayer realmGet$player() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPlayer.class, proxyState.getRow$realm().getLink(columnInfo.playerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same two-mode rule as realmSet$kyoku, with the excluded field name "player" and the
     * player column.
     */
    @Override
    public void realmSet$player(RealmPlayer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("player")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playerColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.playerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.playerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the stored string. The schema marks playerName as required, so the setters below
     * never store null.
     */
    @Override
    public String realmGet$playerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.playerNameColKey);
    }

    /**
     * Rejects null in both modes with IllegalArgumentException before anything is written. Unlike
     * the link setters, it does not consult the excluded field list, which only names link fields.
     */
    @Override
    public void realmSet$playerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    @Override
    public GameObject realmGet$game() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gameColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GameObject.class, proxyState.getRow$realm().getLink(columnInfo.gameColKey), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same two-mode rule as realmSet$kyoku, with the excluded field name "game" and the
     * game column.
     */
    @Override
    public void realmSet$game(GameObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("game")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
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
     * Boolean columns are required in the schema, so the row always has a value to return.
     */
    @Override
    public boolean realmGet$isTenpai() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTenpaiColKey);
    }

    /**
     * A primitive cannot be null, so there is no null check. The construction branch still honours
     * acceptDefaultValue, so existing rows keep their stored flag when a proxy is merely wrapped
     * around them.
     */
    @Override
    public void realmSet$isTenpai(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTenpaiColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTenpaiColKey, value);
    }

    /**
     * Reads the isYakitori flag from its own column.
     */
    @Override
    public boolean realmGet$isYakitori() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isYakitoriColKey);
    }

    /**
     * Uses the same default-versus-managed write rule as realmSet$isTenpai, targeting the
     * isYakitori column.
     */
    @Override
    public void realmSet$isYakitori(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isYakitoriColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isYakitoriColKey, value);
    }

    /**
     * Reads the isReach flag from its own column.
     */
    @Override
    public boolean realmGet$isReach() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isReachColKey);
    }

    /**
     * Uses the same default-versus-managed write rule as realmSet$isTenpai, targeting the isReach
     * column.
     */
    @Override
    public void realmSet$isReach(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReachColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReachColKey, value);
    }

    /**
     * Reads the isHuro flag from its own column.
     */
    @Override
    public boolean realmGet$isHuro() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isHuroColKey);
    }

    /**
     * Uses the same default-versus-managed write rule as realmSet$isTenpai, targeting the isHuro
     * column.
     */
    @Override
    public void realmSet$isHuro(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHuroColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHuroColKey, value);
    }

    /**
     * The column stores a 64-bit integer and the cast keeps only the low 32 bits. For example, a
     * stored 4294967301 (2^32 + 5) reads back as 5; values written through realmSet$score always
     * fit.
     */
    @Override
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    /**
     * Widens the int to the column's long type. The construction branch again writes only when
     * default values are accepted.
     */
    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value);
    }

    /**
     * The same 64-bit-to-int narrowing as realmGet$score applies to the chip column.
     */
    @Override
    public int realmGet$chip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chipColKey);
    }

    /**
     * Uses the same int-to-long write rule as realmSet$score, targeting the chip column.
     */
    @Override
    public void realmSet$chip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.chipColKey, value);
    }

    /**
     * Returns the required string stored for directionId.
     */
    @Override
    public String realmGet$directionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directionIdColKey);
    }

    /**
     * Like realmSet$playerName, it rejects null in both modes before writing, because the schema
     * marks the column as required.
     */
    @Override
    public void realmSet$directionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads the isWareme flag from its own column.
     */
    @Override
    public boolean realmGet$isWareme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isWaremeColKey);
    }

    /**
     * Uses the same default-versus-managed write rule as realmSet$isTenpai, targeting the isWareme
     * column.
     */
    @Override
    public void realmSet$isWareme(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWaremeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWaremeColKey, value);
    }

    /**
     * Reads the primary key, which is assigned when the row is created and never changed through
     * this proxy.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is written by row creation itself, so any value passed during construction
     * is ignored. On a finished managed proxy, every call throws RealmException after the validity
     * check, whatever the value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects: three object links to KyokuObject, RealmPlayer and
     * GameObject, plus ten scalar properties. In the scalar calls the trailing flags mark only id
     * as primary key, none as indexed, and each one as required; the 13 passed to the builder
     * matches the 13 properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 13, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "kyoku", RealmFieldType.OBJECT, "KyokuObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "player", RealmFieldType.OBJECT, "RealmPlayer");
        builder.addPersistedProperty(NO_ALIAS, "playerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "game", RealmFieldType.OBJECT, "GameObject");
        builder.addPersistedProperty(NO_ALIAS, "isTenpai", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isYakitori", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isReach", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isHuro", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "chip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "directionId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isWareme", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Hands out the schema built at class load; it is compared against or used to create the
     * on-disk table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for a concrete schema, since keys can differ between Realm files; the
     * result is what the static methods expect as StateObjectColumnInfo.
     */
    public static StateObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StateObjectColumnInfo(schemaInfo);
    }

    /**
     * The table name comes from ClassNameHelper so the schema, the column lookups and this
     * accessor all agree on "StateObject".
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update true and a non-null id matching an existing row, wraps that row and changes only
     * the keys present in the JSON. Otherwise it creates a new row, which requires an "id" key.
     * Nested link objects are created or updated recursively with the same update flag before
     * being linked. Keys missing from the JSON leave the row's current or default values
     * untouched.
     */
    public static StateObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields, the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(3);
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StateObject.class);
            StateObjectColumnInfo columnInfo = (StateObjectColumnInfo) realm.getSchema().getColumnInfo(StateObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // An explicit JSON null id leaves rowIndex at NO_MATCH, so the code falls through to
            // creating a new row with a null key.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for this constructor call and cleared in finally, so a
                // failing constructor cannot leave the thread-local pointing at this row. Default
                // values are off because the row already exists.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StateObject.class), false, Collections.<String> emptyList());
                    obj = new milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id; a new row is created here.
        if (obj == null) {
            // Each link key present in the JSON is excluded from default values, so a link
            // initializer in StateObject does not create an object that the JSON value then
            // replaces.
            if (json.has("kyoku")) {
                excludeFields.add("kyoku");
            }
            if (json.has("player")) {
                excludeFields.add("player");
            }
            if (json.has("game")) {
                excludeFields.add("game");
            }
            // The new row gets its primary key at creation, which is why realmSet$id ignores
            // values during construction. Without an "id" key, nothing is created and
            // IllegalArgumentException is thrown.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy) realm.createObjectInternal(StateObject.class, null, true, excludeFields);
                } else {
                    obj = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy) realm.createObjectInternal(StateObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same interface calls write to either the existing or the new row.
        final milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) obj;
        // A JSON null clears the link. A JSON object is turned into a managed KyokuObject first,
        // so the managed setter's checkValidObject accepts it.
        if (json.has("kyoku")) {
            if (json.isNull("kyoku")) {
                objProxy.realmSet$kyoku(null);
            } else {
                KyokuObject kyokuObj = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("kyoku"), update);
                objProxy.realmSet$kyoku(kyokuObj);
            }
        }
        if (json.has("player")) {
            if (json.isNull("player")) {
                objProxy.realmSet$player(null);
            } else {
                RealmPlayer playerObj = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("player"), update);
                objProxy.realmSet$player(playerObj);
            }
        }
        // An explicit JSON null reaches realmSet$playerName, which throws IllegalArgumentException
        // because the field is required.
        if (json.has("playerName")) {
            if (json.isNull("playerName")) {
                objProxy.realmSet$playerName(null);
            } else {
                objProxy.realmSet$playerName((String) json.getString("playerName"));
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
        // An explicit null for a primitive field throws before the field is touched. Fields
        // handled earlier in this call have already been written to the row by then.
        if (json.has("isTenpai")) {
            if (json.isNull("isTenpai")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTenpai' to null.");
            } else {
                objProxy.realmSet$isTenpai((boolean) json.getBoolean("isTenpai"));
            }
        }
        if (json.has("isYakitori")) {
            if (json.isNull("isYakitori")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isYakitori' to null.");
            } else {
                objProxy.realmSet$isYakitori((boolean) json.getBoolean("isYakitori"));
            }
        }
        if (json.has("isReach")) {
            if (json.isNull("isReach")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReach' to null.");
            } else {
                objProxy.realmSet$isReach((boolean) json.getBoolean("isReach"));
            }
        }
        if (json.has("isHuro")) {
            if (json.isNull("isHuro")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHuro' to null.");
            } else {
                objProxy.realmSet$isHuro((boolean) json.getBoolean("isHuro"));
            }
        }
        // JSONObject.getInt coerces a numeric value, so a JSON 12.7 is stored as 12, while a
        // non-numeric value throws JSONException.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("chip")) {
            if (json.isNull("chip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chip' to null.");
            } else {
                objProxy.realmSet$chip((int) json.getInt("chip"));
            }
        }
        // As with playerName, an explicit JSON null reaches the setter, which rejects it with
        // IllegalArgumentException.
        if (json.has("directionId")) {
            if (json.isNull("directionId")) {
                objProxy.realmSet$directionId(null);
            } else {
                objProxy.realmSet$directionId((String) json.getString("directionId"));
            }
        }
        if (json.has("isWareme")) {
            if (json.isNull("isWareme")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWareme' to null.");
            } else {
                objProxy.realmSet$isWareme((boolean) json.getBoolean("isWareme"));
            }
        }
        // Returns the managed proxy, whether it wraps a newly created row or an updated one.
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged StateObject, accepting keys in any order and
     * skipping unknown keys. Nested link objects are read recursively through their own proxies
     * and attached as returned. Only after the closing brace is the whole object copied in with
     * copyToRealmOrUpdate, so no row is touched if parsing fails part way.
     */
    @SuppressWarnings("cast")
    public static StateObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final StateObject obj = new StateObject();
        final milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("kyoku")) {
                // A null token must be consumed with skipValue before moving on, or the next
                // nextName call would find the reader still positioned on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$kyoku(null);
                } else {
                    // The nested reader call consumes the entire kyoku object, leaving the stream
                    // at the next name of this object.
                    KyokuObject kyokuObj = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$kyoku(kyokuObj);
                }
            } else if (name.equals("player")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$player(null);
                } else {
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
            } else if (name.equals("game")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$game(null);
                } else {
                    GameObject gameObj = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$game(gameObj);
                }
            } else if (name.equals("isTenpai")) {
                // The null token is consumed first, then the required primitive field rejects it
                // by throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTenpai' to null.");
                } else {
                    objProxy.realmSet$isTenpai((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isYakitori")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isYakitori' to null.");
                } else {
                    objProxy.realmSet$isYakitori((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isReach")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReach' to null.");
                } else {
                    objProxy.realmSet$isReach((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHuro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHuro' to null.");
                } else {
                    objProxy.realmSet$isHuro((boolean) reader.nextBoolean());
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 12.7 or a value beyond int range.
                    objProxy.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("chip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chip' to null.");
                } else {
                    objProxy.realmSet$chip((int) reader.nextInt());
                }
            } else if (name.equals("directionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$directionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$directionId(null);
                }
            } else if (name.equals("isWareme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWareme' to null.");
                } else {
                    objProxy.realmSet$isWareme((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                // The id is stored on the unmanaged object here; it becomes the primary key only
                // in the final copy.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The key counts as present even when its value was null, so a null id passes the
                // check below.
                jsonHasPrimaryKey = true;
            } else {
                // Unrecognised names have their values skipped whole, including nested objects and
                // arrays, which keeps the reader in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the object has been fully consumed, so the reader is already past the
        // closing brace when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Because of the primary key, a row with the same id is updated rather than duplicated,
        // and linked objects are copied or updated along with it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already existing row in a proxy with no excluded fields. The context is set only
     * around the constructor, so later object creation on this thread does not pick up this row.
     */
    static milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StateObject.class), false, Collections.<String> emptyList());
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy obj = new milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed proxy for a non-frozen object already managed by a Realm at the same path,
     * and throws for one owned by a Realm on another thread. A source already in the cache yields
     * its earlier copy, which stops cycles. With update true and an existing row whose id matches,
     * it overwrites that row through update; in every other case it creates a new row through
     * copy.
     */
    public static StateObject copyOrUpdate(Realm realm, StateObjectColumnInfo columnInfo, StateObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied as plain data, even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this call, so shared or
        // cyclic references resolve to one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (StateObject) cachedProxy;
        }
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StateObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$id());
            // No row matches the id, so the code falls back to copy. The original update flag is
            // still passed on, so nested links may be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy is cached before update runs, so a link inside the graph that points
                // back at this object reuses this proxy instead of recursing.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from an unmanaged object. All scalar columns, the primary key included,
     * are collected first and written in one createNewObject call. Links are then resolved one by
     * one: null clears the link, a cached source reuses its copy, and anything else goes through
     * the target type's copyOrUpdate with the same update flag and cache.
     */
    public static StateObject copy(Realm realm, StateObjectColumnInfo columnInfo, StateObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (StateObject) cachedProxy;
        }
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(StateObject.class);
        // The import flags are passed through to the builder, which applies them when it writes
        // the collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.playerNameColKey, realmObjectSource.realmGet$playerName());
        builder.addBoolean(columnInfo.isTenpaiColKey, realmObjectSource.realmGet$isTenpai());
        builder.addBoolean(columnInfo.isYakitoriColKey, realmObjectSource.realmGet$isYakitori());
        builder.addBoolean(columnInfo.isReachColKey, realmObjectSource.realmGet$isReach());
        builder.addBoolean(columnInfo.isHuroColKey, realmObjectSource.realmGet$isHuro());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addInteger(columnInfo.chipColKey, realmObjectSource.realmGet$chip());
        builder.addString(columnInfo.directionIdColKey, realmObjectSource.realmGet$directionId());
        builder.addBoolean(columnInfo.isWaremeColKey, realmObjectSource.realmGet$isWareme());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Default values are off for this proxy, so setting the links below writes through the
        // managed branch and never runs StateObject initializers.
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        KyokuObject kyokuObj = realmObjectSource.realmGet$kyoku();
        if (kyokuObj == null) {
            realmObjectCopy.realmSet$kyoku(null);
        } else {
            KyokuObject cachekyoku = (KyokuObject) cache.get(kyokuObj);
            if (cachekyoku != null) {
                realmObjectCopy.realmSet$kyoku(cachekyoku);
            } else {
                // Recursing with the shared cache means a KyokuObject that leads back to this
                // StateObject finds realmObjectCopy already cached.
                realmObjectCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(KyokuObject.class), kyokuObj, update, cache, flags));
            }
        }

        RealmPlayer playerObj = realmObjectSource.realmGet$player();
        if (playerObj == null) {
            realmObjectCopy.realmSet$player(null);
        } else {
            RealmPlayer cacheplayer = (RealmPlayer) cache.get(playerObj);
            if (cacheplayer != null) {
                realmObjectCopy.realmSet$player(cacheplayer);
            } else {
                realmObjectCopy.realmSet$player(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), playerObj, update, cache, flags));
            }
        }

        GameObject gameObj = realmObjectSource.realmGet$game();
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

        return realmObjectCopy;
    }

    /**
     * Fast single-object insert that writes native columns without building proxies. An object
     * already managed by a Realm at this path returns its object key unchanged. A matching id
     * raises a duplicate primary key exception instead of overwriting, and a null id skips the
     * lookup and creates a row with a null key. Null links and null strings are simply not
     * written, leaving the new row's defaults in place.
     */
    public static long insert(Realm realm, StateObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StateObject.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        StateObjectColumnInfo columnInfo = (StateObjectColumnInfo) realm.getSchema().getColumnInfo(StateObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface objectSource = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle back to this object finds its row key
        // instead of inserting it again.
        cache.put(object, rowIndex);

        // Insert object
        KyokuObject kyokuObj = objectSource.realmGet$kyoku();
        if (kyokuObj != null) {
            Long cachekyoku = cache.get(kyokuObj);
            if (cachekyoku == null) {
                // The recursive insert returns the linked row key; it also throws on a duplicate
                // KyokuObject id, since insert never overwrites.
                cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
            }
            // The trailing false marks this write as a normal value rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
        }
        RealmPlayer playerObj = objectSource.realmGet$player();
        if (playerObj != null) {
            Long cacheplayer = cache.get(playerObj);
            if (cacheplayer == null) {
                cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, playerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
        }
        String realmGet$playerName = objectSource.realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
        }
        GameObject gameObj = objectSource.realmGet$game();
        if (gameObj != null) {
            Long cachegame = cache.get(gameObj);
            if (cachegame == null) {
                cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
        }
        // Primitive fields are always written, because they carry a value even when the source
        // never set one.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTenpaiColKey, rowIndex, objectSource.realmGet$isTenpai(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isYakitoriColKey, rowIndex, objectSource.realmGet$isYakitori(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReachColKey, rowIndex, objectSource.realmGet$isReach(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHuroColKey, rowIndex, objectSource.realmGet$isHuro(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, objectSource.realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chipColKey, rowIndex, objectSource.realmGet$chip(), false);
        String realmGet$directionId = objectSource.realmGet$directionId();
        if (realmGet$directionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaremeColKey, rowIndex, objectSource.realmGet$isWareme(), false);
        // Returns the new row's key, which callers use as the link target when this object is
        // nested in another.
        return rowIndex;
    }

    /**
     * Bulk insert with the same per-object rules as the single insert. Table, pointer and column
     * keys are looked up once for the whole iterator. Objects already in the cache, including
     * duplicates later in the iterator, are skipped. Managed objects of this Realm only record
     * their key, so other objects in the batch can link to them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StateObject.class);
        long tableNativePtr = table.getNativePtr();
        StateObjectColumnInfo columnInfo = (StateObjectColumnInfo) realm.getSchema().getColumnInfo(StateObject.class);
        long pkColumnKey = columnInfo.idColKey;
        StateObject object = null;
        // Every element must be a StateObject, since the cast throws ClassCastException otherwise.
        while (objects.hasNext()) {
            object = (StateObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A second source carrying an id that already exists in the table, even one
                    // inserted earlier in this same batch, stops the loop with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$kyoku();
                if (kyokuObj != null) {
                    Long cachekyoku = cache.get(kyokuObj);
                    if (cachekyoku == null) {
                        cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
                }
                RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$player();
                if (playerObj != null) {
                    Long cacheplayer = cache.get(playerObj);
                    if (cacheplayer == null) {
                        cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, playerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
                }
                String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$playerName();
                if (realmGet$playerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
                }
                GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cachegame = cache.get(gameObj);
                    if (cachegame == null) {
                        cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTenpaiColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isTenpai(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isYakitoriColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isYakitori(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReachColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isReach(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHuroColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isHuro(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chipColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$chip(), false);
                String realmGet$directionId = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$directionId();
                if (realmGet$directionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaremeColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isWareme(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising an error. Null links and null strings are also written explicitly, so the row
     * ends up mirroring the source. For example, a stored row linked to a GameObject whose source
     * has game null loses that link here, while insert would leave a fresh row's default.
     */
    public static long insertOrUpdate(Realm realm, StateObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StateObject.class);
        long tableNativePtr = table.getNativePtr();
        StateObjectColumnInfo columnInfo = (StateObjectColumnInfo) realm.getSchema().getColumnInfo(StateObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface objectSource = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row. Otherwise rowIndex already points at the existing
            // row, whose columns are then overwritten one by one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Insert object
        KyokuObject kyokuObj = objectSource.realmGet$kyoku();
        if (kyokuObj != null) {
            Long cachekyoku = cache.get(kyokuObj);
            if (cachekyoku == null) {
                // Nested links use insertOrUpdate too, so linked objects with existing ids are
                // updated rather than rejected.
                cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
        } else {
            // Clearing the link is needed because a reused row may still point at an earlier
            // target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
        }
        RealmPlayer playerObj = objectSource.realmGet$player();
        if (playerObj != null) {
            Long cacheplayer = cache.get(playerObj);
            if (cacheplayer == null) {
                cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, playerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playerColKey, rowIndex);
        }
        String realmGet$playerName = objectSource.realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
        } else {
            // Writes null explicitly, so a reused row keeps no stale string when the source holds
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, rowIndex, false);
        }
        GameObject gameObj = objectSource.realmGet$game();
        if (gameObj != null) {
            Long cachegame = cache.get(gameObj);
            if (cachegame == null) {
                cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTenpaiColKey, rowIndex, objectSource.realmGet$isTenpai(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isYakitoriColKey, rowIndex, objectSource.realmGet$isYakitori(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReachColKey, rowIndex, objectSource.realmGet$isReach(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHuroColKey, rowIndex, objectSource.realmGet$isHuro(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, objectSource.realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chipColKey, rowIndex, objectSource.realmGet$chip(), false);
        String realmGet$directionId = objectSource.realmGet$directionId();
        if (realmGet$directionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directionIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaremeColKey, rowIndex, objectSource.realmGet$isWareme(), false);
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, applying the same overwrite-and-clear rules to each element.
     * Lookups are done once for the batch, and objects already in the cache are skipped, so a
     * source that appears twice in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StateObject.class);
        long tableNativePtr = table.getNativePtr();
        StateObjectColumnInfo columnInfo = (StateObjectColumnInfo) realm.getSchema().getColumnInfo(StateObject.class);
        long pkColumnKey = columnInfo.idColKey;
        StateObject object = null;
        while (objects.hasNext()) {
            object = (StateObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$kyoku();
                if (kyokuObj != null) {
                    Long cachekyoku = cache.get(kyokuObj);
                    if (cachekyoku == null) {
                        cachekyoku = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, cachekyoku, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
                }
                RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$player();
                if (playerObj != null) {
                    Long cacheplayer = cache.get(playerObj);
                    if (cacheplayer == null) {
                        cacheplayer = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, playerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, cacheplayer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playerColKey, rowIndex);
                }
                String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$playerName();
                if (realmGet$playerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, rowIndex, false);
                }
                GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cachegame = cache.get(gameObj);
                    if (cachegame == null) {
                        cachegame = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, cachegame, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTenpaiColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isTenpai(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isYakitoriColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isYakitori(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReachColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isReach(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHuroColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isHuro(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chipColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$chip(), false);
                String realmGet$directionId = ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$directionId();
                if (realmGet$directionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directionIdColKey, rowIndex, realmGet$directionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directionIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaremeColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) object).realmGet$isWareme(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels. Links beyond the limit come back
     * null: with maxDepth 0, the top-level copy gets every scalar, but kyoku, player and game are
     * requested at depth 1 > 0 and so come back null. The cache maps each managed object to its
     * copy and the shallowest depth it was filled at, so shared and cyclic references yield one
     * copy.
     */
    public static StateObject createDetachedCopy(StateObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StateObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StateObject();
            // Cached before the fields are filled, so a link cycle that returns to this object
            // stops at the cache instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StateObject) cachedObject.object;
            }
            unmanagedObject = (StateObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) realmObject;
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        KyokuObject kyokuObj = realmSource.realmGet$kyoku();
        unmanagedCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createDetachedCopy(kyokuObj, (currentDepth + 1), maxDepth, cache));
        RealmPlayer playerObj = realmSource.realmGet$player();
        unmanagedCopy.realmSet$player(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createDetachedCopy(playerObj, (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$playerName(realmSource.realmGet$playerName());
        GameObject gameObj = realmSource.realmGet$game();
        unmanagedCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createDetachedCopy(gameObj, (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$isTenpai(realmSource.realmGet$isTenpai());
        unmanagedCopy.realmSet$isYakitori(realmSource.realmGet$isYakitori());
        unmanagedCopy.realmSet$isReach(realmSource.realmGet$isReach());
        unmanagedCopy.realmSet$isHuro(realmSource.realmGet$isHuro());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$chip(realmSource.realmGet$chip());
        unmanagedCopy.realmSet$directionId(realmSource.realmGet$directionId());
        unmanagedCopy.realmSet$isWareme(realmSource.realmGet$isWareme());
        // The copy is unmanaged, so the primary key is set on the plain object; the proxy's
        // throwing realmSet$id does not apply to it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in a single builder write. Null
     * links are written as null and non-null links are resolved through the cache or the target
     * type's copyOrUpdate with update forced to true. Unlike insertOrUpdate, every value goes
     * through OsObjectBuilder, so the import flags apply to this write.
     */
    static StateObject update(Realm realm, StateObjectColumnInfo columnInfo, StateObject realmObject, StateObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(StateObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
        RealmPlayer playerObj = realmObjectSource.realmGet$player();
        if (playerObj == null) {
            builder.addNull(columnInfo.playerColKey);
        } else {
            RealmPlayer cacheplayer = (RealmPlayer) cache.get(playerObj);
            if (cacheplayer != null) {
                builder.addObject(columnInfo.playerColKey, cacheplayer);
            } else {
                builder.addObject(columnInfo.playerColKey, milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), playerObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.playerNameColKey, realmObjectSource.realmGet$playerName());
        GameObject gameObj = realmObjectSource.realmGet$game();
        if (gameObj == null) {
            builder.addNull(columnInfo.gameColKey);
        } else {
            GameObject cachegame = (GameObject) cache.get(gameObj);
            if (cachegame != null) {
                builder.addObject(columnInfo.gameColKey, cachegame);
            } else {
                builder.addObject(columnInfo.gameColKey, milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(GameObject.class), gameObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isTenpaiColKey, realmObjectSource.realmGet$isTenpai());
        builder.addBoolean(columnInfo.isYakitoriColKey, realmObjectSource.realmGet$isYakitori());
        builder.addBoolean(columnInfo.isReachColKey, realmObjectSource.realmGet$isReach());
        builder.addBoolean(columnInfo.isHuroColKey, realmObjectSource.realmGet$isHuro());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addInteger(columnInfo.chipColKey, realmObjectSource.realmGet$chip());
        builder.addString(columnInfo.directionIdColKey, realmObjectSource.realmGet$directionId());
        builder.addBoolean(columnInfo.isWaremeColKey, realmObjectSource.realmGet$isWareme());
        // The id written is the one copyOrUpdate used to find this row, so the primary key keeps
        // its value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Applies all the collected values to the row found by its primary key and returns
        // realmObject, the proxy built on that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints "Invalid object"
        // instead of throwing from an accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StateObject = proxy[");
        stringBuilder.append("{kyoku:");
        // Links print only their class name or "null" rather than recursing, so cycles and large
        // graphs stay out of the output, which looks like "StateObject =
        // proxy[{kyoku:null},{player:RealmPlayer},...]".
        stringBuilder.append(realmGet$kyoku() != null ? "KyokuObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{player:");
        stringBuilder.append(realmGet$player() != null ? "RealmPlayer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playerName:");
        stringBuilder.append(realmGet$playerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{game:");
        stringBuilder.append(realmGet$game() != null ? "GameObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTenpai:");
        stringBuilder.append(realmGet$isTenpai());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isYakitori:");
        stringBuilder.append(realmGet$isYakitori());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReach:");
        stringBuilder.append(realmGet$isReach());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHuro:");
        stringBuilder.append(realmGet$isHuro());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chip:");
        stringBuilder.append(realmGet$chip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directionId:");
        stringBuilder.append(realmGet$directionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWareme:");
        stringBuilder.append(realmGet$isWareme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies call this when linking to this object, to read its Row's object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, the table name and the
     * object key. The key's two 32-bit halves are folded together by XOR before the cast, so key
     * 0x1_00000002 contributes 3. The hash stays fixed while fields change and matches equals.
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

    /**
     * Two proxies are equal only when they have the same class, the same Realm path, the same
     * frozen state, the same Realm version, the same table and the same object key. Field contents
     * are never compared, so a frozen proxy and a live proxy of the same row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy aStateObject = (milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxy)o;

        BaseRealm otherRealm = aStateObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aStateObject.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStateObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Keeps the internal table name in one constant, used both by the schema builder and by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StateObject";
    }
}
