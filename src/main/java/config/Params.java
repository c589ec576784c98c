package config;

import com.google.gson.JsonObject;

/** Keys and values of a JSON object. */
public class Params {
    public final JsonObject json;

    public Params(JsonObject json) {
        this.json = json;
    }

    /** The nested object under key. */
    public Params resolve(String key) {
        // A missing key gives a Params over null, and a value that is not an object throws.
        return new Params(json.getAsJsonObject(key));
    }

    public String getString(String key, String fallback) {
        // A key present with a JSON null makes getAsString throw, because only an absent key gets
        // the fallback.
        return json.has(key) ? json.get(key).getAsString() : fallback;
    }

    public int getInt(String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }
}
