/* Part of the stand-in server (see ErpServer): the records it keeps in memory, seeded from a JSON file. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** Collections of records by name ("users", "shops", "warehouses", ...), each record a JSON object with an "Id". */
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** The address the server answers on, handed to the app as the other bases. */
    String baseUrl = "";

    /** Loads the seed file, then each seed-*.json beside it (one a module), adding their records. */
    public static Store load(File seed) throws IOException {
        Store store = new Store();
        store.add(seed);
        File[] more = seed.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        if (more != null) {
            Arrays.sort(more);
            for (File file : more) {
                store.add(file);
            }
        }
        return store;
    }

    private void add(File seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            for (JsonElement record : entry.getValue().getAsJsonArray()) {
                all(entry.getKey()).add(record.getAsJsonObject());
            }
        }
    }

    public synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The records whose field equals the value (compared as strings). */
    public synchronized List<JsonObject> where(String collection, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : all(collection)) {
            JsonElement e = record.get(field);
            if (e != null && !e.isJsonNull() && !e.isJsonArray() && !e.isJsonObject()
                    && e.getAsString().equals(String.valueOf(value))) {
                found.add(record);
            }
        }
        return found;
    }

    public JsonObject first(String collection, String field, Object value) {
        List<JsonObject> found = where(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Stores a new record under the next free Id and returns it. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        long max = 0;
        for (JsonObject r : all(collection)) {
            max = Math.max(max, r.has("Id") ? r.get("Id").getAsLong() : 0);
        }
        record.addProperty("Id", max + 1);
        all(collection).add(record);
        return record;
    }

    public synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("Id").getAsLong());
        return token;
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : first("users", "Id", id);
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }
}
