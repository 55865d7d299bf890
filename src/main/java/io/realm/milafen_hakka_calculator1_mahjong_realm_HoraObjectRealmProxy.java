/*
 * Maps the HoraObject model onto a Realm table. A nested column-info class caches the key of each
 * of its fourteen persisted columns, and the proxy's realmGet$/realmSet$ accessors read and write
 * the bound Row through those keys instead of Java fields. A proxy takes its realm, row and column
 * info from the thread-local BaseRealm.objectContext, which the static helpers fill just before
 * calling the no-arg constructor and clear right after. Static entry points bring data in from a
 * JSONObject, a JsonReader stream, an unmanaged object, or bulk insert paths, recursing into the
 * KyokuObject, GameObject, RealmPlayer, PaoObject and HojuObject proxies for the five link fields.
 * A cache keyed by source object is passed through those recursions so a shared or cyclic object
 * maps to one row, and createDetachedCopy walks the other way to build unmanaged copies down to a
 * depth limit.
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
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses HoraObject so a managed row can be handed out wherever a HoraObject is expected. The
 * static helpers below cast both managed proxies and plain HoraObject values to the proxy
 * interface and read them through the same realmGet$ accessors, so one code path serves both kinds
 * of source.
 */
@SuppressWarnings("all")
public class milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy extends milafen.hakka.calculator1.mahjong.realm.HoraObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface {

    /**
     * Holds one column key per persisted field. The keys are resolved by name once from the schema
     * and then used by every accessor and static helper, so the order of columns in the stored
     * table does not matter to this class. super(14) sizes the base storage for the fourteen
     * columns added below.
     */
    static final class HoraObjectColumnInfo extends ColumnInfo {
        long kyokuColKey;
        long gameColKey;
        long playerColKey;
        long playerNameColKey;
        long horaStyleColKey;
        long hanStrColKey;
        long fuIntColKey;
        long scoreColKey;
        long honbaScoreColKey;
        long kyotakuScoreColKey;
        long isParentColKey;
        long paoColKey;
        long hojuColKey;
        long idColKey;

