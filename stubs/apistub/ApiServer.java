/*
 * Stand-in for the app's own API server, which can't be had: a small HTTP server on this
 * machine's loopback that speaks the app's protocol. The app POSTs a JSON object of strings (the
 * common parameters of ReaderParams plus a call's extras) to base URL + path; every answer is the
 * envelope {"code":0|n,"msg":..,"data":..} as UTF-8 JSON, AES/CBC/PKCS5Padding-encrypted with the
 * key and IV below (the app's AES_KEY / AES_SECRET strings) and sent as Base64 text. GET /img/...
 * answers a plain generated PNG (covers, comic pages, the splash image); GET /site/protocol?type=n
 * the policy page of that type as plain HTML.
 *
 * Its catalogue (books, comics, chapters, categories, tags, store channels, packs, tasks, ...)
 * comes from data.json beside this class; users, shelves, purchases, comments and the rest live
 * in memory for the life of the server. Store receipts can't be checked here, so payment calls
 * answer unpaid unless a test has called acceptPayments(true).
 *
 * In-process: ApiServer.start(port) (idempotent). Alone: java apistub.ApiServer [port].
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {

    /** The app's res/values strings AES_KEY and AES_SECRET. */
    static final String AES_KEY = "Lt4qP8vZ2mR6wK1x", AES_IV = "9hN3cT7bY5fJ0sD2";
    public static final int DEFAULT_PORT = 18080;
    static final int PAGE = 10;
    static final long DAY = 86400_000L;

    private static ApiServer running;
    private static volatile boolean acceptPayments;

    private final HttpServer http;
    private final String base;
    private final Data data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> emailCodes = new HashMap<>();
    private final Set<String> usedReceipts = new HashSet<>();
    private final Map<String, Integer> searches = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final Map<Long, Long> giftNum = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    /** Third-party sign-in tokens a test let through ("type:token" to the provider's account id). */
    private final Map<String, String> signIns = new HashMap<>();
    private long nextUid = 10001, nextId = 1;

    // ---- data.json -------------------------------------------------------------------------

    static final class Data {
        String unit, sub_unit;
        int new_user_bonus, share_award;
        int[] sign;
        List<Cat> categories;
        List<Tag> tags;
        List<Work> works;
        List<Channel> channels;
        List<Label> labels;
        List<String> report_reasons, hot_words, pay_about, vip_about, card_about;
        List<Pack> recharge, vip, cards;
        List<int[]> buy_discounts;
        List<Task> tasks;
        List<Menu> task_menu;
        Timing timing;
        List<Gift> gifts;
        JsonArray feedback_help, push_types, pop_list, mine_panel;
        JsonObject cancel, cancel_popup, config, adverts;
        List<Policy> protocol;
    }

    static final class Cat { int id, type; String name; }

    static final class Tag { int id; String name; }

    static final class Work {
        long id, views, favors, updated;
        int type, cat, finished, vip, free;
        int[] tags;
        String name, author, desc, lang;
        List<Chap> chapters;
    }

    static final class Chap { String title, text; int price, pages; }

    static final class Channel { int id, type; String name; int[] labels; }

    static final class Label { int id, type, style, limit; String label, rule; long[] ids; }

    static final class Pack {
        String goods_id, google_id, title, sub_title, price, flag, period;
        int gold, bonus, days, daily, is_sub;
        boolean is_limit, web;
    }

    static final class Task { int id, award, goal; String title, desc, kind; }

    static final class Menu { String title, sub_title; int[] tasks; }

    static final class Timing { int cycle_award, daily_cycles; String title, rule; }

    static final class Gift { int id, price; String title; }

    /** A policy page of /site/protocol: the PublicCallBackSpan types it answers, its title and paragraphs. */
    static final class Policy { int[] types; String title; List<String> text; }

    // ---- state -----------------------------------------------------------------------------

    static final class User {
        long uid, gold, silver, vipUntil, cardUntil, cardDay, signDay, activeTime, created;
        int gender, autoSub, streak, cancel;
        String token, udid, nickname, email, deviceId, avatar = "";
        final Set<Long> shelf = new LinkedHashSet<>(), bought = new HashSet<>();
        final Set<String> goods = new HashSet<>(), claimed = new HashSet<>();
        /** Linked third-party accounts: sign-in type (1 Facebook, 2 Google, 3 Line) to account id. */
        final Map<String, String> linked = new HashMap<>();
        /** The chapter last read of each work, the work read last at the end; readAt: when it was logged. */
        final Map<Long, Long> lastRead = new LinkedHashMap<>(), readAt = new HashMap<>();
        /** Push type to its state (1 on, 0 off) as the user set it; data.json's push_types give the rest. */
        final Map<Long, Long> push = new HashMap<>();
        final Map<String, Long> daily = new HashMap<>();
        final List<Map<String, Object>> ledger = new ArrayList<>(), messages = new ArrayList<>();
    }

    static final class Comment { long id, uid, workId, chapterId, replyTo, time; String content; }

    static final class Feedback { long id, uid, time; String content; List<String> images = new ArrayList<>(); List<Comment> posts = new ArrayList<>(); }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The parameters of one request and the user its token names (null when none). */
    final class Req {
        final JsonObject p;
        final User user;

        Req(JsonObject p) {
            this.p = p;
            this.user = byToken.get(s("token"));
        }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        long n(String k) {
            try {
                return s(k).isEmpty() ? 0 : Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return (int) Math.max(1, n(p.has("current_page") ? "current_page" : "page_num"));
        }

        User login() {
            if (user == null) throw new ApiError(2, "Please log in first");
            return user;
        }
    }

    // ---- life cycle ------------------------------------------------------------------------

    private ApiServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, Data.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::exchange);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the server on the loopback port, or returns the one already running. */
    public static synchronized ApiServer start(int port) throws IOException {
        if (running == null) running = new ApiServer(port);
        return running;
    }

    /** For a test only: makes the payment checks accept (true) or refuse (false) receipts. */
    public static void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * For a test only: lets the sign-in token of a provider (type 1 Facebook, 2 Google, 3 Line)
     * through as that provider's account; no token passes otherwise.
     */
    public synchronized void acceptSignIn(int type, String token, String account) {
        signIns.put(type + ":" + token, account);
    }

    /** The login code last mailed to an address (no mail leaves this machine), or null. */
    public synchronized String sentCode(String email) {
        return emailCodes.get(email.toLowerCase(Locale.ROOT));
    }

    public void stop() {
        synchronized (ApiServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in on " + server.base);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String type = "text/plain; charset=utf-8";
        try {
            if (path.startsWith("/img/avatar/") || path.startsWith("/img/feedback/")) {
                synchronized (this) {
                    out = avatars.get(path);
                }
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
                type = "image/jpeg";
            } else if (path.startsWith("/img/")) {
                out = png(path);
                type = "image/png";
            } else if (path.equals("/site/protocol")) {
                out = policyPage(ex.getRequestURI().getQuery());
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
                type = "text/html; charset=utf-8";
            } else if (path.equals("/pay/web")) {
                JsonObject q = new JsonObject();
                String query = ex.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    q.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                synchronized (this) {
                    out = gateway(new Req(q), "POST".equals(ex.getRequestMethod())).getBytes(StandardCharsets.UTF_8);
                }
                type = "text/html; charset=utf-8";
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject p = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                Map<String, Object> envelope = new LinkedHashMap<>();
                try {
                    Object result;
                    synchronized (this) {
                        result = route(path, new Req(p));
                    }
                    envelope.put("code", 0);
                    envelope.put("msg", "ok");
                    envelope.put("data", result);
                } catch (ApiError e) {
                    envelope.put("code", e.code);
                    envelope.put("msg", e.getMessage());
                }
                out = encrypt(gson.toJson(envelope));
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The policy page of type=n in the query as plain HTML (English whatever lang=), or null for no such type. */
    private byte[] policyPage(String query) {
        String t = Arrays.stream(String.valueOf(query).split("&")).filter(x -> x.startsWith("type=")).findFirst().orElse("type=").substring(5);
        for (Policy p : data.protocol) {
            if (Arrays.stream(p.types).anyMatch(x -> String.valueOf(x).equals(t))) {
                StringBuilder body = new StringBuilder();
                for (String line : p.text) body.append("<p>").append(line).append("</p>");
                return htmlPage(p.title, body.toString()).getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    // ---- routing ---------------------------------------------------------------------------

    private Object route(String path, Req r) throws Exception {
        return switch (path) {
            case "/app/config" -> config(r);
            case "/user/device-login" -> deviceLogin(r);
            case "/message/send-email" -> sendEmail(r);
            case "/user/email-login" -> emailLogin(r);
            case "/user/bind-email" -> bindEmail(r);
            case "/user/google-login", "/user/facebook-login", "/user/line-login" -> thirdLogin(r);
            case "/user/google-bind", "/user/facebook-bind", "/user/line-bind" -> thirdBind(r);
            case "/user/sync-device" -> set(r, u -> u.deviceId = r.s("device_id"));
            case "/user/up-active-time" -> set(r, u -> u.activeTime += Math.max(0, r.n("active_time")));
            case "/user/set-gender" -> setGender(r);
            case "/user/set-nickname" -> setNickname(r);
            case "/user/auto-sub" -> set(r, u -> u.autoSub = r.n("auto_sub") == 1 ? 1 : 0);
            case "/user/index" -> userIndex(r);
            case "/user/data" -> userData(r);
            case "/user/vip-status" -> m("is_vip", r.user != null && vip(r.user) ? 1 : 0, "expiry_date", r.user == null ? "" : day(r.user.vipUntil));
            case "/user/new-message" -> page(r.login().messages, r.page());
            case "/user/push-state" -> pushState(r);
            case "/user/set-push-state" -> set(r, u -> u.push.put(r.n("type"), r.n("status") == 1 ? 1L : 0L));
            case "/user/share-reward" -> shareReward(r);
            case "/user/gold-log" -> goldLog(r);
            case "/reward/gift-log" -> page(filter(r.login().ledger, e -> "gift".equals(e.get("kind"))), r.page());
            case "/user/collect-add", "/fav/add" -> collectAdd(r);
            case "/user/collect-del", "/fav/del" -> collectDel(r);
            case "/user/all-collect" -> allCollect(r.login());
            case "/user/read-log", "/user/comic-read-log" -> readLog(r);
            case "/user/read-history", "/user/comic-read-history" -> readHistory(r, path.startsWith("/user/read") ? 1 : 2);
            case "/user/set-avatar" -> setAvatar(r);
            case "/novel/shelf-recommend" -> shelfRecommend();
            case "/novel/share-novel" -> share(r);
            case "/book/init-data" -> m("type", 0);
            case "/book-tag/pop-list" -> m("pop_list", popList());
            case "/store/channel" -> storeChannels();
            case "/store/index" -> storeIndex(r);
            case "/book/recommend", "/comic/recommend" -> m("list", recommend(r, path.startsWith("/book") ? 1 : 2));
            case "/book/free-time", "/comic/free-time" -> page(items(works(path.startsWith("/book") ? 1 : 2, w -> w.free == 1, "hot")), r.page());
            case "/book/category-index", "/comic/list" -> categoryIndex(r, path.startsWith("/book") ? 1 : 2, false);
            case "/book/baoyue-index", "/comic/baoyue-list" -> categoryIndex(r, path.startsWith("/book") ? 1 : 2, true);
            case "/book/category-list" -> categoryList(r);
            case "/book-tag/book-list" -> tagList(r);
            case "/book/book-info-list" -> bookInfoList(r);
            case "/book/info", "/comic/info" -> info(r, path.startsWith("/book") ? 1 : 2);
            case "/stat/book-info" -> stat(work(r, 1));
            case "/stat/search-add" -> stat(work(r.n("content_id")));
            case "/book/search-index" -> searchIndex(r);
            case "/book/search" -> search(r);
            case "/chapter/catalog", "/comic-chapter/catalog" -> catalog(r, path.startsWith("/chapter") ? 1 : 2);
            case "/chapter/text", "/comic-chapter/images" -> chapterText(r, path.startsWith("/chapter") ? 1 : 2);
            case "/chapter/buy-chapter" -> previewChapter(r);
            case "/chapter/buy-index", "/comic-chapter/buy-index" -> buyIndex(r, path.startsWith("/chapter") ? 1 : 2);
            case "/book-tag/computed-discount" -> computedDiscount(r);
            case "/chapter/buy", "/comic-chapter/buy" -> buy(r, path.startsWith("/chapter") ? 1 : 2);
            case "/comment/list" -> commentsOf(r);
            case "/comment/post" -> commentPost(r);
            case "/comment/info" -> commentInfo(r);
            case "/comment/report-option" -> m("options", data.report_reasons.stream().map(x -> m("reason", x)).collect(Collectors.toList()));
            case "/comment/report" -> commentReport(r);
            case "/chapter/down-option" -> downOption(r);
            case "/user/comments", "/user/comic-comments" -> myComments(r, path.equals("/user/comments") ? 1 : 2);
            case "/reward/gift-option" -> giftOption(r);
            case "/reward/send" -> giftSend(r);
            case "/pay/center" -> payCenter(r);
            case "/pay/baoyue-center" -> vipCenter(r);
            case "/pay/card-center" -> cardCenter(r);
            case "/pay/click", "/report/pay", "/pay/pay-data-return" -> null;
            case "/pay/limit-check" -> limitCheck(r);
            case "/pay/destroy-limit" -> m("goods_id", Arrays.asList(r.s("goods_id").split(",")));
            case "/pay/google-pay" -> googlePay(r);
            case "/pay/google-pay-renew" -> googlePayRenew(r);
            case "/pay/cancel-popup" -> data.cancel_popup;
            case "/task/center" -> taskCenter(r.login());
            case "/welfare/sign" -> sign(r.login());
            case "/task/receive-card-coin" -> receiveTask(r);
            case "/task/video-back" -> videoBack(r.login());
            case "/advert/video-check" -> videoCheck(r);
            case "/welfare/timing-reward" -> timingReward(r);
            case "/welfare/timing-reward-rule" -> m("title", data.timing.title, "rule", data.timing.rule);
            case "/welfare/up-read-time" -> upReadTime(r);
            case "/answer/feedback-help" -> m("list", data.feedback_help);
            case "/answer/feedback-list" -> feedbackList(r);
            case "/answer/reply-list" -> replyList(r);
            case "/answer/post-feedback" -> postFeedback(r);
            case "/advert/info" -> advertInfo(r);
            case "/cancel/index" -> cancelIndex(r.login());
            case "/cancel/cancel-account" -> cancelSet(r.login(), 1);
            case "/cancel/recall-cancel" -> cancelSet(r.login(), 0);
            default -> throw new ApiError(404, "No such API: " + path);
        };
    }

    // ---- helpers ---------------------------------------------------------------------------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }

    /** One page of a list: current_page, total_page (0 for an empty list), total_count, list. */
    static Map<String, Object> page(List<?> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return m("current_page", page, "total_page", (all.size() + PAGE - 1) / PAGE, "total_count", all.size(),
                "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE))));
    }

    private Object set(Req r, java.util.function.Consumer<User> change) {
        change.accept(r.login());
        return null;
    }

    private String time(long millis) {
        return timeFormat.format(new Date(millis));
    }

    private static String day(long millis) {
        return millis <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static long today() {
        return LocalDate.now().toEpochDay();
    }

    private static boolean vip(User u) {
        return u.vipUntil > System.currentTimeMillis();
    }

    private long daily(User u, String kind) {
        return u.daily.getOrDefault(today() + ":" + kind, 0L);
    }

    private void bump(User u, String kind, long by) {
        u.daily.merge(today() + ":" + kind, by, Long::sum);
    }

    /** A ledger record; gold and silver are what it added to (or took from) each balance. */
    private void note(User u, String kind, String title, String desc, long gold, long silver) {
        u.ledger.add(0, m("kind", kind, "title", title, "desc", desc, "time", time(System.currentTimeMillis()), "gold", gold, "silver", silver));
    }

    /** The user's records that changed the Coins (type 1) or the Bonus (type 2), each with its change of that balance. */
    private Object goldLog(Req r) {
        String key = r.n("type") == 2 ? "silver" : "gold", unit = r.n("type") == 2 ? data.sub_unit : data.unit;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : r.login().ledger) {
            long n = (Long) e.get(key);
            if (n != 0) list.add(m("title", e.get("title"), "desc", (n > 0 ? "+" : "") + n + " " + unit, "time", e.get("time")));
        }
        return page(list, r.page());
    }

    private void message(User u, String title, String content) {
        u.messages.add(0, m("id", nextId++, "title", title, "content", content, "time", time(System.currentTimeMillis())));
    }

    private void earn(User u, long gold, long silver, String kind, String title) {
        u.gold += gold;
        u.silver += silver;
        note(u, kind, title, ((gold > 0 ? "+" + gold + " " + data.unit + " " : "") + (silver > 0 ? "+" + silver + " " + data.sub_unit : "")).trim(), gold, silver);
    }

    /** Spends Bonus first, then Coins; refuses when the two together fall short. */
    private void spend(User u, long amount, String kind, String title) {
        if (u.gold + u.silver < amount) throw new ApiError(3, "Not enough " + data.unit + ": " + amount + " needed");
        long s = Math.min(u.silver, amount);
        u.silver -= s;
        u.gold -= amount - s;
        note(u, kind, title, "-" + amount + " " + data.unit, s - amount, -s);
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    // ---- catalogue -------------------------------------------------------------------------

    private Work work(long id) {
        for (Work w : data.works) if (w.id == id) return w;
        throw new ApiError(1, "No such book: " + id);
    }

    /** The work a request names by book_id (type 1), comic_id (type 2), or either (type 0). */
    private Work work(Req r, int type) {
        long id = type != 2 && r.n("book_id") != 0 ? r.n("book_id") : r.n("comic_id");
        Work w = work(id);
        if (type != 0 && w.type != type) throw new ApiError(1, "No such book: " + id);
        return w;
    }

    private List<Work> works(int type, Predicate<Work> keep, String order) {
        Comparator<Work> by = "new".equals(order) ? Comparator.comparingLong(w -> -w.updated) : Comparator.comparingLong(w -> -w.views);
        return data.works.stream().filter(w -> (type == 0 || w.type == type) && keep.test(w)).sorted(by).collect(Collectors.toList());
    }

    private String catName(int id) {
        for (Cat c : data.categories) if (c.id == id) return c.name;
        return "";
    }

    private List<Map<String, Object>> tagsOf(Work w) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : w.tags)
            for (Tag t : data.tags) if (t.id == id) list.add(m("tab", t.name, "tag_id", String.valueOf(t.id)));
        return list;
    }

    private static long chapterId(Work w, int i) {
        return w.id * 1000 + i + 1;
    }

    private static int chapterIndex(Work w, long chapterId) {
        int i = (int) (chapterId - w.id * 1000 - 1);
        if (i < 0 || i >= w.chapters.size()) throw new ApiError(1, "No such chapter: " + chapterId);
        return i;
    }

    /** A chapter is locked when it has a price, the work is not free for now, and the user neither bought it nor reads it with VIP. */
    private static boolean locked(Work w, int i, User u) {
        return w.chapters.get(i).price > 0 && w.free == 0
                && (u == null || !(u.bought.contains(chapterId(w, i)) || w.vip == 1 && vip(u)));
    }

    private long favors(Work w) {
        return w.favors + users.values().stream().filter(u -> u.shelf.contains(w.id)).count();
    }

    /** A work as list and shelf entries show it. */
    private Map<String, Object> item(Work w) {
        List<Map<String, Object>> tag = new ArrayList<>();
        tag.add(m("tab", catName(w.cat), "tag_id", String.valueOf(w.cat)));
        tag.addAll(tagsOf(w));
        return m(w.type == 1 ? "book_id" : "comic_id", w.id, "name", w.name, "author", w.author, "description", w.desc,
                "cover", img("cover/" + w.id), "vertical_cover", img("cover/" + w.id), "horizontal_cover", img("wide/" + w.id),
                "tag", tag, "total_chapter", w.chapters.size(), "update_time", w.updated, "finished", w.finished == 1 ? "Completed" : "Ongoing",
                "hot_num", String.valueOf(w.views), "heat_number", String.valueOf(w.views), "is_vip", w.vip, "is_free", w.free);
    }

    private List<Map<String, Object>> items(List<Work> works) {
        return works.stream().map(this::item).collect(Collectors.toList());
    }

    private Label label(long id) {
        for (Label l : data.labels) if (l.id == id) return l;
        throw new ApiError(1, "No such list: " + id);
    }

    private List<Work> labelWorks(Label l) {
        if ("ids".equals(l.rule)) {
            List<Work> list = new ArrayList<>();
            for (long id : l.ids) list.add(work(id));
            return list;
        }
        return works(l.type, w -> switch (l.rule) {
            case "free" -> w.free == 1;
            case "finished" -> w.finished == 1;
            case "vip" -> w.vip == 1;
            default -> true;
        }, l.rule);
    }

    /** Seconds left of today: how long a free-for-now offer still runs. */
    private static long secondsToMidnight() {
        long now = System.currentTimeMillis() / 1000;
        return LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() - now;
    }

    private Map<String, Object> labelBean(Label l) {
        List<Work> all = labelWorks(l);
        return m("recommend_id", l.id, "label", l.label, "style", l.style, "ad_type", 0, "can_more", all.size() > l.limit,
                "limit_free", "free".equals(l.rule) ? secondsToMidnight() : 0, "list", items(all.subList(0, Math.min(l.limit, all.size()))));
    }

    private Object storeChannels() {
        List<Object> list = new ArrayList<>();
        for (Channel c : data.channels) list.add(m("channel_id", c.id, "channel_name", c.name, "content_type", c.type));
        return m("list", list);
    }

    private Object storeIndex(Req r) {
        Channel channel = null;
        for (Channel c : data.channels)
            if (c.id == r.n("channel_id") || r.n("channel_id") == 0 && c.type == r.n("content_type")) channel = c;
        if (channel == null) throw new ApiError(1, "No such channel");
        List<Object> labels = new ArrayList<>(), banner = new ArrayList<>();
        for (int id : channel.labels) labels.add(labelBean(label(id)));
        if (adsOn()) labels.add(Math.min(1, labels.size()), advert("store", "native", channel.id));
        List<Work> top = works(channel.type, w -> true, "hot");
        for (Work w : top.subList(0, Math.min(2, top.size())))
            banner.add(m("title", w.name, "image", img("wide/" + w.id), "skip_type", w.type, "skip_content", String.valueOf(w.id), "content_type", w.type));
        return m("banner", banner, "list", labels);
    }

    private Object recommend(Req r, int type) {
        Label l = label(r.n("recommend_id"));
        if (l.type != type) throw new ApiError(1, "No such list");
        return page(items(labelWorks(l)), r.page());
    }

    /** Category and VIP-library lists: filter rows cat / finished / order, each with its checked value. */
    private Object categoryIndex(Req r, int type, boolean library) {
        String cat = r.s("cat").isEmpty() ? "0" : r.s("cat"), finished = r.s("finished").isEmpty() ? "0" : r.s("finished");
        String order = r.s("order").isEmpty() ? "hot" : r.s("order");
        List<Object> cats = new ArrayList<>();
        cats.add(option("All", "0", cat));
        for (Cat c : data.categories) if (c.type == type) cats.add(option(c.name, String.valueOf(c.id), cat));
        List<Object> box = List.of(m("label", "Category", "field", "cat", "list", cats),
                m("label", "Status", "field", "finished", "list", List.of(option("All", "0", finished), option("Ongoing", "1", finished), option("Completed", "2", finished))),
                m("label", "Order", "field", "order", "list", List.of(option("Popular", "hot", order), option("Newest", "new", order))));
        List<Work> list = works(type, w -> (!library || w.vip == 1) && ("0".equals(cat) || String.valueOf(w.cat).equals(cat))
                && ("0".equals(finished) || w.finished == ("2".equals(finished) ? 1 : 0)), order);
        return m("search_box", box, "list", page(items(list), r.page()));
    }

    private static Map<String, Object> option(String display, String value, String chosen) {
        return m("display", display, "value", value, "checked", value.equals(chosen) ? 1 : 0);
    }

    private Object categoryList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Cat c : data.categories)
            if (r.n("content_type") == 0 || c.type == r.n("content_type"))
                list.add(m("cat_id", c.id, "name", c.name, "content_type", c.type, "count", works(c.type, w -> w.cat == c.id, "hot").size()));
        return m("list", list);
    }

    private Object tagList(Req r) {
        long tagId = r.n("tag_id");
        List<Object> box = new ArrayList<>();
        for (Tag t : data.tags) {
            Map<String, Object> e = m("tag_id", t.id, "title", t.name);
            if (t.id == tagId) box.add(0, e); else box.add(e);
        }
        List<Work> list = works(1, w -> Arrays.stream(w.tags).anyMatch(t -> t == tagId), "hot");
        return m("search_box", box, "list", page(items(list), r.page()));
    }

    private Object bookInfoList(Req r) {
        List<Work> list = r.n("recommend_id") != 0 ? labelWorks(label(r.n("recommend_id")))
                : works(1, w -> r.n("cat") == 0 || w.cat == r.n("cat"), "hot");
        Map<String, Object> page = page(list.stream().map(w -> m("book_id", w.id, "cover", img("cover/" + w.id))).collect(Collectors.toList()), r.page());
        return page;
    }

    private Object info(Req r, int type) {
        Work w = work(r, type);
        Map<String, Object> book = item(w);
        book.put("language", w.lang);
        book.put("favors", String.valueOf(favors(w)));
        book.put("is_vip_show", w.vip);
        book.put("tag", List.of(m("tab", catName(w.cat), "tag_id", String.valueOf(w.cat))));
        book.put("book_tags", tagsOf(w));
        book.put("last_chapter", w.chapters.get(w.chapters.size() - 1).title);
        List<Map<String, Object>> all = commentList(c -> c.workId == w.id && c.replyTo == 0);
        book.put("total_comment", all.size());
        book.put("is_collect", r.user != null && r.user.shelf.contains(w.id) ? 1 : 0);
        List<Work> like = works(type, o -> o.id != w.id, "hot");
        Map<String, Object> label = m("recommend_id", 0, "label", "You may also like", "style", type == 1 ? 1 : 5, "ad_type", 0,
                "can_more", false, "limit_free", 0, "list", items(like.subList(0, Math.min(3, like.size()))));
        return m(type == 1 ? "book" : "comic", book, "comment", all.subList(0, Math.min(3, all.size())), "label", List.of(label), "advert", advert("detail", "native", w.id));
    }

    private Object stat(Work w) {
        w.views++;
        return null;
    }

    private Object searchIndex(Req r) {
        List<String> hot = searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(Map.Entry::getKey).limit(8).collect(Collectors.toList());
        for (String word : data.hot_words) if (hot.size() < 8 && !hot.contains(word)) hot.add(word);
        List<Work> list = works((int) r.n("content_type"), w -> true, "hot");
        return m("hot_word", hot, "list", items(list.subList(0, Math.min(6, list.size()))));
    }

    private Object search(Req r) {
        String key = r.s("keyword").toLowerCase(Locale.ROOT);
        if (key.isEmpty()) throw new ApiError(1, "Type something to search for");
        searches.merge(key, 1, Integer::sum);
        return page(items(works((int) r.n("content_type"), w -> w.name.toLowerCase(Locale.ROOT).contains(key)
                || w.author.toLowerCase(Locale.ROOT).contains(key), "hot")), r.page());
    }

    // ---- chapters and buying ---------------------------------------------------------------

    /** Download options from chapter_id on (the next 10, the next 50, all that remain); tag counts the locked ones, which are not served in full. */
    private Object downOption(Req r) {
        Work w = work(r, 1);
        int from = r.n("chapter_id") == 0 ? 0 : chapterIndex(w, r.n("chapter_id")), remaining = w.chapters.size() - from;
        List<Object> list = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (int num : new int[]{10, 50, remaining}) {
            num = Math.min(num, remaining);
            if (num <= 0 || !seen.add(num)) continue;
            int locked = 0;
            for (int i = from; i < from + num; i++) if (locked(w, i, r.user)) locked++;
            list.add(m("label", num == remaining ? "All remaining (" + num + ")" : "Next " + num + " chapters", "down_num", num,
                    "tag", locked > 0 ? locked + " locked" : ""));
        }
        return m("down_option", list);
    }

    private Map<String, Object> chapter(Work w, int i, User u) {
        Chap c = w.chapters.get(i);
        long id = chapterId(w, i);
        return m(w.type == 1 ? "book_id" : "comic_id", w.id, "chapter_id", id, "chapter_title", c.title, "display_order", i,
                "is_preview", locked(w, i, u) ? 1 : 0, "last_chapter", i > 0 ? id - 1 : 0, "next_chapter", i + 1 < w.chapters.size() ? id + 1 : 0,
                "chapter_price", c.price > 0 ? c.price + " " + data.unit : "", "chapter_coin_price", c.price, "update_time", w.updated,
                "comment_num", String.valueOf(comments.stream().filter(x -> x.chapterId == id).count()),
                "reward_num", String.valueOf(giftNum.getOrDefault(w.id, 0L)), "ticket_num", "0", "author_note", "");
    }

    private Object catalog(Req r, int type) {
        Work w = work(r, type);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < w.chapters.size(); i++) list.add(chapter(w, i, r.user));
        return m("list", list);
    }

    /** The chapter with its text (comics: its page images); a locked chapter gives only its opening, unless a book's
     *  reader has auto-buy (auto_sub) on and the balance covers it: then it is bought here. */
    private Object chapterText(Req r, int type) {
        Work w = work(r, type);
        int i = chapterIndex(w, r.n("chapter_id"));
        User u = r.user;
        if (type == 1 && u != null && u.autoSub == 1 && locked(w, i, u) && u.gold + u.silver >= w.chapters.get(i).price) {
            spend(u, w.chapters.get(i).price, "buy", w.name + ": 1 chapter (auto)");
            u.bought.add(chapterId(w, i));
        }
        Map<String, Object> ch = chapter(w, i, r.user);
        boolean locked = locked(w, i, r.user);
        Chap c = w.chapters.get(i);
        if (type == 1) {
            ch.put("content", locked ? c.text.substring(0, c.text.indexOf('\n') + 1) : c.text);
        } else {
            List<Object> images = new ArrayList<>();
            for (int n = 1; n <= (locked ? 1 : c.pages); n++)
                images.add(m("image_id", chapterId(w, i) * 100 + n, "image", img("page/" + chapterId(w, i) + "_" + n), "width", 720, "height", 1024));
            ch.put("image_list", images);
        }
        return ch;
    }

    /** The locked chapters from chapter_id on, num of them (num 0 or less: just this one). */
    private List<Integer> toBuy(Work w, User u, long chapterId, long num) {
        List<Integer> list = new ArrayList<>();
        for (int i = chapterIndex(w, chapterId); i < w.chapters.size() && list.size() < Math.max(1, num); i++)
            if (locked(w, i, u)) list.add(i);
        return list;
    }

    private long price(Work w, List<Integer> chapters, int discount) {
        long sum = chapters.stream().mapToLong(i -> w.chapters.get(i).price).sum();
        return (sum * (100 - discount) + 99) / 100;
    }

    /** The best discount for num chapters; a tier of 0 means "all that remain" (remaining of them). */
    private int discount(long num, long remaining) {
        int d = 0;
        for (int[] o : data.buy_discounts) if (num >= (o[0] == 0 ? remaining : o[0])) d = Math.max(d, o[1]);
        return d;
    }

    private Object previewChapter(Req r) {
        Work w = work(r, 1);
        int i = chapterIndex(w, r.n("chapter_id"));
        User u = r.user;
        List<Object> packs = new ArrayList<>();
        for (Pack p : data.recharge) if (!p.is_limit || u == null || !u.goods.contains(p.goods_id)) packs.add(pack(p, w));
        return m("user", m("auto_sub", u == null ? 0 : u.autoSub, "remain", u == null ? 0 : u.gold + u.silver, "unit", data.unit,
                "current_chapter", w.chapters.get(i).title, "chapter_price", w.chapters.get(i).price), "recharge", packs, "card", pack(data.cards.get(0), w));
    }

    private Object buyIndex(Req r, int type) {
        Work w = work(r, type);
        User u = r.login();
        int remaining = toBuy(w, u, r.n("chapter_id"), Integer.MAX_VALUE).size();
        if (remaining == 0) throw new ApiError(1, "Nothing left to buy here");
        List<Object> options = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (int[] o : data.buy_discounts) {
            int num = o[0] == 0 ? remaining : o[0];
            if (num > remaining || !seen.add(num)) continue;
            int off = discount(num, remaining);
            long total = price(w, toBuy(w, u, r.n("chapter_id"), num), off);
            options.add(m("buy_num", num, "total_price", total, "actual_cost", total, "label", o[0] == 0 ? "All remaining (" + num + ")" : num + (num == 1 ? " chapter" : " chapters"),
                    "discount", off > 0 ? off + "% off" : "",
                    // '#' marks as BookPurchaseDialog.setTextColor counts them: it colours what follows the ':'
                    "price_label", "Total: ##" + total + " " + data.unit + "###"));
        }
        return m("base_info", m("remain", u.gold + u.silver, "auto_sub", u.autoSub, "gold_silver", u.gold + " " + data.unit + " + " + u.silver + " " + data.sub_unit),
                "buy_option", options);
    }

    private Object computedDiscount(Req r) {
        Work w = work(r, 0);
        long num = Math.max(1, r.n("num"));
        List<Integer> chapters = toBuy(w, r.login(), r.n("chapter_id"), num);
        int off = discount(chapters.size(), toBuy(w, r.user, r.n("chapter_id"), Integer.MAX_VALUE).size());
        long total = price(w, chapters, off);
        // '#' marks as BookPurchaseDialog.setTextColor counts them, like buy-index's price_label
        return m("num", chapters.size(), "label", "Total: ##" + total + " " + data.unit + "###", "total_price", total);
    }

    private Object buy(Req r, int type) {
        Work w = work(r, type);
        User u = r.login();
        // chapter_id: one chapter (with num: num locked chapters from it on) or a list "a,b,c".
        String[] given = r.s("chapter_id").split(",");
        List<Integer> chapters = new ArrayList<>();
        if (given.length > 1) {
            for (String id : given) if (locked(w, chapterIndex(w, Long.parseLong(id.trim())), u)) chapters.add(chapterIndex(w, Long.parseLong(id.trim())));
        } else {
            chapters = toBuy(w, u, r.n("chapter_id"), r.n("num"));
        }
        if (chapters.isEmpty()) throw new ApiError(1, "Already unlocked");
        int remaining = toBuy(w, u, chapterId(w, chapters.get(0)), Integer.MAX_VALUE).size();
        spend(u, price(w, chapters, discount(chapters.size(), remaining)), "buy", w.name + ": " + chapters.size() + (chapters.size() == 1 ? " chapter" : " chapters"));
        List<Long> ids = new ArrayList<>();
        for (int i : chapters) ids.add(chapterId(w, i));
        u.bought.addAll(ids);
        return m("chapter_ids", ids, "remain", u.gold + u.silver, "num", ids.size());
    }

    // ---- users -----------------------------------------------------------------------------

    private User newUser() {
        User u = new User();
        u.uid = nextUid++;
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        u.nickname = "Reader" + u.uid;
        u.created = System.currentTimeMillis();
        users.put(u.uid, u);
        byToken.put(u.token, u);
        message(u, "Welcome", "Thanks for joining. Start with the free chapters, and sign in daily for Bonus.");
        if (data.new_user_bonus > 0) earn(u, 0, data.new_user_bonus, "task", "Welcome gift");
        return u;
    }

    private Object loginData(User u, boolean isNew) {
        return m("user_token", u.token, "uid", String.valueOf(u.uid), "auto_sub", u.autoSub, "is_new", isNew ? 1 : 0);
    }

    private Object deviceLogin(Req r) {
        String udid = r.s("udid");
        if (udid.isEmpty()) throw new ApiError(1, "No device id");
        for (User u : users.values()) if (udid.equals(u.udid)) return loginData(u, false);
        User u = newUser();
        u.udid = udid;
        return loginData(u, true);
    }

    private Object sendEmail(Req r) {
        String email = r.s("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1, "That is not an email address");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        emailCodes.put(email, code);
        System.out.println("[apistub] login code for " + email + ": " + code);
        return null;
    }

    private String checkCode(Req r) {
        String email = r.s("email").toLowerCase(Locale.ROOT);
        if (r.s("code").isEmpty() || !r.s("code").equals(emailCodes.get(email))) throw new ApiError(1, "Wrong or expired code");
        emailCodes.remove(email);
        return email;
    }

    private Object emailLogin(Req r) {
        String email = checkCode(r);
        for (User u : users.values()) if (email.equals(u.email)) return loginData(u, false);
        User u = newUser();
        u.email = email;
        return loginData(u, true);
    }

    private Object bindEmail(Req r) {
        User me = r.login();
        String email = checkCode(r);
        for (User u : users.values()) if (email.equals(u.email) && u != me) throw new ApiError(1, "This email belongs to another account");
        me.email = email;
        return null;
    }

    /** The provider's account of a sign-in token a test let through. */
    private String signIn(Req r) {
        String account = signIns.get(r.s("type") + ":" + r.s("access_token"));
        if (account == null) throw new ApiError(1, "This server can't check a third-party sign-in");
        return account;
    }

    private Object thirdLogin(Req r) {
        String account = signIn(r);
        for (User u : users.values()) if (account.equals(u.linked.get(r.s("type")))) return loginData(u, false);
        User u = newUser();
        u.linked.put(r.s("type"), account);
        return loginData(u, true);
    }

    private Object thirdBind(Req r) {
        User me = r.login();
        String account = signIn(r);
        for (User u : users.values()) if (account.equals(u.linked.get(r.s("type"))) && u != me) throw new ApiError(1, "This account belongs to another user");
        me.linked.put(r.s("type"), account);
        return null;
    }

    private Object setGender(Req r) {
        long g = r.n("gender");
        if (g < 0 || g > 2) throw new ApiError(1, "Unknown gender");
        r.login().gender = (int) g;
        return null;
    }

    private Object setNickname(Req r) {
        String name = r.s("nickname");
        if (name.isEmpty() || name.length() > 20) throw new ApiError(1, "A nickname has 1 to 20 characters");
        r.login().nickname = name;
        return null;
    }

    /** A data URL of a JPEG ("data:image/jpeg;base64,..."), kept and served under /img/dir/; its URL. */
    private String keepImage(User u, String image, String dir) {
        int comma = image.indexOf(',');
        if (!image.startsWith("data:image/jpeg;base64,")) throw new ApiError(1, "Not a JPEG image");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(image.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new ApiError(1, "Not an image");
        }
        if (bytes.length > 2 << 20) throw new ApiError(1, "The image is too large");
        String path = "/img/" + dir + "/" + u.uid + "_" + nextId++;
        avatars.put(path, bytes);
        return base + path;
    }

    /** avatar: a data URL of a JPEG, kept and served under /img/avatar/. */
    private Object setAvatar(Req r) {
        User u = r.login();
        u.avatar = keepImage(u, r.s("avatar"), "avatar");
        return m("avatar", u.avatar);
    }

    private Object userIndex(Req r) {
        User u = r.login();
        if (u.cardUntil > System.currentTimeMillis() && u.cardDay != today()) {
            u.cardDay = today();
            earn(u, 0, data.cards.get(0).daily, "card", "Month card, daily Bonus");
        }
        long claimable = data.tasks.stream().filter(t -> taskState(u, t) == 2).count();
        List<Object> panels = new ArrayList<>();
        for (JsonElement group : data.mine_panel) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : group.getAsJsonArray()) {
                Map<String, Object> item = gson.fromJson(e, Map.class);
                String action = (String) item.get("action");
                item.put("desc", "vip".equals(action) ? (vip(u) ? "Until " + day(u.vipUntil) : "")
                        : "task".equals(action) && claimable > 0 ? claimable + " to claim" : "");
                list.add(item);
            }
            panels.add(list);
        }
        return m("uid", String.valueOf(u.uid), "user_token", u.token, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                "email", u.email == null ? "" : u.email, "is_vip", vip(u) ? 1 : 0, "vip_expiry", day(u.vipUntil),
                "unit", data.unit, "subUnit", data.sub_unit, "gold", u.gold, "silver", u.silver,
                "asset_items", List.of(m("title", data.unit, "value", String.valueOf(u.gold), "skip_type", 45, "content_type", 1),
                        m("title", data.sub_unit, "value", String.valueOf(u.silver), "skip_type", 46, "content_type", 1)),
                "panel_list", panels, "advert", advert("mine", "native", "mine"));
    }

    private Object userData(Req r) {
        User u = r.login();
        String gender = u.gender == 2 ? "Male" : u.gender == 1 ? "Female" : "Not set";
        return m("panel_list", List.of(
                List.of(m("action", "avatar", "title", "Avatar", "desc", u.avatar, "skip_type", 30),
                        m("action", "nickname", "title", "Nickname", "desc", u.nickname, "skip_type", 31, "skip_content", u.nickname),
                        m("action", "gender", "title", "Gender", "desc", gender, "skip_type", 32)),
                List.of(m("action", "email", "title", "Email", "desc", u.email == null ? "Not bound" : u.email, "skip_type", u.email == null ? 33 : 0),
                        m("action", "google", "title", "Google", "desc", u.linked.containsKey("2") ? "Bound" : "Not bound", "skip_type", u.linked.containsKey("2") ? 0 : 34),
                        m("action", "facebook", "title", "Facebook", "desc", u.linked.containsKey("1") ? "Bound" : "Not bound", "skip_type", u.linked.containsKey("1") ? 0 : 35)),
                List.of(m("action", "cancel", "title", "Delete account", "desc", u.cancel == 1 ? "Applied" : "", "skip_type", 36))));
    }

    private Object popList() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.pop_list) {
            Map<String, Object> item = gson.fromJson(e, Map.class);
            item.put("image", img((String) item.get("image")));
            list.add(item);
        }
        return list;
    }

    private Object pushState(Req r) {
        User u = r.login();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.push_types) {
            Map<String, Object> item = gson.fromJson(e, Map.class);
            item.put("status", u.push.getOrDefault((Long) item.get("type"), (Long) item.get("status")));
            list.add(item);
        }
        return m("list", list);
    }

    private Object shareReward(Req r) {
        User u = r.login();
        boolean first = daily(u, "share") == 0;
        bump(u, "share", 1);
        if (!first) return m("tip", "Thanks for sharing!");
        earn(u, 0, data.share_award, "task", "Share reward");
        return m("tip", "Thanks for sharing! +" + data.share_award + " " + data.sub_unit);
    }

    private Object share(Req r) {
        if (r.n("book_id") == 0 && r.n("comic_id") == 0)
            return m("title", "Lite", "desc", "Stories to read anywhere.", "link", base + "/share", "imgUrl", img("splash"));
        Work w = work(r, 0);
        return m("title", w.name, "desc", w.desc, "link", base + "/share?id=" + w.id, "imgUrl", img("cover/" + w.id));
    }

    // ---- shelf -----------------------------------------------------------------------------

    /** book_id / comic_id may list several ids ("1,2,3"); is_cover 1 makes them the whole shelf of that kind. */
    private Object collectAdd(Req r) {
        User u = r.login();
        int type = r.p.has("comic_id") ? 2 : 1;
        List<Long> ids = new ArrayList<>();
        for (String s : r.s(type == 1 ? "book_id" : "comic_id").split(","))
            if (!s.isBlank()) ids.add(work(Long.parseLong(s.trim())).id);
        if (ids.isEmpty()) throw new ApiError(1, "Nothing to add");
        if (r.n("is_cover") == 1) u.shelf.removeIf(id -> work(id).type == type);
        int before = u.shelf.size();
        u.shelf.addAll(ids);
        if (u.shelf.size() > before && r.n("auto_add") == 0) bump(u, "shelf", 1);
        return m("total", u.shelf.size());
    }

    private Object collectDel(Req r) {
        User u = r.login();
        for (String s : r.s(r.p.has("comic_id") ? "comic_id" : "book_id").split(","))
            if (!s.isBlank()) u.shelf.remove(Long.parseLong(s.trim()));
        return m("total", u.shelf.size());
    }

    private Map<String, Object> shelfItem(Work w, User u) {
        Map<String, Object> item = item(w);
        long read = u == null ? 0 : u.lastRead.getOrDefault(w.id, 0L);
        item.put("chapter_id", read != 0 ? read : chapterId(w, 0));
        item.put("is_collect", 1);
        return item;
    }

    private Object allCollect(User u) {
        List<Object> books = new ArrayList<>(), comics = new ArrayList<>();
        for (long id : u.shelf) (work(id).type == 1 ? books : comics).add(shelfItem(work(id), u));
        return m("book", books, "comic", comics);
    }

    private Object shelfRecommend() {
        List<Object> books = new ArrayList<>(), comics = new ArrayList<>();
        for (Work w : works(0, x -> true, "hot")) {
            List<Object> list = w.type == 1 ? books : comics;
            if (list.size() < (w.type == 1 ? 2 : 1)) list.add(shelfItem(w, null));
        }
        return m("book", books, "comic", comics);
    }

    private Object readLog(Req r) {
        Work w = work(r, 0);
        chapterIndex(w, r.n("chapter_id"));
        r.login().lastRead.remove(w.id);
        r.login().lastRead.put(w.id, r.n("chapter_id"));
        r.user.readAt.put(w.id, System.currentTimeMillis());
        return null;
    }

    /** The works of a type the user logged reading of, the last read first, each with the chapter reached and when. */
    private Object readHistory(Req r, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : r.login().lastRead.entrySet()) {
            Work w = work(e.getKey());
            if (w.type != type || !r.user.readAt.containsKey(w.id)) continue;
            Map<String, Object> item = item(w);
            item.put("chapter_id", e.getValue());
            item.put("chapter_title", w.chapters.get(chapterIndex(w, e.getValue())).title);
            item.put("time", time(r.user.readAt.get(w.id)));
            list.add(0, item);
        }
        return page(list, r.page());
    }

    // ---- comments --------------------------------------------------------------------------

    private Map<String, Object> comment(Comment c) {
        User u = users.get(c.uid);
        List<Map<String, Object>> replies = commentList(x -> x.replyTo == c.id);
        String replyInfo = "";
        for (Comment p : comments)
            if (p.id == c.replyTo) replyInfo = users.get(p.uid).nickname + ": " + p.content;
        return m("comment_id", String.valueOf(c.id), "uid", String.valueOf(c.uid), "nickname", u.nickname, "avatar", u.avatar,
                "is_vip", vip(u) ? 1 : 0, "content", c.content, "time", time(c.time), "reply_num", replies.size(),
                "replay_commons", replies.subList(0, Math.min(3, replies.size())), "reply_info", replyInfo, "name_title", work(c.workId).name,
                work(c.workId).type == 1 ? "book_id" : "comic_id", c.workId, "chapter_id", c.chapterId);
    }

    private Object commentsOf(Req r) {
        Work w = work(r, 0);
        return page(commentList(c -> c.workId == w.id && c.replyTo == 0), r.page());
    }

    private Object myComments(Req r, int type) {
        User u = r.login();
        return page(commentList(c -> c.uid == u.uid && work(c.workId).type == type), r.page());
    }

    /** Newest first. */
    private List<Map<String, Object>> commentList(Predicate<Comment> keep) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) if (keep.test(comments.get(i))) list.add(comment(comments.get(i)));
        return list;
    }

    private Object commentPost(Req r) {
        User u = r.login();
        Comment c = new Comment();
        c.workId = work(r, 0).id;
        String text = r.s("content");
        if (text.isEmpty() || text.length() > 500) throw new ApiError(1, "A comment has 1 to 500 characters");
        if (r.n("chapter_id") != 0) chapterIndex(work(c.workId), r.n("chapter_id"));
        if (r.n("comment_id") != 0 && comments.stream().noneMatch(x -> x.id == r.n("comment_id") && x.workId == c.workId))
            throw new ApiError(1, "No such comment");
        c.id = nextId++;
        c.uid = u.uid;
        c.chapterId = r.n("chapter_id");
        c.replyTo = r.n("comment_id");
        c.content = text;
        c.time = System.currentTimeMillis();
        comments.add(c);
        bump(u, "comment", 1);
        return comment(c);
    }

    /** A comment, the work it is on and a page of its replies. */
    private Object commentInfo(Req r) {
        Comment c = comments.stream().filter(x -> x.id == r.n("comment_id")).findFirst().orElseThrow(() -> new ApiError(1, "No such comment"));
        Map<String, Object> result = page(commentList(x -> x.replyTo == c.id), r.page());
        result.put("comment", comment(c));
        result.put("work", item(work(c.workId)));
        return result;
    }

    private Object commentReport(Req r) {
        User u = r.login();
        if (comments.stream().noneMatch(c -> c.id == r.n("comment_id"))) throw new ApiError(1, "No such comment");
        if (!data.report_reasons.contains(r.s("reason"))) throw new ApiError(1, "Choose a reason");
        reports.add(m("uid", u.uid, "comment_id", r.n("comment_id"), "reason", r.s("reason"), "time", System.currentTimeMillis()));
        return null;
    }

    // ---- gifts -----------------------------------------------------------------------------

    private Object giftOption(Req r) {
        Work w = work(r, 0);
        List<Object> list = new ArrayList<>();
        for (Gift g : data.gifts) list.add(m("gift_id", g.id, "title", g.title, "price", g.price, "icon", img("gift/" + g.id)));
        List<String> notice = new ArrayList<>();
        for (User u : users.values())
            for (Map<String, Object> e : u.ledger)
                if ("gift".equals(e.get("kind")) && String.valueOf(e.get("title")).endsWith(" for " + w.name) && notice.size() < 5)
                    notice.add(u.nickname + " sent a " + String.valueOf(e.get("title")).replace(" for " + w.name, ""));
        return m("list", list, "remain", r.user == null ? 0 : r.user.gold + r.user.silver, "unit", data.unit, "notice", notice);
    }

    private Object giftSend(Req r) {
        Work w = work(r, 0);
        User u = r.login();
        Gift gift = data.gifts.stream().filter(g -> g.id == r.n("gift_id")).findFirst().orElseThrow(() -> new ApiError(1, "No such gift"));
        spend(u, gift.price, "gift", gift.title + " for " + w.name);
        giftNum.merge(w.id, 1L, Long::sum);
        return m("remain", u.gold + u.silver, "tips", "You sent a " + gift.title + " to " + w.author,
                "reward_num", String.valueOf(giftNum.get(w.id)), "ticket_num", "0");
    }

    // ---- payments --------------------------------------------------------------------------

    private Map<String, Object> pack(Pack p, Work w) {
        List<Object> detail = new ArrayList<>();
        if (p.daily > 0) {
            detail.add(m("title", data.unit + " at once", "gold", p.gold, "icon", img("icon/coin")));
            detail.add(m("title", data.sub_unit + " every day", "gold", p.daily, "icon", img("icon/bonus")));
        }
        return m("goods_id", p.goods_id, "google_id", p.google_id, "title", p.title, "sub_title", p.sub_title == null ? "" : p.sub_title,
                "price", p.price, "fat_price", "US$" + p.price + (p.period != null ? "/" + p.period : ""), "gold_num", p.gold + p.bonus,
                "unit", p.days > 0 && p.daily == 0 ? "" : data.unit, "flag", p.flag == null ? "" : p.flag, "note", "", "bg_color", "",
                "tag", p.bonus > 0 ? List.of(m("tab", "+" + p.bonus + " " + data.unit)) : List.of(), "is_sub", p.is_sub, "is_limit", p.is_limit,
                "novel_id", w == null ? 0 : w.id, "novel_type", w == null ? 0 : w.type, "detail", detail,
                "pal_channel", p.web ? List.of(m("pay_type", 1, "title", "Google Play", "gateway", ""), m("pay_type", 4, "title", "Card", "gateway", base + "/pay/web"))
                        : List.of(m("pay_type", 1, "title", "Google Play", "gateway", "")));
    }

    private Object payCenter(Req r) {
        User u = r.user;
        List<Object> items = new ArrayList<>();
        for (Pack p : data.recharge) if (!p.is_limit || u == null || !u.goods.contains(p.goods_id)) items.add(pack(p, null));
        return m("goldRemain", u == null ? "0" : String.valueOf(u.gold), "unit_tag", m("currencyUnit", data.unit, "subUnit", data.sub_unit),
                "items", items, "about", data.pay_about, "third_on", thirdOn(data.recharge));
    }

    private Object vipCenter(Req r) {
        User u = r.user;
        List<Object> list = new ArrayList<>();
        for (Pack p : data.vip) list.add(pack(p, null));
        boolean isVip = u != null && vip(u);
        return m("user", m("nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar, "baoyue_status", isVip ? 1 : 0,
                        "vip_desc", isVip ? "" : "Join VIP to read the whole VIP library", "expiry_date", isVip ? "Until " + day(u.vipUntil) : "",
                        "vip_library", "VIP library", "vip_library_desc", works(0, w -> w.vip == 1, "hot").size() + " books"),
                "list", list, "about", data.vip_about, "third_on", thirdOn(data.vip));
    }

    private Object cardCenter(Req r) {
        User u = r.user;
        List<Object> items = new ArrayList<>();
        for (Pack p : data.cards) items.add(pack(p, null));
        boolean active = u != null && u.cardUntil > System.currentTimeMillis();
        return m("user", m("nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                        "receive", m("desc", active ? "Daily " + data.sub_unit + " until " + day(u.cardUntil) : "No month card", "icon", img("icon/bonus"),
                                "num", active ? data.cards.get(0).daily : 0)),
                "items", items, "about", data.card_about, "third_on", thirdOn(data.cards));
    }

    /** 1 ("use my payment method") when a pack of the screen can be paid on the web too. */
    private static int thirdOn(List<Pack> packs) {
        return packs.stream().anyMatch(p -> p.web) ? 1 : 0;
    }

    /** The web channel's gateway: a page for the goods; its Pay button answers unpaid, crediting nothing, unless a test accepted payments. */
    private String gateway(Req r, boolean pay) {
        Pack p = goods(r.s("goods_id"));
        String state = "<form method=\"post\"><button type=\"submit\">Pay US$" + p.price + "</button></form>";
        if (pay) {
            try {
                credit(r.login(), p.goods_id, "web-" + nextId++);
                state = "<p>Paid: " + p.title + " has been added to your account.</p>";
            } catch (ApiError e) {
                state = "<p>Not paid: " + e.getMessage() + ". Nothing was charged.</p>";
            }
        }
        return htmlPage(p.title, "<p>" + (p.sub_title == null ? "" : p.sub_title) + "</p><p>US$" + p.price + "</p>" + state);
    }

    /** A plain HTML page headed with its title. */
    private static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private Pack goods(String id) {
        for (List<Pack> packs : List.of(data.recharge, data.vip, data.cards))
            for (Pack p : packs) if (p.goods_id.equals(id)) return p;
        throw new ApiError(1, "No such goods: " + id);
    }

    private Object limitCheck(Req r) {
        Pack p = goods(r.s("goods_id"));
        if (p.is_limit && r.login().goods.contains(p.goods_id)) throw new ApiError(1, "This offer can be bought only once");
        return null;
    }

    /** Credits one checked receipt; a receipt credited before answers "811", which tells the app to drop its stored order. */
    private void credit(User u, String goodsId, String token) {
        if (!acceptPayments) throw new ApiError(1, "The payment could not be verified");
        if (token.isEmpty() || !usedReceipts.add(token)) throw new ApiError(1, "811");
        Pack p = goods(goodsId);
        long now = System.currentTimeMillis();
        if (p.daily > 0) u.cardUntil = Math.max(u.cardUntil, now) + p.days * DAY;
        else if (p.days > 0) u.vipUntil = Math.max(u.vipUntil, now) + p.days * DAY;
        if (p.gold + p.bonus > 0) earn(u, p.gold + p.bonus, 0, "pay", p.title);
        else note(u, "pay", p.title, "US$" + p.price, 0, 0);
        u.goods.add(p.goods_id);
        message(u, "Payment received", p.title + " has been added to your account.");
    }

    /** A receipt credited before: a resent order (autocommit=1) gets "811"; the buyer gets words. */
    private Object googlePay(Req r) {
        try {
            credit(r.login(), r.s("goods_id"), r.s("productToken"));
        } catch (ApiError e) {
            if ("811".equals(e.getMessage()) && !"1".equals(r.s("autocommit"))) throw new ApiError(1, "This purchase has already been added to your account");
            throw e;
        }
        return m("goods_id", r.s("goods_id"));
    }

    /** Re-submitted purchases: receipts = [{productId, productToken, pay_json, pay_time}]. */
    private Object googlePayRenew(Req r) {
        User u = r.login();
        int refresh = 0, retry = 0;
        for (JsonElement e : JsonParser.parseString(r.s("receipts").isEmpty() ? "[]" : r.s("receipts")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String productId = o.get("productId").getAsString(), token = o.get("productToken").getAsString();
            if (usedReceipts.contains(token)) continue;
            Pack p = null;
            for (List<Pack> packs : List.of(data.recharge, data.vip, data.cards))
                for (Pack x : packs) if (x.google_id.equals(productId)) p = x;
            if (p == null) continue;
            try {
                credit(u, p.goods_id, token);
                refresh = 1;
            } catch (ApiError ex) {
                retry = 1;
            }
        }
        return m("need_refresh", refresh, "need_retry", retry);
    }

    // ---- tasks and rewards -----------------------------------------------------------------

    /** 0 to do, 2 done and not yet claimed, 1 claimed. */
    private int taskState(User u, Task t) {
        if (u.claimed.contains(today() + ":" + t.id)) return 1;
        return daily(u, t.kind) >= t.goal ? 2 : 0;
    }

    /** The week of sign-in days: the ones signed so far in this streak, today's in colour. */
    private List<Object> calendar(User u) {
        boolean signed = u.signDay == today();
        int streak = signed ? u.streak : u.signDay == today() - 1 ? u.streak % 7 : 0;
        List<Object> calendar = new ArrayList<>();
        for (int i = 0; i < 7; i++)
            calendar.add(m("days", "Day " + (i + 1), "award", "+" + data.sign[i], "sign_status", i < streak ? 1 : 0,
                    "icon_type", data.sign[i] >= 10 ? 1 : 0, "font_color", i == (signed ? streak - 1 : streak) ? "#FF6A3D" : "#999999"));
        return calendar;
    }

    private Object taskCenter(User u) {
        boolean signed = u.signDay == today();
        List<Object> menu = new ArrayList<>();
        for (Menu group : data.task_menu) {
            List<Object> list = new ArrayList<>();
            for (int id : group.tasks) {
                Task t = data.tasks.stream().filter(x -> x.id == id).findFirst().orElseThrow();
                int state = taskState(u, t);
                int skip = state == 2 ? 42 : switch (t.kind) {
                    case "read" -> 39;
                    case "video" -> 12;
                    case "share" -> 40;
                    case "shelf" -> 38;
                    default -> 41;
                };
                list.add(m("task_id", t.id, "task_label", t.title, "task_desc", t.desc, "task_award", "+" + t.award + " " + data.sub_unit,
                        "task_state", state, "skip_type", state == 1 ? 0 : skip, "content_type", state == 2 ? t.id : 0, "title", t.title, "skip_content", ""));
            }
            menu.add(m("task_title", group.title, "sub_title", group.sub_title, "task_list", list));
        }
        return m("sign_info", m("sign_status", signed ? 1 : 0, "title", data.sub_unit, "silverRemain", String.valueOf(u.silver),
                        "tomorrow_award", signed ? "Tomorrow +" + data.sign[u.streak % 7] : ""),
                "sign_calendar", calendar(u), "task_menu", menu);
    }

    private Object sign(User u) {
        if (u.signDay == today()) throw new ApiError(1, "Already signed in today");
        u.streak = u.signDay == today() - 1 ? u.streak % 7 + 1 : 1;
        u.signDay = today();
        int award = data.sign[u.streak - 1];
        earn(u, 0, award, "task", "Daily sign-in, day " + u.streak);
        return m("award", "+" + award + " " + data.sub_unit, "days", u.streak, "tomorrow_award", "Tomorrow +" + data.sign[u.streak % 7],
                "sign_calendar", calendar(u));
    }

    private Object receiveTask(Req r) {
        User u = r.login();
        Task t = data.tasks.stream().filter(x -> x.id == r.n("task_id")).findFirst().orElseThrow(() -> new ApiError(1, "No such task"));
        int state = taskState(u, t);
        if (state != 2) throw new ApiError(1, state == 1 ? "Already claimed today" : "Finish the task first");
        u.claimed.add(today() + ":" + t.id);
        earn(u, 0, t.award, "task", t.title);
        return m("msg", "+" + t.award + " " + data.sub_unit);
    }

    private Object videoBack(User u) {
        boolean first = daily(u, "video") == 0;
        bump(u, "video", 1);
        return m("tips", first ? "Video watched: claim your reward in Rewards" : "Thanks for watching");
    }

    private Object videoCheck(Req r) {
        return advert("video", "rewarded", r.n("position"));
    }

    private boolean adsOn() {
        return data.config.getAsJsonObject("system_setting").get("ad_status").getAsInt() == 1;
    }

    /** A place's ad, none (ad_type 0) with ads off: the data's image ad where its places name the place, else an SDK ad with the unit key of its format. */
    private Map<String, Object> advert(String place, String format, Object id) {
        if (!adsOn()) return m("ad_type", 0);
        JsonObject image = data.adverts.getAsJsonObject("image");
        if (!image.getAsJsonArray("places").contains(new JsonPrimitive(place))) return m("ad_type", 2, "advert_id", id, "ad_android_key", data.adverts.get(format).getAsString());
        Map<String, Object> ad = gson.fromJson(image, Map.class);
        ad.putAll(m("ad_type", 1, "advert_id", id, "ad_image", base + ad.get("ad_image")));
        return ad;
    }

    /** The ad of a place (position 12 a reading page's bottom, 14 between pages; type 2 comics), none when ads are off there. */
    private Object advertInfo(Req r) {
        JsonObject setting = data.config.getAsJsonObject("system_setting");
        String place = r.n("position") == 14 ? "read_center_ad" : r.n("type") == 2 ? "comic_bottom_ad" : "read_bottom_ad";
        if (setting.get("ad_status").getAsInt() != 1 || setting.get(place).getAsInt() != 1) return null;
        return advert(place, r.n("position") == 14 ? "interstitial" : "banner", String.valueOf(r.n("position")));
    }

    /** cycles = full rings read since the last report; each earns Bonus up to the daily number. */
    private Object timingReward(Req r) {
        User u = r.login();
        long cycles = Math.min(Math.max(0, r.n("cycles")), data.timing.daily_cycles - daily(u, "cycles"));
        if (cycles > 0) {
            bump(u, "cycles", cycles);
            earn(u, 0, cycles * data.timing.cycle_award, "task", "Reading reward");
        }
        List<String> award = new ArrayList<>();
        for (long i = daily(u, "cycles"); i < data.timing.daily_cycles; i++) award.add("+" + data.timing.cycle_award + " " + data.sub_unit);
        return m("award", award);
    }

    private Object upReadTime(Req r) {
        User u = r.login();
        bump(u, "read", Math.max(0, Math.min(r.n("read_time"), 3600)));
        if (r.n("content_id") != 0 && r.n("chapter_id") != 0) u.lastRead.put(work(r.n("content_id")).id, r.n("chapter_id"));
        return null;
    }

    // ---- feedback and account --------------------------------------------------------------

    private Map<String, Object> post(long id, Comment c, List<String> images, List<Comment> replies) {
        User u = users.get(c.uid);
        return m("id", String.valueOf(id), "username", u.nickname, "avatar", u.avatar, "content", c.content, "created_at", time(c.time),
                "images", images, "reply", replies.size());
    }

    private Object feedbackList(Req r) {
        User u = r.login();
        List<Object> list = new ArrayList<>();
        for (int i = feedbacks.size() - 1; i >= 0; i--) {
            Feedback f = feedbacks.get(i);
            if (f.uid != u.uid) continue;
            Comment first = new Comment();
            first.uid = f.uid;
            first.content = f.content;
            first.time = f.time;
            list.add(post(f.id, first, f.images, f.posts));
        }
        return page(list, r.page());
    }

    private Feedback feedback(Req r) {
        User u = r.login();
        return feedbacks.stream().filter(f -> f.id == r.n("feedback_id") && f.uid == u.uid).findFirst()
                .orElseThrow(() -> new ApiError(1, "No such feedback"));
    }

    private Object replyList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Comment c : feedback(r).posts) list.add(post(c.id, c, List.of(), List.of()));
        return page(list, r.page());
    }

    private Object postFeedback(Req r) {
        User u = r.login();
        String text = r.s("content");
        if (text.isEmpty() || text.length() > 1000) throw new ApiError(1, "Feedback has 1 to 1000 characters");
        if (r.n("feedback_id") != 0) {
            Comment c = new Comment();
            c.id = nextId++;
            c.uid = u.uid;
            c.content = text;
            c.time = System.currentTimeMillis();
            feedback(r).posts.add(c);
            return m("id", c.id);
        }
        Feedback f = new Feedback();
        f.id = nextId++;
        f.uid = u.uid;
        f.content = text;
        // images: a JSON array of up to 3 JPEG data URLs
        JsonArray images = r.s("images").isEmpty() ? new JsonArray() : JsonParser.parseString(r.s("images")).getAsJsonArray();
        if (images.size() > 3) throw new ApiError(1, "Up to 3 images");
        for (JsonElement image : images) f.images.add(keepImage(u, image.getAsString(), "feedback"));
        f.time = System.currentTimeMillis();
        feedbacks.add(f);
        return m("id", f.id);
    }

    private Object cancelIndex(User u) {
        Map<String, Object> map = gson.fromJson(data.cancel, Map.class);
        map.put("status", u.cancel);
        return map;
    }

    private Object cancelSet(User u, int status) {
        if (u.cancel == status) throw new ApiError(1, status == 1 ? "Already applied" : "Nothing to take back");
        u.cancel = status;
        return m("status", status);
    }

    private Object config(Req r) {
        JsonObject c = data.config;
        String version = r.s("version");
        int status = version.isEmpty() ? 0 : compare(version, c.get("min_version").getAsString()) < 0 ? 2
                : compare(version, c.get("latest_version").getAsString()) < 0 ? 1 : 0;
        Map<String, Object> start = gson.fromJson(c.get("start_page"), Map.class);
        String image = (String) start.get("image");
        if (image.startsWith("/")) start.put("image", base + image);
        return m("version_update", m("status", status, "msg", status == 0 ? "" : c.get("update_msg").getAsString(), "version", c.get("latest_version").getAsString()),
                "start_page", start, "system_setting", c.get("system_setting"),
                "currency", m("unit", data.unit, "sub_unit", data.sub_unit));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    // ---- images ----------------------------------------------------------------------------

    /** A plain PNG in a colour taken from the path: /img/cover/.. 300x400, /img/page/.. 720x1024, others 1080x1920 or 64x64 (icons, gifts), wide 720x360. */
    static byte[] png(String path) throws IOException {
        int w = 1080, h = 1920;
        if (path.startsWith("/img/cover/")) { w = 300; h = 400; }
        else if (path.startsWith("/img/wide/")) { w = 720; h = 360; }
        else if (path.startsWith("/img/page/")) { w = 720; h = 1024; }
        else if (path.startsWith("/img/icon/") || path.startsWith("/img/gift/")) { w = 64; h = 64; }
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater deflater = new Deflater();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int y = 0; y < h; y++) {
            deflater.setInput(row);
            while (!deflater.needsInput()) z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.finish();
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
