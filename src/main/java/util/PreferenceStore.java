/*
 * Wraps one private SharedPreferences file. The rating state is a plain string under RATING_STATE;
 * each list is stored as a JSON array string under its own key and read back into an ArrayList.
 * Writes use apply, so they return before reaching disk.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's saved settings: the rating state and the bookmark lists.
 */
public final class PreferenceStore {
    public static final String RATING_STATE = "RATING_STATE";
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("puranalu_charithralu", Context.MODE_PRIVATE);
    }

    public void saveRatingState(String state) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putString(RATING_STATE, state).apply();
    }

    public void saveList(String key, List<String> list) {
        // A list of "a" and "b" is stored as the string ["a","b"]; saving under an existing key
        // replaces the old list.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /** The list saved under {@code key}, or null when none is. */
    public ArrayList<String> getStringList(String key) {
        String saved = preferences.getString(key, null);
        // Nothing has been saved under this key yet.
        if (saved == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A stored value that is not a JSON array also yields null, so callers cannot tell a
            // corrupt entry from a missing one.
            return null;
        }
        return list;
    }
}