        /**
         * For each property, addColumnDetails looks up the column by name in the "HoraObject"
         * object schema, records its details in the base class and returns its key. Adding a
         * persisted field needs a new key field, a line here, a line in copy(ColumnInfo,
         * ColumnInfo), and the count raised both here and in createExpectedObjectSchemaInfo.
         */
        HoraObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HoraObject");
            this.kyokuColKey = addColumnDetails("kyoku", "kyoku", objectSchemaInfo);
            this.gameColKey = addColumnDetails("game", "game", objectSchemaInfo);
            this.playerColKey = addColumnDetails("player", "player", objectSchemaInfo);
            this.playerNameColKey = addColumnDetails("playerName", "playerName", objectSchemaInfo);
            this.horaStyleColKey = addColumnDetails("horaStyle", "horaStyle", objectSchemaInfo);
            this.hanStrColKey = addColumnDetails("hanStr", "hanStr", objectSchemaInfo);
            this.fuIntColKey = addColumnDetails("fuInt", "fuInt", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.honbaScoreColKey = addColumnDetails("honbaScore", "honbaScore", objectSchemaInfo);
            this.kyotakuScoreColKey = addColumnDetails("kyotakuScore", "kyotakuScore", objectSchemaInfo);
            this.isParentColKey = addColumnDetails("isParent", "isParent", objectSchemaInfo);
            this.paoColKey = addColumnDetails("pao", "pao", objectSchemaInfo);
            this.hojuColKey = addColumnDetails("hoju", "hoju", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone a column-info set. The base constructor takes over the
         * shared state and the mutable flag; copy(src, this) then moves the fourteen keys, which
         * the base class does not know about.
         */
        HoraObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HoraObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to HoraObjectColumnInfo, so passing a column-info set for
         * another class throws ClassCastException. A key field left out of this list would stay at
         * zero in the copy and make the accessors address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HoraObjectColumnInfo src = (HoraObjectColumnInfo) rawSrc;
            final HoraObjectColumnInfo dst = (HoraObjectColumnInfo) rawDst;
            dst.kyokuColKey = src.kyokuColKey;
            dst.gameColKey = src.gameColKey;
            dst.playerColKey = src.playerColKey;
            dst.playerNameColKey = src.playerNameColKey;
            dst.horaStyleColKey = src.horaStyleColKey;
            dst.hanStrColKey = src.hanStrColKey;
            dst.fuIntColKey = src.fuIntColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.honbaScoreColKey = src.honbaScoreColKey;
            dst.kyotakuScoreColKey = src.kyotakuScoreColKey;
            dst.isParentColKey = src.isParentColKey;
            dst.paoColKey = src.paoColKey;
            dst.hojuColKey = src.hojuColKey;
            dst.idColKey = src.idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy needs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * proxyState and the column keys in columnInfo, so a proxy used before injection fails with a
     * NullPointerException.
     */
    private HoraObjectColumnInfo columnInfo;
    private ProxyState<milafen.hakka.calculator1.mahjong.realm.HoraObject> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs; that is why
     * every static helper fills BaseRealm.objectContext before calling new and clears it
     * afterwards. Until setConstructionFinished is called, isUnderConstruction is true and setters
     * run their default-value branch.
     */
    milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once per proxy. A second call would otherwise
        // replace proxyState with one built from whatever context is current, which after clear()
        // no longer holds this proxy's row.
        if (this.proxyState != null) {
            return;
        }

        // The context is only meaningful between the caller's objectContext.set and
        // objectContext.clear; the realm, row and column info are copied out of it here so the
        // proxy keeps them after the clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HoraObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<milafen.hakka.calculator1.mahjong.realm.HoraObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values drive the isUnderConstruction branches of the setters. With
        // acceptDefaultValue false, any setter call made while the object is being constructed is
        // ignored, so field initial values in HoraObject do not overwrite data already in the row.
        // excludeFields lists link names whose default must also be skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first so a closed realm or an object from another thread fails before the
     * row is touched. A null link returns null; otherwise the realm builds a managed KyokuObject
     * for the linked object key, with default values not applied and no excluded fields.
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
     * Has two paths. While the proxy is still being constructed the write counts as a default
     * value: it is skipped when defaults are not accepted or "kyoku" is excluded, and an unmanaged
     * value is first copied into the realm so it has an object key to link to. After construction
     * the value must already be a managed object of this realm, which checkValidObject enforces.
     * Passing null clears the link; the previously linked KyokuObject row is left in place.
     */
    public void realmSet$kyoku(KyokuObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "kyoku" in the exclude list when the JSON carries
            // that key. This skip keeps a default value from creating or linking a row that the
            // JSON value would replace a moment later.
            if (proxyState.getExcludeFields$realm().contains("kyoku")) {
                return;
            }
            // copyToRealmOrUpdate turns the unmanaged value into a managed one; without it the
            // value would have no row and no object key for setLink to use.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.kyokuColKey);
            } else {
                proxyState.checkValidObject(value);
                // Goes through the table with the trailing true so the write is flagged as a
                // default value, unlike Row.setLink on the normal path below.
                row.getTable().setLink(columnInfo.kyokuColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // Outside construction a closed realm or a call from another thread is rejected here,
        // before any link is changed.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.kyokuColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.kyokuColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$kyoku, for the game link; null when the link is empty.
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
     * Same two-path logic as realmSet$kyoku, applied to the game column and the "game" exclude
     * name; a non-null value set after construction must already be managed by this realm.
     */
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.gameColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$kyoku, for the player link to a RealmPlayer row; null when the link
     * is empty.
     */
    @SuppressWarnings("cast")
    public RealmPlayer realmGet$player() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPlayer.class, proxyState.getRow$realm().getLink(columnInfo.playerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$kyoku, applied to the player column and the "player" exclude
     * name.
     */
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

            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.playerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the string column for playerName straight from the row after the realm check; nothing
     * is cached on the proxy, so each call sees the current row value.
     */
    public String realmGet$playerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playerNameColKey);
    }

    /**
     * playerName is a required column, so null is rejected with IllegalArgumentException on both
     * paths before anything is written. Unlike the link setters, this branch has no exclude-name
     * check, because only link names are ever put in the exclude list.
     */
    public void realmSet$playerName(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * Reads horaStyle from the row on every call, after the realm validity check.
     */
    public String realmGet$horaStyle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.horaStyleColKey);
    }

    /**
     * Same rules as realmSet$playerName for the required horaStyle column: null throws on both
     * paths, and a default write is dropped when defaults are not accepted.
     */
    public void realmSet$horaStyle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'horaStyle' to null.");
            }
            row.getTable().setString(columnInfo.horaStyleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'horaStyle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.horaStyleColKey, value);
    }

    /**
     * Reads hanStr from the row on every call, after the realm validity check.
     */
    public String realmGet$hanStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hanStrColKey);
    }

