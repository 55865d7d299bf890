/*
 * Binds the PreferenceObject model to a Realm table, with each proxy instance wrapping one row and
 * reaching five persisted properties through column keys held in PreferenceObjectColumnInfo. The
 * five are the string key id, three object links and the string threeMahLackPosId. Static helpers
 * describe the expected schema and turn JSON, single unmanaged objects or iterators of objects
 * into rows, recursing into the GameSettingObject and InAppPurchaseStatusObject proxies for linked
 * objects. A proxy is only usable once the thread-local BaseRealm.objectContext holds its realm,
 * row and column info, so creation sites set that context, construct the proxy and then clear it.
 * Identity-keyed caches passed through the recursive calls keep an object reached twice from being
 * written twice and let cycles of links resolve.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a PreferenceObject: every accessor reads or writes the row held in proxyState,
 * after checking that the realm is still usable. Setters behave differently while the proxy is
 * under construction, which is when default values are applied, and after construction has
 * finished.
 */
@SuppressWarnings("all")
public class milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy extends milafen.hakka.calculator1.mahjong.realm.PreferenceObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface {

    /**
     * Holds the native column key for each of the five persisted properties, resolved once against
     * a concrete schema so that accessors address columns by key rather than by name.
     */
    static final class PreferenceObjectColumnInfo extends ColumnInfo {
        /**
         * Each key is set either by addColumnDetails in the schema constructor or by the
         * field-by-field copy below; a property added to the model needs a field here and an entry
         * in both places.
         */
        long idColKey;
        long fourSettingColKey;
        long threeSettingColKey;
        long inAppStatusColKey;
        long threeMahLackPosIdColKey;

        PreferenceObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below; the number has to change together with
            // them.
            super(5);
            // Looks the table up under the internal name "PreferenceObject", the same name
            // ClassNameHelper exposes and the schema builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreferenceObject");
            // addColumnDetails records the Java field name against the stored column name,
            // identical for every property here, and returns that column's key.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.fourSettingColKey = addColumnDetails("fourSetting", "fourSetting", objectSchemaInfo);
            this.threeSettingColKey = addColumnDetails("threeSetting", "threeSetting", objectSchemaInfo);
            this.inAppStatusColKey = addColumnDetails("inAppStatus", "inAppStatus", objectSchemaInfo);
            this.threeMahLackPosIdColKey = addColumnDetails("threeMahLackPosId", "threeMahLackPosId", objectSchemaInfo);
        }

