package app.feature;

import com.briletec.model.invoice.ValueInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The choices of a form field picked from a list: stored keys and the labels shown for them, in
 * picker order. The one such field is 是否高速, stored as "1" or "0".
 */
public class OptionsDictionary {
    private static OptionsDictionary instance;
    private final Map<String, String> options = new LinkedHashMap<>();

    private OptionsDictionary() {
        options.put("1", "是");
        options.put("0", "否");
    }

    public static synchronized OptionsDictionary getInstance() {
        if (instance == null) {
            instance = new OptionsDictionary();
        }
        return instance;
    }

    /**
     * The label of a key, or null for an unknown key.
     */
    public Object get(String key) {
        return options.get(key);
    }

    /**
     * The picker index of a key, or 0 for an unknown key.
     */
    public int getIndex(String key) {
        return Math.max(0, new ArrayList<>(options.keySet()).indexOf(key));
    }

    public String getKey(int index) {
        return new ArrayList<>(options.keySet()).get(index);
    }

    public static List<String> getOptions(OptionsDictionary dictionary) {
        return new ArrayList<>(dictionary.options.values());
    }

    /**
     * Reads a JSON list of {id, name}; keys may be unquoted.
     */
    public static List<ValueInfo> parseValueList(String json) {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return new Gson().fromJson(reader, new TypeToken<List<ValueInfo>>() {
        }.getType());
    }
}