    /**
     * Same rules as realmSet$playerName for the required hanStr column: null throws, and a default
     * write is dropped when defaults are not accepted.
     */
    public void realmSet$hanStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hanStr' to null.");
            }
            row.getTable().setString(columnInfo.hanStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hanStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hanStrColKey, value);
    }

    /**
     * The column is a 64-bit INTEGER and the (int) cast keeps only the low 32 bits; for example, a
     * stored 2147483648 would read back as -2147483648. Values written through this class come
     * from int and so always fit.
     */
    public int realmGet$fuInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fuIntColKey);
    }

    /**
     * The int is widened to long for the INTEGER column. A primitive cannot be null, so the only
     * check in the construction branch is whether defaults are accepted.
     */
    public void realmSet$fuInt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fuIntColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fuIntColKey, value);
    }

    /**
     * Same int narrowing from the stored long as realmGet$fuInt, applied to the score column.
     */
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    /**
     * Same as realmSet$fuInt for the score column.
     */
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value);
    }

    /**
     * Same int narrowing from the stored long as realmGet$fuInt, for honbaScore.
     */
    public int realmGet$honbaScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.honbaScoreColKey);
    }

    /**
     * Same as realmSet$fuInt for the honbaScore column.
     */
    public void realmSet$honbaScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.honbaScoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.honbaScoreColKey, value);
    }

    /**
     * Same int narrowing from the stored long as realmGet$fuInt, for kyotakuScore.
     */
    public int realmGet$kyotakuScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kyotakuScoreColKey);
    }

    /**
     * Same as realmSet$fuInt for the kyotakuScore column.
     */
    public void realmSet$kyotakuScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kyotakuScoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kyotakuScoreColKey, value);
    }

    /**
     * Reads the required boolean column after the realm validity check.
     */
    public boolean realmGet$isParent() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isParentColKey);
    }

    /**
     * Same pattern as the integer setters; a default write is dropped unless defaults are
     * accepted.
     */
    public void realmSet$isParent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isParentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isParentColKey, value);
    }

    /**
     * Same lookup as realmGet$kyoku, for the pao link to a PaoObject row.
     */
    @SuppressWarnings("cast")
    public PaoObject realmGet$pao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PaoObject.class, proxyState.getRow$realm().getLink(columnInfo.paoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$kyoku, applied to the pao column and the "pao" exclude name.
     */
    public void realmSet$pao(PaoObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pao")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.paoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.paoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$kyoku, for the hoju link to a HojuObject row.
     */
    @SuppressWarnings("cast")
    public HojuObject realmGet$hoju() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hojuColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HojuObject.class, proxyState.getRow$realm().getLink(columnInfo.hojuColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$kyoku, applied to the hoju column and the "hoju" exclude
     * name.
     */
    public void realmSet$hoju(HojuObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hoju")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.hojuColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.hojuColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.hojuColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.hojuColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the primary-key string stored in the row; it cannot change after creation, since
     * realmSet$id refuses every call outside construction.
     */
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id is fixed when the row is created by createObjectInternal, createRowWithPrimaryKey or
     * OsObjectBuilder, so a call during construction does nothing. Any later call throws
     * RealmException after the realm check, even when the value equals the current id. The
     * realmSet$id calls in createUsingJsonStream and createDetachedCopy act on plain HoraObject
     * instances, not on this proxy.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Describes the table as fourteen persisted properties and no computed ones; the 14 must match
     * the number of add calls. The five link properties name their target classes. The three flags
     * passed to addPersistedProperty are primary key, indexed and required: every scalar is
     * required, and id is also the primary key. The false after "HoraObject" marks the class as
     * not embedded.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HoraObject", false, 14, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "kyoku", RealmFieldType.OBJECT, "KyokuObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "game", RealmFieldType.OBJECT, "GameObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "player", RealmFieldType.OBJECT, "RealmPlayer");
        builder.addPersistedProperty(NO_ALIAS, "playerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "horaStyle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hanStr", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fuInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "honbaScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "kyotakuScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isParent", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "pao", RealmFieldType.OBJECT, "PaoObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "hoju", RealmFieldType.OBJECT, "HojuObject");
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened realm; the result supplies the column keys every
     * accessor uses.
     */
    public static HoraObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HoraObjectColumnInfo(schemaInfo);
    }

    /**
     * This name, ClassNameHelper.INTERNAL_CLASS_NAME and the schema lookup in the
     * HoraObjectColumnInfo constructor all use the same string, and they must stay equal for the
     * lookup to find the table.
     */
    public static String getSimpleClassName() {
        return "HoraObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HoraObject";
    }

    /**
     * With update true, the JSON "id" is looked up first and an existing row is reused; otherwise
     * a new object is created with that id. Each key present in the JSON then overwrites its
     * column, and absent keys leave the column as it is. A missing "id" key always throws:
     * JSONObject.isNull is true for an absent key, so the lookup is skipped and the create path
     * rejects it.
     */
    @SuppressWarnings("cast")
    public static HoraObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the five link names that may be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        milafen.hakka.calculator1.mahjong.realm.HoraObject obj = null;
        if (update) {
            Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
            HoraObjectColumnInfo columnInfo = (HoraObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // Example: {"id":"h1","score":8000} with update true and a stored row "h1" wraps that
            // row, so only score changes. With update false, or with no row "h1", a new object is
            // created instead.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built with defaults off and no exclusions, so constructing it
                    // leaves the existing row untouched. The clear in finally keeps a failed
                    // construction from leaving this row in the thread's context for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link names present in the JSON are excluded from defaults so that creating the object
        // does not make linked rows that the values below would replace at once.
        if (obj == null) {
            if (json.has("kyoku")) {
                excludeFields.add("kyoku");
            }
            if (json.has("game")) {
                excludeFields.add("game");
            }
            if (json.has("player")) {
                excludeFields.add("player");
            }
            if (json.has("pao")) {
                excludeFields.add("pao");
            }
            if (json.has("hoju")) {
                excludeFields.add("hoju");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy) realm.createObjectInternal(milafen.hakka.calculator1.mahjong.realm.HoraObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy) realm.createObjectInternal(milafen.hakka.calculator1.mahjong.realm.HoraObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here, obj is the found or new managed object. Nested JSON objects are built by the
        // target class's own createOrUpdateUsingJsonObject with the same update flag and then
        // linked. A JSON null clears a link, and for the required string fields it throws in the
        // setter.
        final milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) obj;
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
        if (json.has("player")) {
            if (json.isNull("player")) {
                objProxy.realmSet$player(null);
            } else {
                RealmPlayer playerObj = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("player"), update);
                objProxy.realmSet$player(playerObj);
            }
        }
        if (json.has("playerName")) {
            if (json.isNull("playerName")) {
                objProxy.realmSet$playerName(null);
            } else {
                objProxy.realmSet$playerName((String) json.getString("playerName"));
            }
        }
        if (json.has("horaStyle")) {
            if (json.isNull("horaStyle")) {
                objProxy.realmSet$horaStyle(null);
            } else {
                objProxy.realmSet$horaStyle((String) json.getString("horaStyle"));
            }
        }
        if (json.has("hanStr")) {
            if (json.isNull("hanStr")) {
                objProxy.realmSet$hanStr(null);
            } else {
                objProxy.realmSet$hanStr((String) json.getString("hanStr"));
            }
        }
        // Fields are applied in the order kyoku, game, player, playerName, horaStyle, hanStr,
        // fuInt, score, honbaScore, kyotakuScore, isParent, pao, hoju. So when a null here throws,
        // the object and every field before it in that order have already been written.
        if (json.has("fuInt")) {
            if (json.isNull("fuInt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fuInt' to null.");
            } else {
                objProxy.realmSet$fuInt((int) json.getInt("fuInt"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("honbaScore")) {
            if (json.isNull("honbaScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'honbaScore' to null.");
            } else {
                objProxy.realmSet$honbaScore((int) json.getInt("honbaScore"));
            }
        }
        if (json.has("kyotakuScore")) {
            if (json.isNull("kyotakuScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kyotakuScore' to null.");
            } else {
                objProxy.realmSet$kyotakuScore((int) json.getInt("kyotakuScore"));
            }
        }
        if (json.has("isParent")) {
            if (json.isNull("isParent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
            } else {
                objProxy.realmSet$isParent((boolean) json.getBoolean("isParent"));
            }
        }
        if (json.has("pao")) {
            if (json.isNull("pao")) {
                objProxy.realmSet$pao(null);
            } else {
                PaoObject paoObj = milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pao"), update);
                objProxy.realmSet$pao(paoObj);
            }
        }
        if (json.has("hoju")) {
            if (json.isNull("hoju")) {
                objProxy.realmSet$hoju(null);
            } else {
                HojuObject hojuObj = milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hoju"), update);
                objProxy.realmSet$hoju(hojuObj);
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged HoraObject first and only then copies it into
     * the realm with copyToRealmOrUpdate. That copy inserts a new row or replaces an existing one
     * with the same id whatever the caller wants. Nested objects are created in the realm by their
     * own createUsingJsonStream while the stream is read, before this object's row exists. Unknown
     * keys are skipped.
     */
    @SuppressWarnings("cast")
    public static HoraObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        milafen.hakka.calculator1.mahjong.realm.HoraObject obj = new milafen.hakka.calculator1.mahjong.realm.HoraObject();
        final milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("kyoku")) {
                // A JSON null must be consumed with skipValue before setting the link to null;
                // otherwise the reader would still be positioned on the null token when nextName
                // runs for the next key.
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
            } else if (name.equals("horaStyle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$horaStyle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$horaStyle(null);
                }
            } else if (name.equals("hanStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hanStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hanStr(null);
                }
            } else if (name.equals("fuInt")) {
                // The setter takes a primitive int, so a JSON null cannot be stored; the null
                // token is consumed and the import is stopped with IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fuInt' to null.");
                } else {
                    objProxy.realmSet$fuInt((int) reader.nextInt());
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    objProxy.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("honbaScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'honbaScore' to null.");
                } else {
                    objProxy.realmSet$honbaScore((int) reader.nextInt());
                }
            } else if (name.equals("kyotakuScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kyotakuScore' to null.");
                } else {
                    objProxy.realmSet$kyotakuScore((int) reader.nextInt());
                }
            } else if (name.equals("isParent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
                } else {
                    objProxy.realmSet$isParent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pao(null);
                } else {
                    PaoObject paoObj = milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pao(paoObj);
                }
            } else if (name.equals("hoju")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hoju(null);
                } else {
                    HojuObject hojuObj = milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$hoju(hojuObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for any "id" key, including "id":null, so this checks presence, not value.
                // Example: {"id":null} passes, while {"score":1} is read to the end, with any
                // nested objects already created, and then throws below.
                foundPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts or replaces by id, so importing the same stream twice leaves one row with the
        // later values rather than failing on a duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Called by copy right after OsObjectBuilder creates the row. The column info is taken from
     * the realm's schema, not from the caller's argument.
     */
    static milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wrap an existing row in a proxy without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class), false, Collections.<String>emptyList());
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy obj = new milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a live managed object of a realm with the
     * same file path, and throws when its realm belongs to another thread. A managed object from a
     * different file, or a frozen one, is copied like an unmanaged one. A cache hit returns the
     * earlier result, which stops cycles. With update true and a stored row carrying the same id,
     * that row is overwritten by update; otherwise copy makes a new row.
     */
    public static HoraObject copyOrUpdate(Realm realm, HoraObjectColumnInfo columnInfo, HoraObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HoraObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // The source's id is read through the interface, so this works for unmanaged objects
            // and for managed ones from another file alike.
            long rowIndex = table.findFirstString(pkColumnKey, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy();
                    // The wrapped row is cached before update runs, so links that lead back to
                    // this same source object resolve to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar column and the id in one OsObjectBuilder, creates the row, and caches
     * its proxy before touching any link. That order lets a link cycle back to newObject find the
     * cached proxy instead of copying it again. Each link is then cleared, taken from the cache,
     * or copied through the target class's copyOrUpdate with the same update flag. The proxy has
     * finished construction, so those realmSet$ calls take the checked, non-default path.
     */
    public static HoraObject copy(Realm realm, HoraObjectColumnInfo columnInfo, HoraObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HoraObject) cachedRealmObject;
        }

        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.playerNameColKey, realmObjectSource.realmGet$playerName());
        builder.addString(columnInfo.horaStyleColKey, realmObjectSource.realmGet$horaStyle());
        builder.addString(columnInfo.hanStrColKey, realmObjectSource.realmGet$hanStr());
        builder.addInteger(columnInfo.fuIntColKey, realmObjectSource.realmGet$fuInt());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addInteger(columnInfo.honbaScoreColKey, realmObjectSource.realmGet$honbaScore());
        builder.addInteger(columnInfo.kyotakuScoreColKey, realmObjectSource.realmGet$kyotakuScore());
        builder.addBoolean(columnInfo.isParentColKey, realmObjectSource.realmGet$isParent());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        KyokuObject kyokuObj = realmObjectSource.realmGet$kyoku();
        // Links are resolved in the order kyoku, game, player, pao, hoju; each nested copyOrUpdate
        // receives the same cache, so a GameObject shared by several sources is copied only once.
        if (kyokuObj == null) {
            realmObjectCopy.realmSet$kyoku(null);
        } else {
            KyokuObject cachedkyoku = (KyokuObject) cache.get(kyokuObj);
            if (cachedkyoku != null) {
                realmObjectCopy.realmSet$kyoku(cachedkyoku);
            } else {
                realmObjectCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.KyokuObjectColumnInfo) realm.getSchema().getColumnInfo(KyokuObject.class), kyokuObj, update, cache, flags));
            }
        }

        GameObject gameObj = realmObjectSource.realmGet$game();
        if (gameObj == null) {
            realmObjectCopy.realmSet$game(null);
        } else {
            GameObject cachedgame = (GameObject) cache.get(gameObj);
            if (cachedgame != null) {
                realmObjectCopy.realmSet$game(cachedgame);
            } else {
                realmObjectCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.GameObjectColumnInfo) realm.getSchema().getColumnInfo(GameObject.class), gameObj, update, cache, flags));
            }
        }

        RealmPlayer playerObj = realmObjectSource.realmGet$player();
        if (playerObj == null) {
            realmObjectCopy.realmSet$player(null);
        } else {
            RealmPlayer cachedplayer = (RealmPlayer) cache.get(playerObj);
            if (cachedplayer != null) {
                realmObjectCopy.realmSet$player(cachedplayer);
            } else {
                realmObjectCopy.realmSet$player(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.RealmPlayerColumnInfo) realm.getSchema().getColumnInfo(RealmPlayer.class), playerObj, update, cache, flags));
            }
        }

        PaoObject paoObj = realmObjectSource.realmGet$pao();
        if (paoObj == null) {
            realmObjectCopy.realmSet$pao(null);
        } else {
            PaoObject cachedpao = (PaoObject) cache.get(paoObj);
            if (cachedpao != null) {
                realmObjectCopy.realmSet$pao(cachedpao);
            } else {
                realmObjectCopy.realmSet$pao(milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class), paoObj, update, cache, flags));
            }
        }

        HojuObject hojuObj = realmObjectSource.realmGet$hoju();
        if (hojuObj == null) {
            realmObjectCopy.realmSet$hoju(null);
        } else {
            HojuObject cachedhoju = (HojuObject) cache.get(hojuObj);
            if (cachedhoju != null) {
                realmObjectCopy.realmSet$hoju(cachedhoju);
            } else {
                realmObjectCopy.realmSet$hoju(milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.HojuObjectColumnInfo) realm.getSchema().getColumnInfo(HojuObject.class), hojuObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight through native table calls without building proxies, and returns the object
     * key of the row. An object already managed by this realm file returns its own key. If the id
     * already exists, throwDuplicatePrimaryKeyException is called; otherwise a row is created with
     * that id. Null strings and null links are skipped, so those columns keep the values the new
     * row starts with. Linked objects go through their own insert unless they are already in the
     * cache.
     */
    public static long insert(Realm realm, HoraObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long tableNativePtr = table.getNativePtr();
        HoraObjectColumnInfo columnInfo = (HoraObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // With a null id, the lookup above is skipped and createRowWithPrimaryKey receives null as
        // the key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are inserted, so a cycle that leads back to this object reuses
        // this row key instead of inserting it again.
        cache.put(object, rowIndex);

        // Insert object
        KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyoku();
        if (kyokuObj != null) {
            Long cacheFielPtr = cache.get(kyokuObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
            }
            // Example: two HoraObjects share GameObject g. Inserting the first puts g in the
            // cache; the second finds cache.get(g) and only writes the link, so g ends up as one
            // row.
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, (long)cacheFielPtr, false);
        }

        // Insert object
        GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            Long cacheFielPtr = cache.get(gameObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, (long)cacheFielPtr, false);
        }

        // Insert object
        RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$player();
        if (playerObj != null) {
            Long cacheFielPtr = cache.get(playerObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, playerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, (long)cacheFielPtr, false);
        }
        String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
        }
        String realmGet$horaStyle = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$horaStyle();
        if (realmGet$horaStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaStyleColKey, rowIndex, realmGet$horaStyle, false);
        }
        String realmGet$hanStr = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hanStr();
        if (realmGet$hanStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hanStrColKey, rowIndex, realmGet$hanStr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fuIntColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$fuInt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kyotakuScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyotakuScore(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$isParent(), false);

        // Insert object
        PaoObject paoObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$pao();
        if (paoObj != null) {
            Long cacheFielPtr = cache.get(paoObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.insert(realm, paoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paoColKey, rowIndex, (long)cacheFielPtr, false);
        }

        // Insert object
        HojuObject hojuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hoju();
        if (hojuObj != null) {
            Long cacheFielPtr = cache.get(hojuObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.insert(realm, hojuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hojuColKey, rowIndex, (long)cacheFielPtr, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch and then applies
     * the single-object insert rules to each element. Elements already in the cache, for example
     * because an earlier element linked to them, are skipped. Managed objects of the same realm
     * file are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long tableNativePtr = table.getNativePtr();
        HoraObjectColumnInfo columnInfo = (HoraObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long pkColumnKey = columnInfo.idColKey;
        HoraObject object = null;
        while (objects.hasNext()) {
            object = (HoraObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Recording the key lets later elements that link to this object find
                            // it in the cache instead of inserting it.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyoku();
                if (kyokuObj != null) {
                    Long cacheFielPtr = cache.get(kyokuObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insert(realm, kyokuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, (long)cacheFielPtr, false);
                }
                GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cacheFielPtr = cache.get(gameObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insert(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, (long)cacheFielPtr, false);
                }
                RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$player();
                if (playerObj != null) {
                    Long cacheFielPtr = cache.get(playerObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insert(realm, playerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, (long)cacheFielPtr, false);
                }
                String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$playerName();
                if (realmGet$playerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
                }
                String realmGet$horaStyle = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$horaStyle();
                if (realmGet$horaStyle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horaStyleColKey, rowIndex, realmGet$horaStyle, false);
                }
                String realmGet$hanStr = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hanStr();
                if (realmGet$hanStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hanStrColKey, rowIndex, realmGet$hanStr, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fuIntColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$fuInt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kyotakuScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyotakuScore(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$isParent(), false);
                PaoObject paoObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$pao();
                if (paoObj != null) {
                    Long cacheFielPtr = cache.get(paoObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.insert(realm, paoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paoColKey, rowIndex, (long)cacheFielPtr, false);
                }
                HojuObject hojuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hoju();
                if (hojuObj != null) {
                    Long cacheFielPtr = cache.get(hojuObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.insert(realm, hojuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hojuColKey, rowIndex, (long)cacheFielPtr, false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same id is reused rather than treated as a
     * duplicate, and every column is written. Null links are cleared and null strings are written
     * as null, so the row ends up matching the object field for field. Linked objects go through
     * their own insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, HoraObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long tableNativePtr = table.getNativePtr();
        HoraObjectColumnInfo columnInfo = (HoraObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only when no row has this id is one created; otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyoku();
        if (kyokuObj != null) {
            Long cacheFielPtr = cache.get(kyokuObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, (long)cacheFielPtr, false);
        } else {
            // Clearing is needed here because on the update path the row may still point at a
            // linked object from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
        }
        GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$game();
        if (gameObj != null) {
            Long cacheFielPtr = cache.get(gameObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, (long)cacheFielPtr, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
        }
        RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$player();
        if (playerObj != null) {
            Long cacheFielPtr = cache.get(playerObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, playerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, (long)cacheFielPtr, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playerColKey, rowIndex);
        }
        String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, rowIndex, false);
        }
        String realmGet$horaStyle = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$horaStyle();
        if (realmGet$horaStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaStyleColKey, rowIndex, realmGet$horaStyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.horaStyleColKey, rowIndex, false);
        }
        String realmGet$hanStr = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hanStr();
        if (realmGet$hanStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hanStrColKey, rowIndex, realmGet$hanStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hanStrColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fuIntColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$fuInt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kyotakuScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyotakuScore(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$isParent(), false);
        PaoObject paoObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$pao();
        if (paoObj != null) {
            Long cacheFielPtr = cache.get(paoObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.insertOrUpdate(realm, paoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paoColKey, rowIndex, (long)cacheFielPtr, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paoColKey, rowIndex);
        }
        HojuObject hojuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hoju();
        if (hojuObj != null) {
            Long cacheFielPtr = cache.get(hojuObj);
            if (cacheFielPtr == null) {
                cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.insertOrUpdate(realm, hojuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hojuColKey, rowIndex, (long)cacheFielPtr, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hojuColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are resolved once, then each element not
     * yet in the cache is matched by id, created if missing, and has all of its columns
     * overwritten as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long tableNativePtr = table.getNativePtr();
        HoraObjectColumnInfo columnInfo = (HoraObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
        long pkColumnKey = columnInfo.idColKey;
        HoraObject object = null;
        while (objects.hasNext()) {
            object = (HoraObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                KyokuObject kyokuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyoku();
                if (kyokuObj != null) {
                    Long cacheFielPtr = cache.get(kyokuObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.insertOrUpdate(realm, kyokuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex, (long)cacheFielPtr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.kyokuColKey, rowIndex);
                }
                GameObject gameObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$game();
                if (gameObj != null) {
                    Long cacheFielPtr = cache.get(gameObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.insertOrUpdate(realm, gameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gameColKey, rowIndex, (long)cacheFielPtr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gameColKey, rowIndex);
                }
                RealmPlayer playerObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$player();
                if (playerObj != null) {
                    Long cacheFielPtr = cache.get(playerObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.insertOrUpdate(realm, playerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerColKey, rowIndex, (long)cacheFielPtr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playerColKey, rowIndex);
                }
                String realmGet$playerName = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$playerName();
                if (realmGet$playerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, rowIndex, realmGet$playerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, rowIndex, false);
                }
                String realmGet$horaStyle = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$horaStyle();
                if (realmGet$horaStyle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horaStyleColKey, rowIndex, realmGet$horaStyle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.horaStyleColKey, rowIndex, false);
                }
                String realmGet$hanStr = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hanStr();
                if (realmGet$hanStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hanStrColKey, rowIndex, realmGet$hanStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hanStrColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fuIntColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$fuInt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kyotakuScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$kyotakuScore(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$isParent(), false);
                PaoObject paoObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$pao();
                if (paoObj != null) {
                    Long cacheFielPtr = cache.get(paoObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.insertOrUpdate(realm, paoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paoColKey, rowIndex, (long)cacheFielPtr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paoColKey, rowIndex);
                }
                HojuObject hojuObj = ((milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) object).realmGet$hoju();
                if (hojuObj != null) {
                    Long cacheFielPtr = cache.get(hojuObj);
                    if (cacheFielPtr == null) {
                        cacheFielPtr = milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.insertOrUpdate(realm, hojuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hojuColKey, rowIndex, (long)cacheFielPtr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hojuColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain HoraObject graph from a managed one, following links while currentDepth does
     * not exceed maxDepth; links deeper than that become null. Example with maxDepth 1: this
     * object at depth 0 gets every scalar, its kyoku is copied at depth 1, and that kyoku's own
     * links at depth 2 come back null. The cache maps each managed object to its copy and the
     * shallowest depth at which it was filled.
     */
    public static HoraObject createDetachedCopy(HoraObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        milafen.hakka.calculator1.mahjong.realm.HoraObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new milafen.hakka.calculator1.mahjong.realm.HoraObject();
            // Cached before its fields are filled, so a link cycle back to this object returns the
            // partly filled copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (milafen.hakka.calculator1.mahjong.realm.HoraObject)cachedObject.object;
            }
            unmanagedObject = (milafen.hakka.calculator1.mahjong.realm.HoraObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of kyoku
        unmanagedCopy.realmSet$kyoku(milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxy.createDetachedCopy(realmSource.realmGet$kyoku(), nextDepth, maxDepth, cache));

        // Deep copy of game
        unmanagedCopy.realmSet$game(milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxy.createDetachedCopy(realmSource.realmGet$game(), nextDepth, maxDepth, cache));

        // Deep copy of player
        unmanagedCopy.realmSet$player(milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxy.createDetachedCopy(realmSource.realmGet$player(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$playerName(realmSource.realmGet$playerName());
        unmanagedCopy.realmSet$horaStyle(realmSource.realmGet$horaStyle());
        unmanagedCopy.realmSet$hanStr(realmSource.realmGet$hanStr());
        unmanagedCopy.realmSet$fuInt(realmSource.realmGet$fuInt());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$honbaScore(realmSource.realmGet$honbaScore());
        unmanagedCopy.realmSet$kyotakuScore(realmSource.realmGet$kyotakuScore());
        unmanagedCopy.realmSet$isParent(realmSource.realmGet$isParent());

        // Deep copy of pao
        unmanagedCopy.realmSet$pao(milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.createDetachedCopy(realmSource.realmGet$pao(), nextDepth, maxDepth, cache));

        // Deep copy of hoju
        unmanagedCopy.realmSet$hoju(milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.createDetachedCopy(realmSource.realmGet$hoju(), nextDepth, maxDepth, cache));
        // Runs on the plain copy, so the primary key can be set here; the proxy's own realmSet$id
        // would throw.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject into the existing row of realmObject in one builder call,
     * updateExistingTopLevelObject, and returns the same proxy. Null links become addNull.
     * Non-null links come from the cache or from the target class's copyOrUpdate, always with
     * update true whatever the caller asked for. The id written is the one used to find this row,
     * so the key does not change.
     */
    static milafen.hakka.calculator1.mahjong.realm.HoraObject update(Realm realm, HoraObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.HoraObject realmObject, milafen.hakka.calculator1.mahjong.realm.HoraObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.HoraObject.class);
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
        builder.addString(columnInfo.horaStyleColKey, realmObjectSource.realmGet$horaStyle());
        builder.addString(columnInfo.hanStrColKey, realmObjectSource.realmGet$hanStr());
        builder.addInteger(columnInfo.fuIntColKey, realmObjectSource.realmGet$fuInt());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addInteger(columnInfo.honbaScoreColKey, realmObjectSource.realmGet$honbaScore());
        builder.addInteger(columnInfo.kyotakuScoreColKey, realmObjectSource.realmGet$kyotakuScore());
        builder.addBoolean(columnInfo.isParentColKey, realmObjectSource.realmGet$isParent());

        PaoObject paoObj = realmObjectSource.realmGet$pao();
        if (paoObj == null) {
            builder.addNull(columnInfo.paoColKey);
        } else {
            PaoObject cachepao = (PaoObject) cache.get(paoObj);
            if (cachepao != null) {
                builder.addObject(columnInfo.paoColKey, cachepao);
            } else {
                builder.addObject(columnInfo.paoColKey, milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxy.PaoObjectColumnInfo) realm.getSchema().getColumnInfo(PaoObject.class), paoObj, true, cache, flags));
            }
        }

        HojuObject hojuObj = realmObjectSource.realmGet$hoju();
        if (hojuObj == null) {
            builder.addNull(columnInfo.hojuColKey);
        } else {
            HojuObject cachehoju = (HojuObject) cache.get(hojuObj);
            if (cachehoju != null) {
                builder.addObject(columnInfo.hojuColKey, cachehoju);
            } else {
                builder.addObject(columnInfo.hojuColKey, milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxy.HojuObjectColumnInfo) realm.getSchema().getColumnInfo(HojuObject.class), hojuObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reports "Invalid object" for a deleted object or a closed realm instead of failing in the
     * getters. Links print only the target class name or null, so linked objects are not read or
     * expanded. Example output: HoraObject =
     * proxy[{kyoku:KyokuObject},{game:null},...,{isParent:true},{pao:null},{hoju:null},{id:h1}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HoraObject = proxy[");
        stringBuilder.append("{kyoku:");
        stringBuilder.append(realmGet$kyoku() != null ? "KyokuObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{game:");
        stringBuilder.append(realmGet$game() != null ? "GameObject" : "null");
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
        stringBuilder.append("{horaStyle:");
        stringBuilder.append(realmGet$horaStyle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hanStr:");
        stringBuilder.append(realmGet$hanStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuInt:");
        stringBuilder.append(realmGet$fuInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{honbaScore:");
        stringBuilder.append(realmGet$honbaScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kyotakuScore:");
        stringBuilder.append(realmGet$kyotakuScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isParent:");
        stringBuilder.append(realmGet$isParent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pao:");
        stringBuilder.append(realmGet$pao() != null ? "PaoObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hoju:");
        stringBuilder.append(realmGet$hoju() != null ? "HojuObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and the static helpers reach this object's realm and row, for example to
     * compare realm paths in copyOrUpdate or to take the object key in the realmSet$ link setters.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key, the same identity that equals
     * checks, so proxies equal under equals share a hash. Column values are not included, so
     * editing a field does not change the hash. The last step folds the 64-bit key: for objKey 5,
     * (int)(5 ^ 0) is 5.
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
     * Two proxies are equal when they are of the same class and share realm path, frozen state,
     * realm version, table name and object key; field values are not compared. Two proxies over
     * the same row of the same live realm are therefore equal, while a frozen proxy and a live
     * proxy of that row are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;
        milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy aHoraObject = (milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHoraObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen realm taken at one version and another frozen at a later version point to
        // different snapshots, so their proxies compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHoraObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHoraObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