        /**
         * Copying constructor reached through copy(boolean): the superclass receives the
         * mutability flag, then copy(src, this) transfers the five keys.
         */
        PreferenceObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PreferenceObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to this type, so passing column info that belongs to another
            // model throws ClassCastException.
            final PreferenceObjectColumnInfo src = (PreferenceObjectColumnInfo) rawSrc;
            final PreferenceObjectColumnInfo dst = (PreferenceObjectColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.fourSettingColKey = src.fourSettingColKey;
            dst.threeSettingColKey = src.threeSettingColKey;
            dst.inAppStatusColKey = src.inAppStatusColKey;
            dst.threeMahLackPosIdColKey = src.threeMahLackPosIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context; every getter and setter
     * indexes the row through these keys.
     */
    private PreferenceObjectColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names for this proxy; it stays
     * null until realm$injectObjectContext has run.
     */
    private ProxyState<milafen.hakka.calculator1.mahjong.realm.PreferenceObject> proxyState;

    /**
     * The body dereferences proxyState, so it must already be filled when the body runs, which
     * requires BaseRealm.objectContext to hold this proxy's realm and row during construction.
     * newProxyInstance and the lookup paths arrange this. Marking construction finished switches
     * every setter from its default-value branch to its normal branch.
     */
    milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means a second call keeps the realm and row from the first one, so the
        // proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the current thread's context holds; callers set it just before
        // constructing the proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PreferenceObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<milafen.hakka.calculator1.mahjong.realm.PreferenceObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded field names only matter while isUnderConstruction is
        // true, and the link setters consult both.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before every read, so a read through an unusable realm throws instead
        // of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction any value, including a default assigned by the model, is dropped,
        // because the proxy is always bound to a row whose key was set when that row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once an object has been created.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call ends with this exception, even when the new value equals
        // the current key. The update path therefore writes id through its OsObjectBuilder and
        // never through this setter.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public milafen.hakka.calculator1.mahjong.realm.GameSettingObject realmGet$fourSetting() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null rather than a proxy for a row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.fourSettingColKey)) {
            return null;
        }
        // Asks the realm for a GameSettingObject proxy over the linked row's key; false and the
        // empty list mean that proxy takes no default values and excludes no fields.
        return (milafen.hakka.calculator1.mahjong.realm.GameSettingObject) proxyState.getRealm$realm().get(milafen.hakka.calculator1.mahjong.realm.GameSettingObject.class, proxyState.getRow$realm().getLink(columnInfo.fourSettingColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths. While under construction, the link is written as a default value, honouring
     * acceptDefaultValue and the exclude list. Afterwards it is written as an ordinary change. In
     * both paths a non-null value must pass checkValidObject before its row key is linked, and
     * null clears the link.
     */
    @Override
    public void realmSet$fourSetting(milafen.hakka.calculator1.mahjong.realm.GameSettingObject value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed by the JSON import are skipped here so a model default does not create
            // a linked object that the JSON value would replace straight away.
            if (proxyState.getExcludeFields$realm().contains("fourSetting")) {
                return;
            }
            // An unmanaged default is first copied into the realm with copyToRealmOrUpdate, so the
            // link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fourSettingColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table, with the trailing true marking the write as a default
                // value.
                row.getTable().setLink(columnInfo.fourSettingColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fourSettingColKey);
            } else {
                proxyState.checkValidObject(value);
                // Unlike the construction branch, the value is not copied in here;
                // checkValidObject rejects objects that are not managed by this realm.
                proxyState.getRow$realm().setLink(columnInfo.fourSettingColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public milafen.hakka.calculator1.mahjong.realm.GameSettingObject realmGet$threeSetting() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.threeSettingColKey)) {
            return null;
        }
        return (milafen.hakka.calculator1.mahjong.realm.GameSettingObject) proxyState.getRealm$realm().get(milafen.hakka.calculator1.mahjong.realm.GameSettingObject.class, proxyState.getRow$realm().getLink(columnInfo.threeSettingColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$threeSetting(milafen.hakka.calculator1.mahjong.realm.GameSettingObject value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("threeSetting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.threeSettingColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.threeSettingColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.threeSettingColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.threeSettingColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject realmGet$inAppStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inAppStatusColKey)) {
            return null;
        }
        return (milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject) proxyState.getRealm$realm().get(milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject.class, proxyState.getRow$realm().getLink(columnInfo.inAppStatusColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$inAppStatus(milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inAppStatus")) {
                return;
            }
            // A default that is not yet managed is copied into the realm before linking, as for
            // the settings links.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inAppStatusColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inAppStatusColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.inAppStatusColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.inAppStatusColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$threeMahLackPosId() {
        // Reads the string column directly after the validity check; no link resolution is
        // involved.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.threeMahLackPosIdColKey);
    }

    @Override
    public void realmSet$threeMahLackPosId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threeMahLackPosId' to null.");
            }
            // The trailing true marks a default-value write, as with the links.
            row.getTable().setString(columnInfo.threeMahLackPosIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threeMahLackPosId' to null.");
            }
            // Ordinary write after the validity check, once null has been ruled out.
            proxyState.getRow$realm().setString(columnInfo.threeMahLackPosIdColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects. The builder is told there are 5 persisted and 0
     * computed properties and that the class is not embedded, and each add call corresponds to one
     * addColumnDetails registration in PreferenceObjectColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 5, 0);
        // The first flag makes id the primary key, the column every findFirstString and
        // nativeFindFirstString lookup below searches.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Link columns name their target class by its internal name; both GameSettingObject links
        // point at the same target table.
        builder.addPersistedLinkProperty("", "fourSetting", RealmFieldType.OBJECT, "GameSettingObject");
        builder.addPersistedLinkProperty("", "threeSetting", RealmFieldType.OBJECT, "GameSettingObject");
        builder.addPersistedLinkProperty("", "inAppStatus", RealmFieldType.OBJECT, "InAppPurchaseStatusObject");
        // The flags mark threeMahLackPosId as neither key nor indexed and as required, in line
        // with the null checks in its setter.
        builder.addPersistedProperty("", "threeMahLackPosId", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema; the result is what the static methods
     * below receive as columnInfo or fetch through realm.getSchema().
     */
    public static PreferenceObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PreferenceObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Single holder of the internal table name used by the schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PreferenceObject";
    }

    /**
     * Imports one JSON object. With update set, an existing row whose id equals the JSON id is
     * reused. Otherwise a new row is created, keyed by the JSON id, and a JSON object without an
     * id key is rejected. Each property present in the JSON is then written, linked objects being
     * imported recursively with the same update flag; properties absent from the JSON keep their
     * current or default values.
     */
    public static milafen.hakka.calculator1.mahjong.realm.PreferenceObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
          throws JSONException {
        // Gathers the names of links present in the JSON so that construction-time defaults skip
        // them; the capacity of 3 matches the three link properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        milafen.hakka.calculator1.mahjong.realm.PreferenceObject obj = null;
        if (update) {
            Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
            long pkColumnKey = ((PreferenceObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so the update path falls through to
            // creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built with defaults off and no exclusions, so reusing an
                    // existing row never overwrites its values from model defaults; the finally
                    // block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("fourSetting")) {
                excludeFields.add("fourSetting");
            }
            if (json.has("threeSetting")) {
                excludeFields.add("threeSetting");
            }
            if (json.has("inAppStatus")) {
                excludeFields.add("inAppStatus");
            }
            // Example: {"id":"a"} creates the row with key "a", {"id":null} creates it with a null
            // key, and {} throws, before any property is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts default values during construction, limited by
                    // excludeFields.
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy) realm.createObjectInternal(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy) realm.createObjectInternal(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Writes from here on go through the proxy's normal setters, since construction has
        // finished.
        final milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) obj;
        if (json.has("fourSetting")) {
            if (json.isNull("fourSetting")) {
                objProxy.realmSet$fourSetting(null);
            } else {
                // A nested object goes through the GameSettingObject proxy's own import with the
                // same update flag, and the managed object it returns is linked.
                milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fourSetting"), update);
                objProxy.realmSet$fourSetting(fourSettingObj);
            }
        }
        if (json.has("threeSetting")) {
            if (json.isNull("threeSetting")) {
                objProxy.realmSet$threeSetting(null);
            } else {
                milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("threeSetting"), update);
                objProxy.realmSet$threeSetting(threeSettingObj);
            }
        }
        if (json.has("inAppStatus")) {
            if (json.isNull("inAppStatus")) {
                objProxy.realmSet$inAppStatus(null);
            } else {
                // The in-app status object is imported by its own proxy with the same update flag
                // before being linked.
                milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("inAppStatus"), update);
                objProxy.realmSet$inAppStatus(inAppStatusObj);
            }
        }
        if (json.has("threeMahLackPosId")) {
            if (json.isNull("threeMahLackPosId")) {
                // An explicit JSON null reaches the setter, which throws IllegalArgumentException
                // because the field is non-nullable.
                objProxy.realmSet$threeMahLackPosId(null);
            } else {
                objProxy.realmSet$threeMahLackPosId((String) json.getString("threeMahLackPosId"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PreferenceObject and then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Unknown names are skipped. The id key must appear, even as null, or the method throws once
     * the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static milafen.hakka.calculator1.mahjong.realm.PreferenceObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are collected on this unmanaged instance before anything is copied into the
        // realm.
        final milafen.hakka.calculator1.mahjong.realm.PreferenceObject obj = new milafen.hakka.calculator1.mahjong.realm.PreferenceObject();
        final milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null id still counts as present; the flag is set here and again after the
                // branch.
                if (reader.peek() == JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("fourSetting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fourSetting(null);
                } else {
                    // The linked proxy consumes the nested object from the same reader, so the
                    // loop resumes at the next name after it.
                    milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fourSetting(fourSettingObj);
                }
            } else if (name.equals("threeSetting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$threeSetting(null);
                } else {
                    milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$threeSetting(threeSettingObj);
                }
            } else if (name.equals("inAppStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inAppStatus(null);
                } else {
                    milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$inAppStatus(inAppStatusObj);
                }
            } else if (name.equals("threeMahLackPosId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$threeMahLackPosId(null);
                } else {
                    objProxy.realmSet$threeMahLackPosId((String) reader.nextString());
                }
            } else {
                // An unrecognised name has its whole value skipped, which keeps the reader aligned
                // on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the full object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed copy is returned; the unmanaged obj is not used after this.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; copy() calls this right after creating the row.
     */
    static milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes every setter return early during construction, so the proxy writes
        // nothing to the row while being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class), false, Collections.<String>emptyList());
        io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a PreferenceObject into this realm. A live proxy already managed at
     * the same path is returned unchanged, and one owned by another thread is rejected. Otherwise
     * the cache is consulted; then, when update is true, the primary key decides between update()
     * on an existing row and copy() to a new one.
     */
    public static milafen.hakka.calculator1.mahjong.realm.PreferenceObject copyOrUpdate(Realm realm, PreferenceObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.PreferenceObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this short-cut and are copied like unmanaged ones, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path falls through and is copied, which is how
                // objects move between realm files.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across the whole recursive copy, so an object reached a second time
        // returns the managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (milafen.hakka.calculator1.mahjong.realm.PreferenceObject) cachedRealmObject;
        }

        milafen.hakka.calculator1.mahjong.realm.PreferenceObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // Example: with update true and an object whose id is "main", a row with id "main"
            // keeps canUpdate true and update() overwrites that row; with no such row canUpdate
            // turns false and copy() builds a new one.
            String value = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy();
                    // Caching before update() runs lets links leading back to this object resolve
                    // to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy() still receives the caller's update flag, so linked objects can be updated by key
        // even when this object is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object and returns the proxy over it, or the
     * cached managed object if this one was already copied.
     */
    public static milafen.hakka.calculator1.mahjong.realm.PreferenceObject copy(Realm realm, PreferenceObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.PreferenceObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (milafen.hakka.calculator1.mahjong.realm.PreferenceObject) cachedRealmObject;
        }

        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar columns go into the builder first, since the row has to exist before any link can
        // be attached to it.
        builder.addString(columnInfo.idColKey, ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.threeMahLackPosIdColKey, ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) newObject).realmGet$threeMahLackPosId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) newObject).realmGet$fourSetting();
        if (fourSettingObj == null) {
            managedCopy.realmSet$fourSetting(null);
        } else {
            // A linked object already handled in this pass is reused; otherwise it is copied or
            // updated with the same update flag and import flags.
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject cachefourSetting = (milafen.hakka.calculator1.mahjong.realm.GameSettingObject) cache.get(fourSettingObj);
            if (cachefourSetting != null) {
                managedCopy.realmSet$fourSetting(cachefourSetting);
            } else {
                milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo gameSettingObjectColumnInfo = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.GameSettingObject.class);
                // Recursion into the GameSettingObject proxy shares the same cache, so a settings
                // object linked from both fourSetting and threeSetting is copied once.
                milafen.hakka.calculator1.mahjong.realm.GameSettingObject copyfourSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.copyOrUpdate(realm, gameSettingObjectColumnInfo, fourSettingObj, update, cache, flags);
                managedCopy.realmSet$fourSetting(copyfourSetting);
            }
        }
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) newObject).realmGet$threeSetting();
        if (threeSettingObj == null) {
            managedCopy.realmSet$threeSetting(null);
        } else {
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject cachethreeSetting = (milafen.hakka.calculator1.mahjong.realm.GameSettingObject) cache.get(threeSettingObj);
            if (cachethreeSetting != null) {
                managedCopy.realmSet$threeSetting(cachethreeSetting);
            } else {
                milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo gameSettingObjectColumnInfo = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.GameSettingObject.class);
                milafen.hakka.calculator1.mahjong.realm.GameSettingObject copythreeSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.copyOrUpdate(realm, gameSettingObjectColumnInfo, threeSettingObj, update, cache, flags);
                managedCopy.realmSet$threeSetting(copythreeSetting);
            }
        }
        milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) newObject).realmGet$inAppStatus();
        if (inAppStatusObj == null) {
            managedCopy.realmSet$inAppStatus(null);
        } else {
            milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject cacheinAppStatus = (milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject) cache.get(inAppStatusObj);
            if (cacheinAppStatus != null) {
                managedCopy.realmSet$inAppStatus(cacheinAppStatus);
            } else {
                milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.InAppPurchaseStatusObjectColumnInfo inAppPurchaseStatusObjectColumnInfo = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject.class);
                // The in-app status object follows the same cache-then-copyOrUpdate rule as the
                // settings links.
                milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject copyinAppStatus = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.copyOrUpdate(realm, inAppPurchaseStatusObjectColumnInfo, inAppStatusObj, update, cache, flags);
                managedCopy.realmSet$inAppStatus(copyinAppStatus);
            }
        }

