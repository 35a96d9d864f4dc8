/*
 * Stand-in for the shop back end's database: named tables of JSON rows, seeded from seed.json,
 * and the signed-in sessions ("uin#token").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Db {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();

    public static Db seeded() {
        Db db = new Db();
        String text = new Scanner(Db.class.getResourceAsStream("/seed.json"), "UTF-8").useDelimiter("\\A").next();
        // "{day-N}" / "{day+N}": N days before or after today
        Matcher days = Pattern.compile("\\{day([-+])(\\d+)\\}").matcher(text);
        StringBuffer dated = new StringBuffer();
        while (days.find()) {
            int n = Integer.parseInt(days.group(2));
            days.appendReplacement(dated, LocalDate.now().plusDays("-".equals(days.group(1)) ? -n : n).toString());
        }
        days.appendTail(dated);
        // "{today-N}": N minutes ago, kept within today
        Matcher today = Pattern.compile("\\{today-(\\d+)\\}").matcher(dated.toString());
        StringBuffer timed = new StringBuffer();
        while (today.find()) {
            int n = Integer.parseInt(today.group(1));
            LocalDateTime time = LocalDateTime.now().minusMinutes(n);
            LocalDateTime earliest = LocalDate.now().atStartOfDay().plusSeconds(n);
            today.appendReplacement(timed, (time.isBefore(earliest) ? earliest : time).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        today.appendTail(timed);
        JsonObject seed = new JsonParser().parse(timed.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) db.table(table.getKey()).add(row.getAsJsonObject());
        }
        return db;
    }

    /** Back to the seeded rows, with nobody signed in. */
    public synchronized void reset() {
        tables.clear();
        tables.putAll(seeded().tables);
        sessions.clear();
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) rows.add(row);
        return rows;
    }

    public JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : table(table)) if (test.test(row)) return row;
        return null;
    }

    /** The row whose field equals the value (compared as text). */
    public JsonObject find(String table, String field, Object value) {
        return first(table, row -> row.has(field) && !row.get(field).isJsonNull()
                && row.get(field).getAsString().equals(String.valueOf(value)));
    }

    /** The shop's row whose field equals the value (compared as text); else the API's error with the message. */
    public JsonObject own(String table, String field, Object value, int shop, String missing) {
        JsonObject row = first(table, x -> x.has(field) && !x.get(field).isJsonNull()
                && x.get(field).getAsString().equals(String.valueOf(value)) && x.get("shop_id").getAsInt() == shop);
        if (row == null) throw new ApiServer.ApiError(missing);
        return row;
    }

    /** Adds the row with the next free "id" (or the given id field) and returns it. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) if (r.has(idField)) max = Math.max(max, r.get(idField).getAsInt());
        row.addProperty(idField, max + 1);
        table(table).add(row);
        return row;
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in [start, end]; a missing bound is open. */
    public static boolean inRange(JsonElement time, String start, String end) {
        if (time == null || time.isJsonNull()) return false;
        String t = time.getAsString();
        return (start == null || start.isEmpty() || t.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || t.compareTo(end) <= 0);
    }

    public static double number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsDouble();
    }

    /** A number as the back end writes it: "120", "2.5", "3.75". */
    public static String format(double value) {
        return java.math.BigDecimal.valueOf(Math.round(value * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    /** As insert, for tables whose ids are text. */
    public JsonObject insertText(String table, String idField, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) if (r.has(idField)) max = Math.max(max, Integer.parseInt(r.get(idField).getAsString()));
        row.addProperty(idField, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    /** Starts a session for the account and returns its token. */
    public String signIn(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(account.get("uin").getAsString(), token);
        return token;
    }

    /** The account of an "uin#token" header, or null when it is not a live session. */
    public JsonObject signedIn(String header) {
        if (header == null || !header.contains("#")) return null;
        String[] parts = header.split("#", 2);
        if (parts[0].isEmpty() || !parts[1].equals(sessions.get(parts[0]))) return null;
        return find("accounts", "uin", parts[0]);
    }
}
