/*
 * Holds one add-on group as Gson reads it from JSON: its id, labels in several languages,
 * timestamps, priority, a max value, a selection mode and its list of AddonOption entries. Gson
 * fills the fields through the no-args constructor, and the getters only read them. toString
 * builds a separate org.json view of the group.
 */
package com.belnotia.totersmerchant.data.model.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddonGroup {
    @SerializedName ("id")
    @Expose
    private int id;
    @SerializedName ("ref")
    @Expose
    private String ref;
    @SerializedName ("type")
    @Expose
    private SelectionMode type;
    @SerializedName ("item_id")
    @Expose
    private int itemId;
    @SerializedName ("created_at")
    @Expose
    private String createdAt;
    @SerializedName ("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName ("priority")
    @Expose
    private int priority;
    @SerializedName ("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName ("max")
    @Expose
    private int max;
    @SerializedName ("ref_ar")
    @Expose
    private String refAr;
    @SerializedName ("ref_krs")
    @Expose
    private String refKrs;
    @SerializedName ("ref_krb")
    @Expose
    private String refKrb;
    /**
     * Stays null when the JSON has no "addon_options" key, so callers must check for null before
     * iterating.
     */
    @SerializedName ("addon_options")
    @Expose
    private List<AddonOption> addonOptions = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public AddonGroup() {
    }

    /**
     * Copies each argument straight into its field with no checks; nulls and any int values are
     * accepted as given.
     */
    public AddonGroup(int id, String ref, SelectionMode type, int itemId, String createdAt, String updatedAt, int priority, String deletedAt, int max, String refAr, String refKrs, List<AddonOption> addonOptions) {
        super();
        this.id = id;
        this.ref = ref;
        this.type = type;
        this.itemId = itemId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.priority = priority;
        this.deletedAt = deletedAt;
        this.max = max;
        this.refAr = refAr;
        this.refKrs = refKrs;
        this.addonOptions = addonOptions;
    }

    public int getId() {
        return id;
    }

    public String getRef() {
        return ref;
    }

    public SelectionMode getType() {
        return type;
    }

    public int getItemId() {
        return itemId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getPriority() {
        return priority;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getMax() {
        return max;
    }

    public String getRefAr() {
        return refAr;
    }

    public String getRefKrs() {
        return refKrs;
    }

    public String getRefKrb() {
        return refKrb;
    }

    public List<AddonOption> getAddonOptions() {
        return addonOptions;
    }

    /**
     * Builds a JSONObject by hand. Its keys are camelCase, except "addon_options", so the result
     * does not match the snake_case keys Gson reads. org.json's put drops a key whose value is
     * null, so unset string fields are left out of the output instead of showing null.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("ref", ref);
            jsonObject.put("type", type);
            jsonObject.put("itemId", itemId);
            jsonObject.put("createdAt", createdAt);
            jsonObject.put("updatedAt", updatedAt);
            jsonObject.put("priority", priority);
            jsonObject.put("deletedAt", deletedAt);
            jsonObject.put("max", max);
            jsonObject.put("refAr", refAr);
            jsonObject.put("addon_options", addonOptions);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Gson maps the JSON strings "one" and "many" to these constants. Any other string
     * deserializes to null, so getType can return null.
     */
    public enum SelectionMode {
        @SerializedName ("one")
        SINGLE_SELECT,
        @SerializedName ("many")
        MULTI_SELECT
    }
}
