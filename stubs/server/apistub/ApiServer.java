// Stand-in for the app's backend HTTP API (which cannot be had here): a small server on
// http://localhost:8765/ (the app's api_host_url) serving the endpoints that the app's Retrofit
// interfaces declare, from stubs/api-data.json. Follow and memo state is kept per device id while
// it runs. Start it with ApiServer.start() (tests, the start command) or its main().
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class ApiServer {
    public static final int PORT = 8765;
    private static final int NOT_FOUND = 404, BAD_REQUEST = 400;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    /** JVM-wide mark that the stand-in serves PORT: each Robolectric sandbox loads this class anew. */
    private static final String SERVING = "apistub.serving";

    private final JsonObject data;
    private final Map<String, JsonObject> coins = new LinkedHashMap<>();
    private final Map<String, JsonObject> platforms = new LinkedHashMap<>();
    /** Start time in Unix seconds: the data's "days/hours ago" count back from it. */
    private final long now = System.currentTimeMillis() / 1000;
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> memos = new ConcurrentHashMap<>();
    private final Map<String, Integer> searches = new ConcurrentHashMap<>();

    /** An answer with an error code in the envelope (HTTP 200). */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    ApiServer(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("coins")) coins.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("platforms")) platforms.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
    }

    /** Starts the server once per JVM (later calls, from any class loader, do nothing). Its threads are daemons. */
    public static synchronized void start() {
        if (server != null || Boolean.getBoolean(SERVING)) return;
        try {
            ApiServer api = new ApiServer(loadData());
            HttpServer s = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            s.createContext("/", api::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "apistub");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits the daemon flag of the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            System.setProperty(SERVING, "true");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("API stand-in could not start on port " + PORT, e);
        }
    }

    /** Stops the server (a test of the API being down); start() starts it again. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        System.clearProperty(SERVING);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("API stand-in on http://localhost:" + PORT + "/");
        Thread.currentThread().join();
    }

    /** stubs/api-data.json, looked up from the working directory and its parents. */
    private static JsonObject loadData() throws IOException {
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/api-data.json");
            if (f.isFile()) {
                try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        }
        throw new IOException("stubs/api-data.json not found from " + System.getProperty("user.dir"));
    }

    // region plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Object body;
            try {
                body = envelope(200, "success", route(ex.getRequestMethod(), path, p, ex));
            } catch (ApiError e) {
                body = envelope(e.code, e.getMessage(), null);
            }
            if (body == null) {
                send(ex, NOT_FOUND, "{\"code\":404,\"msg\":\"no such endpoint\",\"data\":null}");
            } else {
                send(ex, 200, GSON.toJson(body));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":500,\"msg\":" + GSON.toJson(String.valueOf(e)) + ",\"data\":null}");
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return data == NO_ROUTE ? null : map("code", code, "msg", msg, "data", data);
    }

    private static final Object NO_ROUTE = new Object();

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The query's and (for a form POST) the body's fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equals(ex.getRequestMethod())) {
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
            }
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static List<JsonObject> objects(JsonObject o, String k) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsJsonObject());
        return list;
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsString());
        return list;
    }

    private static int intParam(Map<String, String> p, String k, int def) {
        try {
            return Integer.parseInt(p.get(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Page page (from 1) of pageSize items. */
    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        if (page < 1) page = 1;
        if (pageSize < 1) pageSize = 20;
        int from = (int) Math.min((long) (page - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }

    private static Map<String, Object> paging(List<?> all, Map<String, String> p) {
        return map("total", all.size(), "list", page(all, intParam(p, "page", 1), intParam(p, "pagesize", 20)));
    }

    private static String device(Map<String, String> p, HttpExchange ex) {
        String d = p.containsKey("deviceid") ? p.get("deviceid") : p.get("deviceId");
        if (d == null) d = ex.getRequestHeaders().getFirst("deviceid");
        return d == null ? "" : d;
    }

    private JsonObject coin(Map<String, String> p) {
        String code = p.get("code");
        JsonObject c = code == null ? null : coins.get(code);
        if (c == null) throw new ApiError(NOT_FOUND, "unknown coin code: " + code);
        return c;
    }

    private boolean follows(String device, String code) {
        return follows.getOrDefault(device, Collections.emptySet()).contains(code);
    }

    private static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    // endregion

    private Object route(String method, String path, Map<String, String> p, HttpExchange ex) {
        String dev = device(p, ex);
        switch (method + " " + path) {
            case "GET api/config/ip":
                return map("ip", ex.getRemoteAddress().getAddress().getHostAddress());
            case "GET user/main-position":
                return str(data, "mainPosition");
            case "GET market/menu":
                return menu(p);
            case "GET market/memo": {
                JsonObject c = coin(p);
                return memos.getOrDefault(dev, Collections.emptyMap()).getOrDefault(str(c, "code"), "");
            }
            case "POST market/memo":
                return saveMemo(p, dev);
            case "POST market/follow": {
                String code = str(coin(p), "code");
                Set<String> set = follows.computeIfAbsent(dev, k -> ConcurrentHashMap.newKeySet());
                if (!set.remove(code)) set.add(code);
                return set.contains(code);
            }
            case "GET market/follows": {
                List<Map<String, Object>> list = rank(Map.of("pagesize", String.valueOf(coins.size())));
                list.removeIf(row -> !follows(dev, (String) row.get("code")));
                return map("list", list);
            }
            case "GET rank/market":
                return map("list", rank(p));
            case "GET statistics/market-index":
                return marketIndex(p);
            case "GET search/hot":
                return map("defaultData", hotSearch());
            case "GET search":
                return search(p.getOrDefault("keyword", ""), dev);
            case "GET coin/head":
                return head(coin(p), dev);
            case "GET coin/detail":
                return detail(coin(p));
            case "GET coin/info": {
                JsonObject c = coin(p);
                return map("code", str(c, "code"), "symbol", str(c, "symbol"), "name", str(c, "name"),
                        "desc", str(c, "desc"), "website", str(c, "website"));
            }
            case "GET coin/unread":
                return unread(coin(p));
            case "GET coin/longshort": {
                double lp = num(coin(p), "long_percent");
                return map("long_percent", lp, "short_percent", round(100 - lp, 2));
            }
            case "GET coin/plates":
                return plates(coin(p));
            case "GET coin/frontline":
                return paging(news(str(coin(p), "code")), p);
            case "GET coin/ads":
                coin(p);
                return map(); // the ad service is not rebuilt: no ads
            case "GET coin/faq":
                return map("list", faq(coin(p)));
            case "GET coin/team":
                return map("list", objects(coin(p), "team"));
            case "GET coin/events":
                return events(coin(p));
            case "GET coin/holders":
                return holders(coin(p), p);
            case "GET coin/agencies": {
                List<JsonObject> list = objects(coin(p), "agencies");
                list.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "amount")).reversed());
                return paging(list, p);
            }
            case "GET coin/exchanges":
                return exchanges(coin(p), p);
            case "GET coin/history":
                return history(coin(p), p);
            case "GET coin/social":
                return series(coin(p), "social", p);
            case "GET coin/socialindex":
                return series(coin(p), "searchindex", p);
            default:
                return NO_ROUTE;
        }
    }

    // region market, rank, statistics

    private Object menu(Map<String, String> p) {
        JsonElement menu = data.getAsJsonObject("menus").get(p.getOrDefault("type", ""));
        return map("data", menu == null ? new JsonArray() : menu, "optional", data.get("groups"));
    }

    private Object saveMemo(Map<String, String> p, String dev) {
        String code = str(coin(p), "code");
        String memo = p.getOrDefault("memo", "");
        Map<String, String> m = memos.computeIfAbsent(dev, k -> new ConcurrentHashMap<>());
        if (memo.isEmpty()) m.remove(code);
        else m.put(code, memo);
        return memo;
    }

    /**
     * ranking: market cap; rise / fall: 24h change high / low first; volranking: volume; a plate's
     * code: its coins by market cap. sort "asc" reverses the order.
     */
    private List<Map<String, Object>> rank(Map<String, String> p) {
        String code = p.get("code") == null || p.get("code").isEmpty() ? "ranking" : p.get("code");
        List<JsonObject> list = new ArrayList<>(coins.values());
        Comparator<JsonObject> order;
        switch (code) {
            case "ranking":
                order = Comparator.comparingDouble((JsonObject c) -> num(c, "marketcap")).reversed();
                break;
            case "rise":
                order = Comparator.comparingDouble((JsonObject c) -> num(c, "changerate")).reversed();
                break;
            case "fall":
                order = Comparator.comparingDouble((JsonObject c) -> num(c, "changerate"));
                break;
            case "volranking":
                order = Comparator.comparingDouble((JsonObject c) -> num(c, "volume")).reversed();
                break;
            default:
                if (plateName(code) == null) throw new ApiError(NOT_FOUND, "unknown ranking: " + code);
                list.removeIf(c -> !strings(c, "plates").contains(code));
                order = Comparator.comparingDouble((JsonObject c) -> num(c, "marketcap")).reversed();
        }
        list.sort(order);
        if ("asc".equalsIgnoreCase(p.get("sort"))) Collections.reverse(list);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : page(list, intParam(p, "page", 1), intParam(p, "pagesize", 20))) {
            rows.add(map("code", str(c, "code"), "logo", str(c, "logo"), "symbol", str(c, "symbol"),
                    "name", str(c, "name"), "price", num(c, "price"), "change_percent", num(c, "changerate")));
        }
        return rows;
    }

    /** Each module: its daily series in the unit, its latest value and the change since the day before. */
    private Object marketIndex(Map<String, String> p) {
        String unit = p.getOrDefault("unit", "usd").toLowerCase(Locale.ROOT);
        double factor;
        if (unit.equals("usd")) factor = 1;
        else if (unit.equals("cny")) factor = num(data, "cnyRate");
        else throw new ApiError(BAD_REQUEST, "unknown unit: " + unit);
        List<Object> modules = new ArrayList<>();
        for (JsonObject m : objects(data, "marketIndex")) {
            JsonArray s = m.getAsJsonArray("series");
            int n = s.size();
            List<List<Double>> kline = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                kline.add(List.of((double) (now - (long) (n - 1 - i) * 86400), s.get(i).getAsDouble() * factor));
            }
            double last = kline.get(n - 1).get(1), prev = n > 1 ? kline.get(n - 2).get(1) : last;
            modules.add(map("module", str(m, "module"), "time", now, "value", last,
                    "changerate", round((last - prev) / prev * 100, 2), "kline", kline));
        }
        return modules;
    }

    // endregion

    // region search

    /** The keyword searched most often (that found something), else the data's default. */
    private String hotSearch() {
        return searches.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey)
                .orElse(str(data, "hotSearch"));
    }

    private static boolean like(String s, String kw) {
        return s.toLowerCase(Locale.ROOT).contains(kw);
    }

    private Object search(String keyword, String dev) {
        String kw = keyword.trim().toLowerCase(Locale.ROOT);
        List<Object> pairs = new ArrayList<>(), options = new ArrayList<>(), exchanges = new ArrayList<>(), wallets = new ArrayList<>();
        if (!kw.isEmpty()) {
            for (JsonObject c : coins.values()) {
                if (!like(str(c, "symbol"), kw) && !like(str(c, "name"), kw) && !like(str(c, "code"), kw)) continue;
                String sym = str(c, "symbol");
                for (String type : new String[]{"spot", "future", "dex"}) {
                    List<Object> rows = new ArrayList<>();
                    if (type.equals("spot")) rows.add(coinRow(c, null, dev));
                    for (JsonObject pl : coinPlatforms(c)) if (type.equals(str(pl, "kind"))) rows.add(coinRow(c, pl, dev));
                    section(pairs, type, sym, rows);
                }
                List<Object> listing = new ArrayList<>(), dexes = new ArrayList<>();
                for (JsonObject pl : coinPlatforms(c)) (str(pl, "kind").equals("dex") ? dexes : listing).add(exchangeRow(pl));
                section(exchanges, "defaultcoin", sym, listing);
                section(exchanges, "dexcoin", sym, dexes);
                List<Object> holding = new ArrayList<>();
                for (JsonObject w : objects(data, "wallets")) if (strings(w, "coins").contains(sym)) holding.add(walletRow(w));
                section(wallets, "coin", sym, holding);
            }
            List<Object> opts = new ArrayList<>();
            for (JsonObject o : objects(data, "options")) {
                if (!like(str(o, "coin"), kw) && !like(str(o, "title"), kw)) continue;
                opts.add(map("tickerid", str(o, "platform") + "_" + str(o, "title").toLowerCase(Locale.ROOT), "logo", "",
                        "platform_name", str(o, "platform_name"), "title", str(o, "title"), "volume", num(o, "volume"),
                        "changerate", num(o, "changerate"), "open_interest", num(o, "open_interest")));
            }
            section(options, "options", "", opts);
            List<Object> named = new ArrayList<>(), namedDex = new ArrayList<>();
            for (JsonObject pl : platforms.values()) {
                if (like(str(pl, "name"), kw) || like(str(pl, "code"), kw)) (str(pl, "kind").equals("dex") ? namedDex : named).add(exchangeRow(pl));
            }
            section(exchanges, "default", "", named);
            section(exchanges, "dex", "", namedDex);
            List<Object> namedWallets = new ArrayList<>();
            for (JsonObject w : objects(data, "wallets")) if (like(str(w, "name"), kw)) namedWallets.add(walletRow(w));
            section(wallets, "default", "", namedWallets);
            if (!pairs.isEmpty() || !options.isEmpty() || !exchanges.isEmpty() || !wallets.isEmpty()) {
                searches.merge(keyword.trim(), 1, Integer::sum);
            }
        }
        return map("pairs", pairs, "options", options, "exchanges", exchanges, "wallets", wallets);
    }

    private static void section(List<Object> into, String type, String symbol, List<Object> rows) {
        if (!rows.isEmpty()) into.add(map("type", type, "symbol", symbol, "list", rows));
    }

    private List<JsonObject> coinPlatforms(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (String code : strings(c, "platforms")) if (platforms.containsKey(code)) list.add(platforms.get(code));
        return list;
    }

    /** The quote market a coin trades against: USD for USDT itself, else USDT. */
    private static String quote(JsonObject c) {
        return str(c, "symbol").equals("USDT") ? "USD" : "USDT";
    }

    private Map<String, Object> coinRow(JsonObject c, JsonObject pl, String dev) {
        String sym = str(c, "symbol");
        String ticker = pl == null ? str(c, "code") : (str(pl, "code") + "_" + sym + "_" + quote(c)).toLowerCase(Locale.ROOT);
        double price = num(c, "price");
        return map("code", str(c, "code"), "tickerid", ticker, "logo", str(c, "logo"), "symbol", sym,
                "platform", pl == null ? "" : str(pl, "code"), "platform_name", pl == null ? "" : str(pl, "name"),
                "market", pl == null ? "" : quote(c), "price", price, "last", price,
                "changerate", num(c, "changerate"), "isfocus", follows(dev, str(c, "code")));
    }

    private static Map<String, Object> exchangeRow(JsonObject pl) {
        return map("code", str(pl, "code"), "logo", "", "name", str(pl, "name"), "volume", num(pl, "volume"));
    }

    private static Map<String, Object> walletRow(JsonObject w) {
        return map("id", str(w, "id"), "logo", "", "name", str(w, "name"), "score", num(w, "score"), "types", w.get("types"));
    }

    // endregion

    // region coin

    private Object head(JsonObject c, String dev) {
        double price = num(c, "price"), rate = num(c, "changerate");
        double open = price / (1 + rate / 100);
        List<JsonObject> byCap = new ArrayList<>(coins.values());
        byCap.sort(Comparator.comparingDouble((JsonObject x) -> num(x, "marketcap")).reversed());
        return map("code", str(c, "code"), "symbol", str(c, "symbol"), "name", str(c, "name"),
                "native_name", str(c, "native_name"), "logo", str(c, "logo"), "price", price,
                "change", round(price - open, 6), "changerate", rate, "marketcap", num(c, "marketcap"),
                "volume", num(c, "volume"), "circulating", num(c, "circulating"),
                "high", num(c, "high"), "low", num(c, "low"),
                "rank", byCap.indexOf(c) + 1, "isfocus", follows(dev, str(c, "code")));
    }

    /** The coin's front-line news, newest first. */
    private List<Map<String, Object>> news(String code) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : objects(data, "news")) if (strings(n, "codes").contains(code)) list.add(n);
        list.sort(Comparator.comparingDouble(n -> num(n, "hoursAgo")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject n : list) {
            rows.add(map("id", (long) num(n, "id"), "createtime", now - (long) (num(n, "hoursAgo") * 3600),
                    "content", str(n, "content"), "link", str(n, "link")));
        }
        return rows;
    }

    /** Announcements (type 0), newest first; the page adds the front-line items itself. */
    private Object detail(JsonObject c) {
        List<Map<String, Object>> announce = new ArrayList<>();
        for (JsonObject a : objects(c, "announce")) {
            long t = now - (long) (num(a, "hoursAgo") * 3600);
            announce.add(map("createtime", t, "updatetime", t, "content", str(a, "content"), "link", str(a, "link"),
                    "id", str(a, "id"), "type", 0));
        }
        announce.sort(Comparator.comparingLong((Map<String, Object> a) -> (Long) a.get("createtime")).reversed());
        Object special = null;
        if (c.has("special")) {
            JsonObject s = c.getAsJsonObject("special");
            List<Object> detail = new ArrayList<>();
            for (String tag : strings(s, "detail")) detail.add(map("name", tag));
            special = map("identy", str(s, "identy"), "explain", str(s, "explain"), "detail", detail);
        }
        Object pair = null;
        for (JsonObject pl : coinPlatforms(c)) {
            if (str(pl, "kind").equals("spot")) {
                pair = map("code", (str(pl, "code") + "_" + str(c, "symbol") + "_" + quote(c)).toLowerCase(Locale.ROOT),
                        "symbol", str(c, "symbol") + "/" + quote(c));
                break;
            }
        }
        Object ico = null;
        if (c.has("ico")) {
            JsonObject i = c.getAsJsonObject("ico");
            ico = map("starttime", now - (long) num(i, "startDaysAgo") * 86400, "endtime", now - (long) num(i, "endDaysAgo") * 86400,
                    "price", num(i, "price"));
        }
        return map("announce", announce, "special", special, "pair", pair, "ico", ico, "declare", str(data, "declare"));
    }

    /** News of the last 24 hours and events of the last 30 days. */
    private Object unread(JsonObject c) {
        int news = 0, events = 0;
        for (Map<String, Object> n : news(str(c, "code"))) if (now - (Long) n.get("createtime") < 86400) news++;
        for (JsonObject e : objects(c, "events")) if (num(e, "daysAgo") <= 30) events++;
        return map("news", news, "events", events);
    }

    private String plateName(String code) {
        for (JsonObject pl : objects(data, "plates")) if (str(pl, "code").equals(code)) return str(pl, "name");
        return null;
    }

    /** The coin's plates, each with the mean 24h change of its coins. */
    private Object plates(JsonObject c) {
        List<Object> list = new ArrayList<>();
        for (String code : strings(c, "plates")) {
            double sum = 0;
            int n = 0;
            for (JsonObject x : coins.values()) {
                if (strings(x, "plates").contains(code)) {
                    sum += num(x, "changerate");
                    n++;
                }
            }
            list.add(map("code", code, "name", plateName(code), "changerate", round(sum / n, 2)));
        }
        return list;
    }

    private Object faq(JsonObject c) {
        List<String> names = new ArrayList<>();
        for (JsonObject pl : coinPlatforms(c)) names.add(str(pl, "name"));
        Map<String, String> vars = Map.of("{name}", str(c, "name"), "{symbol}", str(c, "symbol"), "{desc}", str(c, "desc"),
                "{website}", str(c, "website"), "{circulating}", String.format(Locale.US, "%,.0f", num(c, "circulating")),
                "{platforms}", String.join(", ", names));
        List<Object> list = new ArrayList<>();
        for (JsonObject f : objects(data, "faq")) {
            String[] parts = {str(f, "title"), str(f, "content"), str(f, "link")};
            for (int i = 0; i < parts.length; i++) for (Map.Entry<String, String> v : vars.entrySet()) parts[i] = parts[i].replace(v.getKey(), v.getValue());
            list.add(map("title", parts[0], "content", parts[1], "link", parts[2]));
        }
        return list;
    }

    private Object events(JsonObject c) {
        List<JsonObject> list = objects(c, "events");
        list.sort(Comparator.comparingDouble(e -> num(e, "daysAgo")));
        List<Object> rows = new ArrayList<>();
        for (JsonObject e : list) rows.add(map("time", now - (long) num(e, "daysAgo") * 86400, "title", str(e, "title")));
        return rows;
    }

    /** The coin's top addresses, each with its share of the circulating supply; sort 0: largest first. */
    private Object holders(JsonObject c, Map<String, String> p) {
        List<JsonObject> holders = objects(c, "holders");
        holders.sort(Comparator.comparingDouble((JsonObject h) -> num(h, "amount")).reversed());
        if (intParam(p, "sort", 0) != 0) Collections.reverse(holders);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject h : holders) {
            list.add(map("address", str(h, "address"), "amount", num(h, "amount"),
                    "percent", round(num(h, "amount") / num(c, "circulating") * 100, 4)));
        }
        return paging(list, p);
    }

    /** The coin's markets: its platforms, its volume split by their size; sort true: largest first. */
    private Object exchanges(JsonObject c, Map<String, String> p) {
        List<JsonObject> pls = coinPlatforms(c);
        double total = 0;
        for (JsonObject pl : pls) total += num(pl, "volume");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject pl : pls) {
            list.add(map("platform", str(pl, "name"), "pair", str(c, "symbol") + "/" + quote(c),
                    "price", num(c, "price"), "volume", round(num(c, "volume") * num(pl, "volume") / total, 2)));
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> m) -> (Double) m.get("volume")));
        if (!"false".equals(p.get("sort"))) Collections.reverse(list);
        return paging(list, p);
    }

    /** The coin's daily prices, newest first; limit keeps the latest limit days. */
    private Object history(JsonObject c, Map<String, String> p) {
        List<JsonObject> days = objects(c, "history");
        days.sort(Comparator.comparingDouble(d -> num(d, "daysAgo")));
        int limit = intParam(p, "limit", 0);
        if (limit > 0 && limit < days.size()) days = days.subList(0, limit);
        List<Object> list = new ArrayList<>();
        for (JsonObject d : days) {
            list.add(map("time", now - (long) num(d, "daysAgo") * 86400, "price", num(d, "price"), "volume", num(d, "volume")));
        }
        return paging(list, p);
    }

    /** The latest limit (default all) hourly points of the coin's series name, oldest first. */
    private Object series(JsonObject c, String name, Map<String, String> p) {
        List<JsonObject> points = objects(c, name);
        points.sort(Comparator.comparingDouble(x -> num(x, "hoursAgo")));
        int limit = intParam(p, "limit", 0);
        if (limit > 0 && limit < points.size()) points = points.subList(0, limit);
        List<Object> list = new ArrayList<>();
        for (JsonObject x : points) list.add(0, map("time", now - (long) (num(x, "hoursAgo") * 3600), "value", num(x, "value")));
        return map("list", list);
    }

    // endregion
}