        // managedCopy is the proxy bound to the new row.
        return managedCopy;
    }

    /**
     * Inserts without building proxies and returns the row key. An object already managed by a
     * realm at the same path returns its own key and nothing is written. A new row is created by
     * primary key, and an existing row with the same id is treated as a duplicate key, so this
     * path never updates.
     */
    public static long insert(Realm realm, milafen.hakka.calculator1.mahjong.realm.PreferenceObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long tableNativePtr = table.getNativePtr();
        PreferenceObjectColumnInfo columnInfo = (PreferenceObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so a null key always goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match means another row already uses this id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a cycle back to this object finds its key instead of
        // inserting it again.
        cache.put(object, rowIndex);
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$fourSetting();
        if (fourSettingObj != null) {
            // A linked object reuses its row key from the cache or is inserted first; its key is
            // then written into the link column.
            Long cachefourSetting = cache.get(fourSettingObj);
            if (cachefourSetting == null) {
                cachefourSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insert(realm, fourSettingObj, cache);
            }
            // The trailing false marks an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.fourSettingColKey, rowIndex, cachefourSetting, false);
        }
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeSetting();
        if (threeSettingObj != null) {
            Long cachethreeSetting = cache.get(threeSettingObj);
            if (cachethreeSetting == null) {
                cachethreeSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insert(realm, threeSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.threeSettingColKey, rowIndex, cachethreeSetting, false);
        }
        milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$inAppStatus();
        if (inAppStatusObj != null) {
            Long cacheinAppStatus = cache.get(inAppStatusObj);
            if (cacheinAppStatus == null) {
                cacheinAppStatus = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.insert(realm, inAppStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inAppStatusColKey, rowIndex, cacheinAppStatus, false);
        }
        String realmGet$threeMahLackPosId = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeMahLackPosId();
        // A null string is skipped, leaving the column as the freshly created row holds it.
        if (realmGet$threeMahLackPosId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threeMahLackPosIdColKey, rowIndex, realmGet$threeMahLackPosId, false);
        }
        return rowIndex;
    }

    /**
     * Performs the single-object insert steps for each object, with the table pointer and column
     * info looked up once outside the loop. Objects already in the cache are skipped, so an object
     * appearing twice in the iterator is inserted once, and the shared cache also covers linked
     * objects inserted on the way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long tableNativePtr = table.getNativePtr();
        PreferenceObjectColumnInfo columnInfo = (PreferenceObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen.hakka.calculator1.mahjong.realm.PreferenceObject object = null;
        while (objects.hasNext()) {
            object = (milafen.hakka.calculator1.mahjong.realm.PreferenceObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only records its existing key; its row is
                    // left untouched.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a found id is a duplicate-key error.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$fourSetting();
            if (fourSettingObj != null) {
                Long cachefourSetting = cache.get(fourSettingObj);
                if (cachefourSetting == null) {
                    cachefourSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insert(realm, fourSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fourSettingColKey, rowIndex, cachefourSetting, false);
            }
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeSetting();
            if (threeSettingObj != null) {
                Long cachethreeSetting = cache.get(threeSettingObj);
                if (cachethreeSetting == null) {
                    cachethreeSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insert(realm, threeSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.threeSettingColKey, rowIndex, cachethreeSetting, false);
            }
            milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$inAppStatus();
            if (inAppStatusObj != null) {
                Long cacheinAppStatus = cache.get(inAppStatusObj);
                if (cacheinAppStatus == null) {
                    cacheinAppStatus = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.insert(realm, inAppStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.inAppStatusColKey, rowIndex, cacheinAppStatus, false);
            }
            String realmGet$threeMahLackPosId = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeMahLackPosId();
            if (realmGet$threeMahLackPosId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threeMahLackPosIdColKey, rowIndex, realmGet$threeMahLackPosId, false);
            }
        }
    }

    /**
     * Like insert, but a found row is reused rather than rejected and every column is rewritten.
     * Null links are cleared and a null threeMahLackPosId is written as null, so the row ends up
     * matching the object rather than keeping earlier values.
     */
    public static long insertOrUpdate(Realm realm, milafen.hakka.calculator1.mahjong.realm.PreferenceObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long tableNativePtr = table.getNativePtr();
        PreferenceObjectColumnInfo columnInfo = (PreferenceObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; otherwise the existing row key is reused for all
            // writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$fourSetting();
        if (fourSettingObj != null) {
            Long cachefourSetting = cache.get(fourSettingObj);
            if (cachefourSetting == null) {
                // Nested objects also go through insertOrUpdate, so they are updated by their own
                // keys when they already exist.
                cachefourSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insertOrUpdate(realm, fourSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fourSettingColKey, rowIndex, cachefourSetting, false);
        } else {
            // Clearing is needed here, unlike in insert, because a reused row may hold a link from
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fourSettingColKey, rowIndex);
        }
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeSetting();
        if (threeSettingObj != null) {
            Long cachethreeSetting = cache.get(threeSettingObj);
            if (cachethreeSetting == null) {
                cachethreeSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insertOrUpdate(realm, threeSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.threeSettingColKey, rowIndex, cachethreeSetting, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.threeSettingColKey, rowIndex);
        }
        milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$inAppStatus();
        if (inAppStatusObj != null) {
            Long cacheinAppStatus = cache.get(inAppStatusObj);
            if (cacheinAppStatus == null) {
                cacheinAppStatus = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.insertOrUpdate(realm, inAppStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inAppStatusColKey, rowIndex, cacheinAppStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inAppStatusColKey, rowIndex);
        }
        String realmGet$threeMahLackPosId = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeMahLackPosId();
        if (realmGet$threeMahLackPosId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threeMahLackPosIdColKey, rowIndex, realmGet$threeMahLackPosId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threeMahLackPosIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object in turn, skipping any already
     * in the cache and recording managed objects of this realm by their existing key without
     * writing to them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long tableNativePtr = table.getNativePtr();
        PreferenceObjectColumnInfo columnInfo = (PreferenceObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        long pkColumnKey = columnInfo.idColKey;
        milafen.hakka.calculator1.mahjong.realm.PreferenceObject object = null;
        while (objects.hasNext()) {
            object = (milafen.hakka.calculator1.mahjong.realm.PreferenceObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Rows are created only for ids not yet present; present ones are overwritten column
            // by column below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$fourSetting();
            if (fourSettingObj != null) {
                Long cachefourSetting = cache.get(fourSettingObj);
                if (cachefourSetting == null) {
                    cachefourSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insertOrUpdate(realm, fourSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fourSettingColKey, rowIndex, cachefourSetting, false);
            } else {
                // A null link in the object clears any link the reused row had.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fourSettingColKey, rowIndex);
            }
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeSetting();
            if (threeSettingObj != null) {
                Long cachethreeSetting = cache.get(threeSettingObj);
                if (cachethreeSetting == null) {
                    cachethreeSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.insertOrUpdate(realm, threeSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.threeSettingColKey, rowIndex, cachethreeSetting, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.threeSettingColKey, rowIndex);
            }
            milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$inAppStatus();
            if (inAppStatusObj != null) {
                Long cacheinAppStatus = cache.get(inAppStatusObj);
                if (cacheinAppStatus == null) {
                    cacheinAppStatus = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.insertOrUpdate(realm, inAppStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.inAppStatusColKey, rowIndex, cacheinAppStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inAppStatusColKey, rowIndex);
            }
            String realmGet$threeMahLackPosId = ((milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) object).realmGet$threeMahLackPosId();
            if (realmGet$threeMahLackPosId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threeMahLackPosIdColKey, rowIndex, realmGet$threeMahLackPosId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threeMahLackPosIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. The cache maps
     * each managed object to its copy together with the smallest depth at which it was copied, so
     * shared and cyclic links map to one copy.
     */
    public static milafen.hakka.calculator1.mahjong.realm.PreferenceObject createDetachedCopy(milafen.hakka.calculator1.mahjong.realm.PreferenceObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the object itself is copied at depth 0, while each linked
        // object is requested at depth 1, exceeds the limit and comes back null, so all three
        // links are null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        milafen.hakka.calculator1.mahjong.realm.PreferenceObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new milafen.hakka.calculator1.mahjong.realm.PreferenceObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reached at least as far, so it
            // is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (milafen.hakka.calculator1.mahjong.realm.PreferenceObject) cachedObject.object;
            }
            // A shallower visit refills the same instance and lowers minDepth, so links cut off
            // before are copied now. Example: first reached at depth 2 with maxDepth 2, its links
            // came back null; reached again at depth 1, they are copied at depth 2.
            unmanagedObject = (milafen.hakka.calculator1.mahjong.realm.PreferenceObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) unmanagedObject;
        milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied directly; each link below recurses one level deeper with the
        // same cache.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of fourSetting
        unmanagedCopy.realmSet$fourSetting(milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createDetachedCopy(realmSource.realmGet$fourSetting(), currentDepth + 1, maxDepth, cache));

        // Deep copy of threeSetting
        unmanagedCopy.realmSet$threeSetting(milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.createDetachedCopy(realmSource.realmGet$threeSetting(), currentDepth + 1, maxDepth, cache));

        // Deep copy of inAppStatus
        unmanagedCopy.realmSet$inAppStatus(milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.createDetachedCopy(realmSource.realmGet$inAppStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$threeMahLackPosId(realmSource.realmGet$threeMahLackPosId());

        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject in one builder pass. All five columns are set; links
     * are added as managed objects, reused from the cache or copied with update true.
     * updateExistingTopLevelObject then applies them. realmObject is returned as it is, being the
     * proxy copyOrUpdate built over that row.
     */
    static milafen.hakka.calculator1.mahjong.realm.PreferenceObject update(Realm realm, PreferenceObjectColumnInfo columnInfo, milafen.hakka.calculator1.mahjong.realm.PreferenceObject realmObject, milafen.hakka.calculator1.mahjong.realm.PreferenceObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) realmObject;
        milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(milafen.hakka.calculator1.mahjong.realm.PreferenceObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject fourSettingObj = realmObjectSource.realmGet$fourSetting();
        // A null link in the source is written as null, clearing any link the row held.
        if (fourSettingObj == null) {
            builder.addNull(columnInfo.fourSettingColKey);
        } else {
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject cachefourSetting = (milafen.hakka.calculator1.mahjong.realm.GameSettingObject) cache.get(fourSettingObj);
            if (cachefourSetting != null) {
                builder.addObject(columnInfo.fourSettingColKey, cachefourSetting);
            } else {
                milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo gameSettingObjectColumnInfo = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.GameSettingObject.class);
                // Nested objects are always copied with update true, the mode copyOrUpdate was in
                // when it chose update().
                milafen.hakka.calculator1.mahjong.realm.GameSettingObject copyfourSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.copyOrUpdate(realm, gameSettingObjectColumnInfo, fourSettingObj, true, cache, flags);
                builder.addObject(columnInfo.fourSettingColKey, copyfourSetting);
            }
        }
        milafen.hakka.calculator1.mahjong.realm.GameSettingObject threeSettingObj = realmObjectSource.realmGet$threeSetting();
        if (threeSettingObj == null) {
            builder.addNull(columnInfo.threeSettingColKey);
        } else {
            milafen.hakka.calculator1.mahjong.realm.GameSettingObject cachethreeSetting = (milafen.hakka.calculator1.mahjong.realm.GameSettingObject) cache.get(threeSettingObj);
            if (cachethreeSetting != null) {
                builder.addObject(columnInfo.threeSettingColKey, cachethreeSetting);
            } else {
                milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo gameSettingObjectColumnInfo = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.GameSettingObject.class);
                milafen.hakka.calculator1.mahjong.realm.GameSettingObject copythreeSetting = milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy.copyOrUpdate(realm, gameSettingObjectColumnInfo, threeSettingObj, true, cache, flags);
                builder.addObject(columnInfo.threeSettingColKey, copythreeSetting);
            }
        }
        milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject inAppStatusObj = realmObjectSource.realmGet$inAppStatus();
        if (inAppStatusObj == null) {
            builder.addNull(columnInfo.inAppStatusColKey);
        } else {
            milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject cacheinAppStatus = (milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject) cache.get(inAppStatusObj);
            if (cacheinAppStatus != null) {
                builder.addObject(columnInfo.inAppStatusColKey, cacheinAppStatus);
            } else {
                milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.InAppPurchaseStatusObjectColumnInfo inAppPurchaseStatusObjectColumnInfo = (milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.InAppPurchaseStatusObjectColumnInfo) realm.getSchema().getColumnInfo(milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject.class);
                milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject copyinAppStatus = milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxy.copyOrUpdate(realm, inAppPurchaseStatusObjectColumnInfo, inAppStatusObj, true, cache, flags);
                builder.addObject(columnInfo.inAppStatusColKey, copyinAppStatus);
            }
        }
        builder.addString(columnInfo.threeMahLackPosIdColKey, realmObjectSource.realmGet$threeMahLackPosId());
        // Applies every collected value to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Links print only their class
     * name or null, never their contents, so printing does not walk linked objects. Example:
     * PreferenceObject =
     * proxy[{id:a},{fourSetting:GameSettingObject},{threeSetting:null},{inAppStatus:null},{threeMahLackPosId:x}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PreferenceObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fourSetting:");
        stringBuilder.append(realmGet$fourSetting() != null ? "GameSettingObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threeSetting:");
        stringBuilder.append(realmGet$threeSetting() != null ? "GameSettingObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inAppStatus:");
        stringBuilder.append(realmGet$inAppStatus() != null ? "InAppPurchaseStatusObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threeMahLackPosId:");
        stringBuilder.append(realmGet$threeMahLackPosId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key with the usual 31 multiplier, so proxies
     * that equals accepts hash alike; the realm version that equals also checks is not included.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which
        // truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key in the same table of the same
     * realm file, with the same frozen state and the same realm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means an unmanaged PreferenceObject never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy aPreferenceObject = (milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPreferenceObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPreferenceObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPreferenceObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
