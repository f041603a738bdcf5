/* Part of the server stand-in (see StubServer): what the app loads at start: version, parameters, sensitive words. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StartApi {
    /** The newest version of the app on offer (a release replaces it). */
    public JsonObject version;
    private final Map<String, String> params = new HashMap<>();
    private final TreeMap<Integer, String> sensitiveWords = new TreeMap<>();

    StartApi(StubServer server) {
        JsonObject seed = server.seed.getAsJsonObject("start");
        version = seed.getAsJsonObject("version");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("params").entrySet()) {
            params.put(e.getKey(), e.getValue().getAsString());
        }
        int id = 0;
        for (JsonElement e : seed.getAsJsonArray("sensitiveWords")) {
            sensitiveWords.put(++id, e.getAsString());
        }

        server.route("/version/update", r -> version);
        long regionsModified = System.currentTimeMillis();
        server.route("/siteapp/gdmm/invoke#gdmmRegion.lastModifyTime", r -> {
            r.serverTime = regionsModified;
            return String.valueOf(regionsModified);
        });
        server.route("/siteapp/gdmm/list#gdmmAdvert.listByPosition", r -> {
            List<JsonElement> ads = new ArrayList<>();
            for (JsonElement ad : seed.getAsJsonArray("ads")) {
                if (ad.getAsJsonObject().get("position").getAsInt() == r.intParam("position", 0)) {
                    ads.add(ad);
                }
            }
            return ads;
        });
        server.route("/siteapp/gdmm/invoke#gdmmParams", r -> {
            String value = params.get(r.param("module") + "." + r.param("code"));
            if (value == null) {
                return null;
            }
            Map<String, String> info = new HashMap<>();
            info.put("value", value);
            return info;
        });
        server.route("/siteapp/gdmm/list#gdmmSpecialWord.listByMaxId", r -> {
            Map<Integer, String> newer = sensitiveWords.tailMap(r.intParam("maxId", 0), false);
            Map<String, Object> bean = new HashMap<>();
            bean.put("maxId", newer.isEmpty() ? r.intParam("maxId", 0) : sensitiveWords.lastKey());
            bean.put("names", String.join(",", newer.values()));
            return bean;
        });
    }
}
