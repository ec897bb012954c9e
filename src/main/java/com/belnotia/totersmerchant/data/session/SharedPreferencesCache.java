/*
 * Wraps one private SharedPreferences file, whose name each subclass supplies through getName,
 * with typed store and get helpers for strings, ints, floats, booleans and string sets. The
 * constructor opens the file and keeps one Editor that every write reuses. Each write calls
 * commit, so the value is saved synchronously before the method returns. Reads fall back to the
 * caller's default, or to an empty set, when the underlying call throws.
 */
package com.belnotia.totersmerchant.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public abstract class SharedPreferencesCache {
    private SharedPreferences prefData;
    private SharedPreferences.Editor prefDataEditor;

    public SharedPreferencesCache(Context context) {
        try {
            // getName is called from this superclass constructor, before the subclass's own field
            // initializers have run, so a subclass must return its name without relying on its
            // fields.
            this.prefData = context.getSharedPreferences(getName(), Context.MODE_PRIVATE);
            this.prefDataEditor = this.prefData.edit();
        } catch (Exception e) {

        }

    }

    protected abstract String getName();

    public void clearCache() {
        try {
            // clear followed by commit removes every key in this preferences file.
            prefDataEditor.clear();
            prefDataEditor.commit();
        } catch (Exception e) {

        }
    }

    protected void remove(String key) {
        prefDataEditor.remove(key).commit();
    }


    protected boolean storeString(String key, String value) {
        boolean result = false;
        try {
            prefDataEditor.putString(key, value);
            prefDataEditor.commit();
            result = true;
        } catch (Exception e) {

        }
        return result;
    }

    protected String getString(String key, String defValue) {
        String result = defValue;
        try {
            // If the key holds a value of another type, getString throws ClassCastException; the
            // catch then leaves defValue as the result.
            result = prefData.getString(key, defValue);
        } catch (Exception e) {
        }
        return result;
    }

    protected boolean storeInt(String key, int value) {
        boolean result = false;
        try {
            prefDataEditor.putInt(key, value);
            prefDataEditor.commit();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    protected int getInt(String key, int defValue) {
        int result = defValue;
        try {
            result = prefData.getInt(key, defValue);
        } catch (Exception e) {
        }
        return result;
    }

    protected boolean storeFloat(String key, float value) {
        boolean result = false;
        try {
            prefDataEditor.putFloat(key, value);
            prefDataEditor.commit();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    protected float getFloat(String key, float defValue) {
        float result = defValue;
        try {
            result = prefData.getFloat(key, defValue);
        } catch (Exception e) {
        }
        return result;
    }

    protected boolean storeBoolean(String key, boolean value) {
        boolean result = false;
        try {
            prefDataEditor.putBoolean(key, value);
            prefDataEditor.commit();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    protected boolean getBoolean(String key, boolean defValue) {
        boolean result = defValue;
        try {
            result = prefData.getBoolean(key, defValue);
        } catch (Exception e) {
        }
        return result;
    }

    protected Set<String> getStringSet(String key) {
        try {
            // The new HashSet is returned only when the key is absent; otherwise the set comes
            // from SharedPreferences.
            return prefData.getStringSet(key, new HashSet<>());
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    protected boolean storeStringSet(String key, Set<String> value) {
        try {
            prefDataEditor.putStringSet(key, value);
            // commit returns false when the write to disk fails, and that value is passed straight
            // back to the caller.
            return prefDataEditor.commit();
        } catch (Exception e) {
            return false;
        }
    }
}
