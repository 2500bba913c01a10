// Stand-in for the app's REST server (its in-memory data), for local runs and tests; not the real server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

/**
 * In-memory data of the stand-in server. StubServer calls the package methods for the app's
 * requests; tests call the public ones to act as the service or a manager would.
 */
public class Store {

    /**
     * An HTTP error status, thrown to StubServer.
     */
    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final String[] MEALS = {"breakfast", "lunch", "dinner", "snack"};

    private final JsonObject seed;
    private final Random random = new Random();
    private int seq;
    private int managed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, String> links = new HashMap<>();
    private final Map<String, JsonObject> appCodes = new HashMap<>();
    private final Map<String, JsonObject> kids = new TreeMap<>();
    private final Map<String, String> owners = new HashMap<>();
    // 키는 "kidId|yyyy-MM-dd" 이므로 날짜순으로 정렬된다.
    private final TreeMap<String, JsonObject> histories = new TreeMap<>();
    private final TreeMap<String, JsonObject> menus = new TreeMap<>();
    private final Map<String, List<JsonObject>> talks = new HashMap<>();
    private final Map<String, Integer> readTalks = new HashMap<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
    }

    // ---- for tests: what the service or a manager would do ----

    /**
     * Creates a signed-up user and returns a token for it.
     */
    public synchronized String createUser(String name, String phoneNumber) {
        JsonObject u = users.get(newUser(name, phoneNumber));
        u.addProperty("gender", "female");
        u.getAsJsonArray("agreements").add("terms");
        u.getAsJsonArray("agreements").add("privacy");
        return newToken(u.get("_id").getAsString());
    }

    /**
     * Creates a kid for the token's user, managed (with an empty survey) when asked; returns its id.
     */
    public synchronized String createKid(String token, String name, String birth, String sex, boolean managed) {
        JsonObject in = new JsonObject();
        in.addProperty("name", name);
        in.addProperty("birth", birth);
        in.addProperty("sex", sex);
        if (managed) {
            in.add("nutrition", new JsonObject());
            in.getAsJsonObject("nutrition").add("survey", emptySurvey());
        }
        return postKid(userOf(token), in).get("_id").getAsString();
    }

    /**
     * The pin code last sent to a phone number (the SMS), or null.
     */
    public synchronized String lastPinCode(String phoneNumber) {
        return pins.get(digits(phoneNumber));
    }

    /**
     * Makes a login link for the token's user.
     */
    public synchronized String createLink(String token) {
        String link = UUID.randomUUID().toString();
        links.put(link, userOf(token));
        return link;
    }

    /**
     * The other app's authorization of an app-code: binds it to the token's user and returns the
     * code the app then logs in with.
     */
    public synchronized String authorizeAppCode(String appCodeId, String token) {
        JsonObject c = appCodes.get(appCodeId);
        c.addProperty("user", userOf(token));
        return c.get("code").getAsString();
    }

    /**
     * A manager's evaluation and message on a kid's day. Each food gets its colour from
     * foodColours (by name) or else from the food catalogue.
     */
    public synchronized void evaluateDay(String kidId, String date, String evaluation, String message, Map<String, String> foodColours) {
        JsonObject n = day(kidId, date).getAsJsonObject("nutrition");
        n.addProperty("evaluation", evaluation);
        n.addProperty("message", message);
        for (String meal : MEALS) {
            for (JsonElement e : n.getAsJsonObject(meal).getAsJsonArray("menu")) {
                String name = str(e.getAsJsonObject(), "name");
                String colour = foodColours != null ? foodColours.get(name) : null;
                JsonObject food = food(name);
                if (colour == null && food != null) colour = str(food, "evaluation");
                if (colour != null) e.getAsJsonObject().addProperty("evaluation", colour);
            }
        }
    }

    /**
     * A reply of the kid's manager in its nutrition talk.
     */
    public synchronized void addManagerTalk(String kidId, String text) {
        addManagerTalk(kidId, text, null);
    }

    /**
     * The same with an attachment ({name, url, mimetype}), or none when null.
     */
    public synchronized void addManagerTalk(String kidId, String text, JsonObject attachment) {
        JsonObject t = new JsonObject();
        t.addProperty("kid", kidId);
        t.addProperty("author", kids.get(kidId).getAsJsonObject("nutrition").getAsJsonObject("manager").get("_id").getAsString());
        t.addProperty("byManager", true);
        t.addProperty("text", text);
        if (attachment != null) t.add("attachment", attachment);
        t.addProperty("createdAt", now());
        talkList(kidId).add(t);
    }

    /**
     * The service has not yet assigned a manager to the (managed) kid.
     */
    public synchronized void unassignManager(String kidId) {
        kids.get(kidId).getAsJsonObject("nutrition").remove("manager");
    }

    /**
     * The kid as the app gets it, or null.
     */
    public synchronized JsonObject kid(String kidId) {
        return kids.containsKey(kidId) ? kidJson(kidId) : null;
    }

    /**
     * The stored day of a kid, or null.
     */
    public synchronized JsonObject history(String kidId, String date) {
        return histories.get(kidId + "|" + date);
    }

    public synchronized List<JsonObject> questions() {
        return new ArrayList<>(questions);
    }

    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    // ---- users and login ----

    String userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new HttpError(401, "missing or unknown token");
        return id;
    }

    JsonObject user(String userId) {
        return users.get(userId);
    }

    JsonObject putUser(String userId, JsonObject in) {
        JsonObject u = users.get(userId);
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals("_id") && !e.getKey().equals("token") && !e.getValue().isJsonNull()) u.add(e.getKey(), e.getValue());
        }
        return u;
    }

    JsonObject postUser(String name) {
        String id = newUser(name, null);
        JsonObject u = users.get(id).deepCopy();
        u.addProperty("token", newToken(id));
        return u;
    }

    JsonObject sendPinCode(String phoneNumber) {
        String code = String.format("%06d", random.nextInt(1000000));
        pins.put(digits(phoneNumber), code);
        System.out.println("pin-code for " + phoneNumber + ": " + code);
        JsonObject r = new JsonObject();
        r.addProperty("_id", newId());
        return r;
    }

    JsonObject appCode(String nonce) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", newId());
        c.addProperty("nonce", nonce);
        c.addProperty("code", UUID.randomUUID().toString());
        appCodes.put(c.get("_id").getAsString(), c);
        return c.deepCopy();
    }

    /**
     * Login by pin code and phone number, by link, or by nonce and code, after the given fields.
     * A user new to the phone number or app-code has no name yet.
     */
    JsonObject login(JsonObject in) {
        if (in.has("pinCode")) {
            String phone = str(in, "phoneNumber");
            String key = digits(phone);
            if (!str(in, "pinCode").equals(pins.get(key))) throw new HttpError(401, "wrong pin code");
            pins.remove(key);
            String id = phones.get(key);
            return login(id != null ? id : newUser(null, phone));
        }
        if (in.has("link")) {
            String id = links.get(str(in, "link"));
            if (id == null) throw new HttpError(404, "unknown link");
            return login(id);
        }
        for (JsonObject c : appCodes.values()) {
            if (c.get("nonce").getAsString().equals(str(in, "nonce")) && c.get("code").getAsString().equals(str(in, "code"))) {
                appCodes.remove(c.get("_id").getAsString());
                return login(c.has("user") ? c.get("user").getAsString() : newUser(null, null));
            }
        }
        throw new HttpError(401, "wrong nonce or code");
    }

    private JsonObject login(String userId) {
        JsonObject r = new JsonObject();
        r.addProperty("accessToken", newToken(userId));
        r.add("user", users.get(userId));
        return r;
    }

    private String newUser(String name, String phoneNumber) {
        JsonObject u = new JsonObject();
        String id = newId();
        u.addProperty("_id", id);
        u.addProperty("name", name);
        if (phoneNumber != null) {
            u.addProperty("phoneNumber", phoneNumber);
            phones.put(digits(phoneNumber), id);
        }
        u.add("agreements", new JsonArray());
        users.put(id, u);
        return id;
    }

    private String newToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    // ---- kids ----

    List<JsonObject> kids(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : kids.keySet()) {
            if (userId.equals(owners.get(id))) list.add(kidJson(id));
        }
        return list;
    }

    JsonObject postKid(String userId, JsonObject in) {
        JsonObject k = new JsonObject();
        String id = newId();
        k.addProperty("_id", id);
        k.addProperty("hasNutritionSurvey", false);
        k.add("nutrition", new JsonObject());
        kids.put(id, k);
        owners.put(id, userId);
        copyKid(in, k);
        JsonObject survey = survey(in);
        if (survey != null) manage(k, survey);
        return kidJson(id);
    }

    /**
     * A survey makes the kid managed; for an unmanaged kid the empty survey it was sent does not.
     */
    JsonObject putKid(String userId, String kidId, JsonObject in) {
        JsonObject k = ownKid(userId, kidId);
        copyKid(in, k);
        JsonObject survey = survey(in);
        if (survey != null && (k.get("hasNutritionSurvey").getAsBoolean() || !survey.equals(emptySurvey()))) manage(k, survey);
        return kidJson(kidId);
    }

    void deleteKid(String userId, String kidId) {
        ownKid(userId, kidId);
        kids.remove(kidId);
        owners.remove(kidId);
    }

    private JsonObject ownKid(String userId, String kidId) {
        if (!userId.equals(owners.get(kidId))) throw new HttpError(404, "no such kid");
        return kids.get(kidId);
    }

    private void copyKid(JsonObject in, JsonObject k) {
        for (String f : new String[]{"name", "birth", "sex", "avatar"}) {
            if (str(in, f) != null) k.addProperty(f, str(in, f));
        }
    }

    /**
     * Gives the kid the survey, its program and (the first time) a manager and menus.
     */
    private void manage(JsonObject k, JsonObject survey) {
        JsonObject n = k.getAsJsonObject("nutrition");
        if (!k.get("hasNutritionSurvey").getAsBoolean()) {
            k.addProperty("hasNutritionSurvey", true);
            JsonArray managers = seed.getAsJsonArray("managers");
            n.add("manager", managers.get(managed++ % managers.size()));
        }
        n.add("survey", survey);
        JsonObject programs = seed.getAsJsonObject("programs");
        String program = programs.get("default").getAsString();
        for (String flag : new String[]{"hasAtopy", "hasRhinitis", "hasLowHeight"}) {
            if (survey.get(flag).getAsBoolean()) {
                program = programs.get(flag).getAsString();
                break;
            }
        }
        n.addProperty("program", program);
        ensureMenus(k.get("_id").getAsString());
    }

    private JsonObject kidJson(String kidId) {
        JsonObject k = kids.get(kidId);
        if (k.get("hasNutritionSurvey").getAsBoolean()) ensureMenus(kidId);
        k = k.deepCopy();
        JsonObject n = k.getAsJsonObject("nutrition");
        if (!n.has("survey")) n.add("survey", emptySurvey());
        String last = menus.floorKey(kidId + "|~");
        if (last != null && last.startsWith(kidId + "|")) k.addProperty("lastMenuDate", last.substring(kidId.length() + 1));
        return k;
    }

    /**
     * The request's survey with the missing answers filled in, or null.
     */
    private static JsonObject survey(JsonObject in) {
        JsonElement n = in.get("nutrition");
        if (n == null || !n.isJsonObject() || !n.getAsJsonObject().has("survey") || !n.getAsJsonObject().get("survey").isJsonObject()) return null;
        JsonObject s = new JsonObject();
        for (Map.Entry<String, JsonElement> e : n.getAsJsonObject().getAsJsonObject("survey").entrySet()) {
            if (!e.getValue().isJsonNull()) s.add(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : emptySurvey().entrySet()) {
            if (!s.has(e.getKey())) s.add(e.getKey(), e.getValue());
        }
        return s;
    }

    private static JsonObject emptySurvey() {
        JsonObject s = new JsonObject();
        s.addProperty("hasRhinitis", false);
        s.addProperty("hasAtopy", false);
        s.addProperty("hasLowHeight", false);
        s.add("allergies", new JsonArray());
        return s;
    }

    // ---- histories ----

    JsonObject getHistory(String userId, String kidId, String date) {
        ownKid(userId, kidId);
        return day(kidId, date);
    }

    /**
     * Stores the day; evaluation and message the app does not send stay as the manager set them.
     */
    JsonObject putHistory(String userId, String kidId, String date, JsonObject in) {
        ownKid(userId, kidId);
        JsonObject h = day(kidId, date);
        for (String f : new String[]{"height", "weight"}) {
            if (in.has(f) && !in.get(f).isJsonNull()) h.add(f, in.get(f));
        }
        JsonObject old = h.getAsJsonObject("nutrition");
        JsonObject n = in.has("nutrition") && in.get("nutrition").isJsonObject() ? in.getAsJsonObject("nutrition") : new JsonObject();
        for (String f : new String[]{"evaluation", "message"}) {
            if ((!n.has(f) || n.get(f).isJsonNull()) && old.has(f)) n.add(f, old.get(f));
        }
        for (String meal : MEALS) {
            if (!n.has(meal) || !n.get(meal).isJsonObject()) n.add(meal, new JsonObject());
            JsonObject m = n.getAsJsonObject(meal);
            if (!m.has("menu") || !m.get("menu").isJsonArray()) m.add("menu", new JsonArray());
        }
        h.add("nutrition", n);
        return h;
    }

    /**
     * The stored day, or a new empty one carrying height and weight from the latest earlier day.
     */
    private JsonObject day(String kidId, String date) {
        String key = kidId + "|" + date;
        JsonObject h = histories.get(key);
        if (h == null) {
            h = new JsonObject();
            h.addProperty("_id", newId());
            h.addProperty("kid", kidId);
            h.addProperty("date", date);
            String before = histories.lowerKey(key);
            JsonObject last = before != null && before.startsWith(kidId + "|") ? histories.get(before) : null;
            h.addProperty("height", last != null ? last.get("height").getAsDouble() : 0);
            h.addProperty("weight", last != null ? last.get("weight").getAsDouble() : 0);
            JsonObject n = new JsonObject();
            for (String meal : MEALS) {
                n.add(meal, new JsonObject());
                n.getAsJsonObject(meal).add("menu", new JsonArray());
            }
            h.add("nutrition", n);
            histories.put(key, h);
        }
        return h;
    }

    // ---- menus and foods ----

    List<JsonObject> menus(String userId, String kidId, String since, String until) {
        ownKid(userId, kidId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : menus.subMap(kidId + "|", kidId + "|~").values()) {
            String date = m.get("date").getAsString();
            if ((since == null || date.compareTo(since) >= 0) && (until == null || date.compareTo(until) <= 0)) list.add(m);
        }
        return list;
    }

    JsonObject menu(String userId, String menuId) {
        for (JsonObject m : menus.values()) {
            if (m.get("_id").getAsString().equals(menuId) && userId.equals(owners.get(m.get("kid").getAsString()))) return m;
        }
        throw new HttpError(404, "no such menu");
    }

    /**
     * Fills this week and next week (on a Sunday, the app's week starts the next day) from the
     * weekday templates of the seed.
     */
    private void ensureMenus(String kidId) {
        LocalDate today = LocalDate.now();
        LocalDate last = today.plusDays(8).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        for (LocalDate d = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); !d.isAfter(last); d = d.plusDays(1)) {
            String key = kidId + "|" + d;
            if (menus.containsKey(key)) continue;
            JsonObject t = seed.getAsJsonObject("menus").getAsJsonObject(String.valueOf(d.getDayOfWeek().getValue()));
            JsonObject m = new JsonObject();
            m.addProperty("_id", newId());
            m.addProperty("kid", kidId);
            m.addProperty("date", d.toString());
            m.add("description", t.get("description"));
            for (String meal : new String[]{"breakfast", "lunch", "dinner"}) {
                JsonArray parts = new JsonArray();
                for (JsonElement e : t.getAsJsonArray(meal)) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.add("food", foodJson(food(p.get("food").getAsString())));
                    parts.add(p);
                }
                m.add(meal, parts);
            }
            m.add("manager", kids.get(kidId).getAsJsonObject("nutrition").get("manager"));
            menus.put(key, m);
        }
    }

    List<JsonObject> searchFoods(String q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("foods")) {
            if (q != null && str(e.getAsJsonObject(), "name").contains(q)) list.add(foodJson(e.getAsJsonObject()));
        }
        return list;
    }

    private JsonObject food(String name) {
        for (JsonElement e : seed.getAsJsonArray("foods")) {
            if (str(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject foodJson(JsonObject food) {
        JsonObject f = food.deepCopy();
        f.remove("evaluation");
        return f;
    }

    // ---- questions, feedbacks, talks ----

    JsonObject postQuestion(String userId, JsonObject in) {
        ownKid(userId, str(in, "kid"));
        JsonObject q = new JsonObject();
        for (String f : new String[]{"kid", "manager", "question"}) q.addProperty(f, str(in, f));
        q.addProperty("createdAt", now());
        questions.add(q);
        return q;
    }

    JsonObject postFeedback(String userId, JsonObject in) {
        JsonObject f = new JsonObject();
        f.addProperty("user", userId);
        f.addProperty("email", str(in, "email"));
        f.addProperty("description", str(in, "description"));
        f.addProperty("createdAt", now());
        feedbacks.add(f);
        return f;
    }

    List<JsonObject> talks(String userId, String kidId) {
        ownKid(userId, kidId);
        List<JsonObject> list = new ArrayList<>(talkList(kidId));
        Collections.reverse(list);
        return list;
    }

    JsonObject postTalk(String userId, JsonObject in) {
        String kidId = str(in, "kid");
        ownKid(userId, kidId);
        JsonObject t = new JsonObject();
        t.addProperty("kid", kidId);
        t.addProperty("author", userId);
        t.addProperty("byManager", false);
        t.addProperty("text", str(in, "text"));
        if (in.has("attachment") && in.get("attachment").isJsonObject()) t.add("attachment", in.get("attachment"));
        t.addProperty("createdAt", now());
        talkList(kidId).add(t);
        return t;
    }

    /**
     * Manager talks since the kid's talk was last read.
     */
    int unreadTalks(String userId, String kidId) {
        ownKid(userId, kidId);
        List<JsonObject> list = talkList(kidId);
        int count = 0;
        for (int i = readTalks.containsKey(kidId) ? readTalks.get(kidId) : 0; i < list.size(); i++) {
            if (list.get(i).get("byManager").getAsBoolean()) count++;
        }
        return count;
    }

    void readTalks(String userId, String kidId) {
        ownKid(userId, kidId);
        readTalks.put(kidId, talkList(kidId).size());
    }

    private List<JsonObject> talkList(String kidId) {
        if (!talks.containsKey(kidId)) talks.put(kidId, new ArrayList<JsonObject>());
        return talks.get(kidId);
    }

    // ---- files and addresses ----

    /**
     * Stores a file as an upload does; it is served at files/ plus the returned id.
     */
    public synchronized String saveFile(byte[] data, String type) {
        String id = newId();
        files.put(id, data);
        fileTypes.put(id, type);
        return id;
    }

    byte[] file(String id) {
        return files.get(id);
    }

    String fileType(String id) {
        return fileTypes.get(id);
    }

    /**
     * Names under a path of the address tree: sidos, a sido's guguns, or a gugun's dongs.
     */
    List<String> addresses(String... path) {
        JsonElement node = seed.get("addresses");
        for (String name : path) {
            node = node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            if (node == null) throw new HttpError(404, "no such address");
        }
        List<String> names = new ArrayList<>();
        if (node.isJsonObject()) names.addAll(node.getAsJsonObject().keySet());
        else for (JsonElement e : node.getAsJsonArray()) names.add(e.getAsString());
        return names;
    }

    // ---- helpers ----

    private String newId() {
        return String.format("%024x", ++seq);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String digits(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("\\D", "");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
