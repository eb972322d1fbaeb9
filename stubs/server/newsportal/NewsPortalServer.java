// Stand-in for the news portal's server (NetworkUtil.BASE_URL), which cannot be reached here: a
// small working replacement on the JDK's HTTP server. It serves the app's form POSTs under
// /Api/index/ from a JSON data file (seed.json beside this file is the seed) and keeps in memory
// what the app changes: registered devices, their areas and the poll votes. Every answer is the
// app's envelope: success "True"/"False", message, data.
//
// Run alone: java -cp <gson.jar>:<classes> newsportal.NewsPortalServer stubs/server/seed.json [port]
package newsportal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewsPortalServer {
    private static final String PREFIX = "/Api/index/";
    private static final int PAGE = 10;

    private final JsonObject data;
    /** push id of each registered device */
    private final Set<String> devices = new LinkedHashSet<>();
    /** selected area ids per push id */
    private final Map<String, Set<String>> selectedAreas = new HashMap<>();
    private final HttpServer http;

    public NewsPortalServer(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        NewsPortalServer server = new NewsPortalServer(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("news portal stand-in at " + server.baseUrl());
    }

    /** The address to give the app as news.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Map<String, String> form = parseForm(exchange.getRequestBody());
            String api = exchange.getRequestURI().getPath().substring(PREFIX.length());
            synchronized (this) {
                answer = answer(api, form);
            }
            if (answer == null) {
                status = 404;
                answer = failure("Unknown api " + api);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = failure(String.valueOf(e));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String api, Map<String, String> form) {
        switch (api) {
            case "dashboard": {
                JsonObject dashboard = new JsonObject();
                dashboard.add("Banner", data.get("banners"));
                dashboard.add("Regions", data.get("regions"));
                dashboard.add("breaking", data.get("breaking"));
                dashboard.add("version", data.get("version"));
                dashboard.add("election", data.get("election"));
                return success(dashboard);
            }
            case "getNewsList":
                return newsList(form);
            case "registerAppUser": {
                String pushId = form.get("pushId");
                if (isEmpty(pushId)) {
                    return failure("A push id is needed to register the device.");
                }
                devices.add(pushId);
                JsonObject user = new JsonObject();
                user.addProperty("pushId", pushId);
                return success(user);
            }
            case "updatePushId": {
                String oldId = form.get("old_Id");
                String newId = form.get("new_Id");
                if (isEmpty(newId) || !devices.remove(oldId)) {
                    return failure("Unknown push id.");
                }
                devices.add(newId);
                Set<String> areas = selectedAreas.remove(oldId);
                if (areas != null) {
                    selectedAreas.put(newId, areas);
                }
                return success(new JsonObject());
            }
            case "getAreaList": {
                Set<String> selected = selectedAreas.get(form.get("push_id"));
                JsonArray areas = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("areas")) {
                    JsonObject area = element.getAsJsonObject().deepCopy();
                    area.addProperty("selected", selected != null && selected.contains(string(area, "id")) ? 1 : 0);
                    areas.add(area);
                }
                return success(areas);
            }
            case "selectedArea":
                return selectAreas(form.get("push_id"), form.get("area_list"));
            case "saveVote":
                return vote(form.get("id"), form.get("option"));
            case "getAds":
                return success(data.get("ads"));
            case "getVideo": {
                // the newest video of each type stands for its category
                Map<String, JsonObject> newest = new LinkedHashMap<>();
                for (JsonElement element : data.getAsJsonArray("videos")) {
                    JsonObject video = element.getAsJsonObject();
                    JsonObject known = newest.get(string(video, "type_id"));
                    if (known == null || number(video, "id") > number(known, "id")) {
                        newest.put(string(video, "type_id"), video);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("videoInfo", array(newest.values()));
                return success(answer);
            }
            case "getVideoList":
                return videoList(form.get("typeId"), form.get("id"));
            case "electionDashboard": {
                JsonArray wards = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("wards")) {
                    JsonObject ward = element.getAsJsonObject().deepCopy();
                    ward.remove("area");
                    wards.add(ward);
                }
                JsonObject answer = new JsonObject();
                answer.add("wardList", wards);
                return success(answer);
            }
            case "getWardDetailByWardId":
                return wardDetail(form.get("id"));
            case "candidateInfo":
                return candidate(form.get("id"));
            default:
                return null;
        }
    }

    private JsonObject newsList(Map<String, String> form) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("news")) {
            JsonObject news = element.getAsJsonObject();
            if (string(news, "region_id").equals(form.get("id")) && string(news, "newsType_id").equals(form.get("newsTypeId"))) {
                rows.add(news);
            }
        }
        // start and limit are row indexes: rows start up to limit, 0 to 10 when not given
        int start = Math.max(0, intOr(form.get("start"), 0));
        int end = Math.min(rows.size(), intOr(form.get("limit"), PAGE));
        JsonObject answer = new JsonObject();
        answer.add("newsList", array(start < end ? rows.subList(start, end) : new ArrayList<JsonObject>()));
        answer.addProperty("totalCnt", rows.size());
        return success(answer);
    }

    private JsonObject selectAreas(String pushId, String areaList) {
        if (isEmpty(pushId) || isEmpty(areaList)) {
            return failure("Select at least one area.");
        }
        Set<String> known = new LinkedHashSet<>();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            known.add(string(element.getAsJsonObject(), "id"));
        }
        Set<String> selected = new LinkedHashSet<>();
        for (String id : areaList.split(",")) {
            if (!known.contains(id.trim())) {
                return failure("Unknown area " + id + ".");
            }
            selected.add(id.trim());
        }
        selectedAreas.put(pushId, selected);
        return success(new JsonObject());
    }

    private JsonObject vote(String pollId, String option) {
        JsonObject polls = data.getAsJsonObject("polls");
        JsonObject counts = pollId == null ? null : polls.getAsJsonObject(pollId);
        if (counts == null || option == null || !counts.has(option)) {
            return failure("Unknown poll or option.");
        }
        counts.addProperty(option, counts.get(option).getAsInt() + 1);
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : counts.entrySet()) {
            answer.addProperty(entry.getKey(), entry.getValue().getAsString());
        }
        return success(answer);
    }

    private JsonObject videoList(String typeId, String cursor) {
        List<JsonObject> videos = new ArrayList<>();
        int total = 0;
        long maxId = cursor == null ? Long.MAX_VALUE : Long.parseLong(cursor);
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (string(video, "type_id").equals(typeId)) {
                total++;
                if (number(video, "id") <= maxId) {
                    videos.add(video);
                }
            }
        }
        videos.sort((a, b) -> Long.compare(number(b, "id"), number(a, "id")));
        JsonObject answer = new JsonObject();
        answer.add("videoList", array(videos.subList(0, Math.min(PAGE, videos.size()))));
        answer.addProperty("totalCnt", total);
        return success(answer);
    }

    private JsonObject wardDetail(String wardId) {
        JsonObject ward = find("wards", "id", wardId);
        if (ward == null) {
            return failure("No ward with id " + wardId + ".");
        }
        JsonObject wardInfo = new JsonObject();
        wardInfo.add("area", ward.get("area"));
        JsonArray parties = new JsonArray();
        for (JsonElement partyElement : data.getAsJsonArray("parties")) {
            JsonObject party = partyElement.getAsJsonObject();
            JsonArray candidates = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("candidates")) {
                JsonObject candidate = element.getAsJsonObject();
                if (string(candidate, "ward_id").equals(wardId) && string(candidate, "party_id").equals(string(party, "id"))) {
                    JsonObject row = new JsonObject();
                    row.add("candidate_id", candidate.get("candidate_id"));
                    row.add("name", candidate.get("name"));
                    row.add("photo", candidate.get("photo"));
                    candidates.add(row);
                }
            }
            if (candidates.size() > 0) {
                JsonObject partyInfo = new JsonObject();
                partyInfo.add("party_full_name", party.get("party_full_name"));
                partyInfo.add("party_symbol", party.get("party_symbol"));
                partyInfo.add("candidateInfo", candidates);
                parties.add(partyInfo);
            }
        }
        JsonObject answer = new JsonObject();
        // a ward with no recorded area has no ward info
        answer.add("wardInfo", array(ward.has("area") ? java.util.Collections.singletonList(wardInfo) : new ArrayList<JsonObject>()));
        answer.add("partyInfo", parties);
        return success(answer);
    }

    private JsonObject candidate(String candidateId) {
        JsonObject candidate = find("candidates", "candidate_id", candidateId);
        if (candidate == null) {
            return failure("No candidate with id " + candidateId + ".");
        }
        JsonObject profile = candidate.deepCopy();
        JsonObject party = find("parties", "id", string(candidate, "party_id"));
        if (party != null) {
            profile.add("party_full_name", party.get("party_full_name"));
            profile.add("symbol", party.get("party_symbol"));
        }
        JsonObject answer = new JsonObject();
        answer.add("candidateInfo", profile);
        return success(answer);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (string(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject success(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "True");
        answer.addProperty("message", "");
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "False");
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonArray array(Iterable<JsonObject> objects) {
        JsonArray array = new JsonArray();
        for (JsonObject object : objects) {
            array.add(object);
        }
        return array;
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static long number(JsonObject object, String key) {
        return Long.parseLong(string(object, key));
    }

    private static int intOr(String value, int fallback) {
        return isEmpty(value) ? fallback : Integer.parseInt(value);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
