/*
 * A stand-in for the book service's backend, for tests and the start command (StartApp). It listens on
 * 127.0.0.1 on a port chosen at start and answers every path the app calls, with HTTP 200 and the
 * envelope {code, message, data}. Users, sessions, shelves, history, bookmarks, balances and orders live
 * in memory; the catalogue comes from data.json (see Books). Sign-in codes are made here, no SMS is sent:
 * tests read them with lastSmsCode/lastCaptcha. Recharge and monthly-card orders stay unpaid; only a
 * test's own call (payOrder, credit, creditGift) pays an order or adds coins.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import static stubserver.Books.obj;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

public class BookServer {
    /** The key text the app's chapter reader hands to AESUtil.decrypt. */
    public static final String AES_KEY = "<AES_KEY>";
    private static final long DAY = 86_400_000L;

    private final Books cat;
    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), refresh = new HashMap<>(), tourists = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>(), nextCodes = new HashMap<>(), lastSms = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>(), captchaImages = new HashMap<>(), exports = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>(), codes = new LinkedHashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    private final List<JSONObject> gifts = new ArrayList<>(), reports = new ArrayList<>();
    private final SecureRandom rnd = new SecureRandom();
    private String lastCaptcha, lastOrderId;
    private long shift;
    private int seq = 1000;

    static class User {
        String id, number, mobile = "", password, nickname, deviceId;
        boolean tourist;
        final JSONObject look = new JSONObject();
        int balance, consumed, saved, vipSpent;
        long vipUntil, monthExpire;
        final List<JSONObject> grants = new ArrayList<>(), shelf = new ArrayList<>(), groups = new ArrayList<>(),
                marks = new ArrayList<>(), buys = new ArrayList<>(), logins = new ArrayList<>(), months = new ArrayList<>();
        final Map<String, JSONObject> history = new HashMap<>();
        final Map<String, Set<String>> owned = new HashMap<>();
        final Map<String, Boolean> autoSub = new HashMap<>();
        final Map<String, Integer> minutes = new HashMap<>();
        final Set<String> viewed = new HashSet<>(), monthRead = new HashSet<>();
        JSONObject interest;
    }

    static class Req {
        final JSONObject p;
        String caller, ip;
        User user;

        Req(JSONObject p) {
            this.p = p;
        }

        String s(String k) {
            String v = p.getString(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            return s(k).isEmpty() ? def : p.getIntValue(k);
        }
    }

    /** A whole envelope, for answers that carry more than data. */
    static class Env extends JSONObject {
        Env(int code, String message, Object data) {
            super(true);
            put("code", code);
            put("message", message);
            if (data != null) put("data", data);
        }
    }

    /** Starts a server with the data.json beside this class on the class path (or stubs/server/data.json). */
    public static BookServer start() throws IOException {
        try (InputStream in = BookServer.class.getResourceAsStream("data.json")) {
            return new BookServer(in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/server/data.json")));
        }
    }

    public BookServer(String dataJson) throws IOException {
        cat = new Books(dataJson);
        for (JSONObject c : cat.list("redeemCodes")) codes.put(c.getString("codeName"), c);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "book-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Runs the stand-in alone (for curl) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

    // ---- what tests use ----

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root to save in the app's server setting: Url.getRoot is joined with paths that start with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this phone number (any reason), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    /** The text of the last image code made. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** Registers an account directly; returns its principalId. */
    public synchronized String addUser(String mobile, String password) {
        return newUser(mobile, password, false).id;
    }

    /** Adds coins to the main balance of the account with this phone number or principalId. */
    public synchronized void credit(String who, int coins) {
        find(who).balance += coins;
    }

    /** Grants gift coins valid for the given days, as a promotion would. */
    public synchronized void creditGift(String who, int coins, int days) {
        grant(find(who), coins, "活动赠送", days);
    }

    public synchronized int balance(String who) {
        return find(who).balance;
    }

    /** The id of the last recharge or monthly-card order made, or null. */
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** Marks an order paid, as the payment provider's notice would: coins for a recharge, days for a monthly card. */
    public synchronized boolean payOrder(String orderId) {
        JSONObject o = orders.get(orderId);
        User u = o == null ? null : users.get(o.getString("userId"));
        if (u == null || o.getBooleanValue("paid")) return false;
        o.put("paid", true);
        o.put("paidTime", now());
        if ("recharge".equals(o.getString("kind"))) {
            u.balance += o.getIntValue("amount");
            if (o.getIntValue("giftAmount") > 0) grant(u, o.getIntValue("giftAmount"), "充值赠送", cat.data.getIntValue("giftCoinDays"));
        } else {
            month(u, o.getIntValue("days"), o.getString("type"), "购买", o.getIntValue("paymentAmount"));
        }
        return true;
    }

    /** Moves the server's clock forward (expiry of cards, gift coins and VIP; popup days). */
    public synchronized void advanceDays(int days) {
        shift += days * DAY;
    }

    private User find(String who) {
        for (User u : users.values()) if (u.id.equals(who) || who.equals(u.mobile)) return u;
        throw new IllegalArgumentException("no user " + who);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        // Taken from the raw text: a root saved with a trailing "/" gives "//book/..." here, which URI reads as a host.
        String raw = ex.getRequestURI().toString(), path = raw.replaceAll("[?#].*", "").replaceAll("/{2,}", "/");
        try {
            if (path.startsWith("/img/")) {
                String code;
                synchronized (this) {
                    code = captchaImages.get(path.replaceAll(".*/|\\.png$", ""));
                }
                send(ex, 200, "image/png", Books.png(path.startsWith("/img/captcha/") ? code : null, path.hashCode()));
                return;
            }
            if (path.startsWith("/file/font/")) {
                for (JSONObject f : cat.list("fonts")) {
                    if (path.endsWith("/" + f.getString("name")) && Files.exists(Paths.get(f.getString("file")))) {
                        send(ex, 200, "font/ttf", Files.readAllBytes(Paths.get(f.getString("file"))));
                        return;
                    }
                }
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            if (path.startsWith("/h5/")) {
                String page = cat.data.getJSONObject("pages").getString(path.substring(4));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"></head><body>"
                        + (page == null ? "" : page) + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject p = new JSONObject();
            String q = raw.contains("?") ? raw.substring(raw.indexOf('?') + 1) : null;
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) p.putAll(JSON.parseObject(body));
            Object out;
            synchronized (this) {
                if (path.startsWith("/portal/sso/export/")) {
                    User u = users.get(exports.get(path.substring(path.lastIndexOf('/') + 1)));
                    out = u == null ? new Env(404, "链接已失效", null) : export(u);
                } else {
                    Function<Req, Object> route = routes.get(path);
                    if (route == null) {
                        send(ex, 404, "application/json;charset=UTF-8", JSON.toJSONBytes(new Env(404, "no such path " + path, null)));
                        return;
                    }
                    Req r = new Req(p);
                    r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    r.caller = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s*", "").trim();
                    r.user = users.get(tokens.get(r.caller));
                    try {
                        Object data = route.apply(r);
                        out = data instanceof Env ? data : new Env(200, "ok", data);
                    } catch (Fail f) {
                        out = new Env(f.code, f.getMessage(), f.data);
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONBytes(out, SerializerFeature.DisableCircularReferenceDetect));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=UTF-8", JSON.toJSONBytes(new Env(500, String.valueOf(e), null)));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private long now() {
        return System.currentTimeMillis() + shift;
    }

    private String date(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(t);
    }

    private String token() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    private static <T> T check(T value, boolean ok, int code, String message) {
        if (!ok) throw new Fail(code, message);
        return value;
    }

    private User need(Req r) {
        return check(r.user, r.user != null, 401, "请先登录");
    }

    private User member(Req r) {
        User u = need(r);
        return check(u, !u.tourist, 401, "请先登录账号");
    }

    private void on(String path, Function<Req, Object> route) {
        routes.put(path, route);
    }

    // ---- accounts ----

    private User newUser(String mobile, String password, boolean tourist) {
        User u = new User();
        u.id = "u" + (++seq);
        u.number = String.valueOf(100000 + seq);
        u.mobile = mobile == null ? "" : mobile;
        u.password = password;
        u.tourist = tourist;
        u.nickname = (tourist ? "游客" : "书友") + u.number;
        users.put(u.id, u);
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (!u.tourist && u.mobile.equals(mobile)) return u;
        return null;
    }

    private void endSessions(User u) {
        tokens.values().removeIf(u.id::equals);
        refresh.values().removeIf(u.id::equals);
    }

    private static String checkPassword(String pw) {
        return check(pw, pw.matches("(?=.*[A-Za-z])(?=.*\\d).{8,}"), 400, "密码须有字母和数字8位以上");
    }

    /** Takes the nextCode that verifyCode handed out for this phone and reason; it works once. */
    private void takeNextCode(Req r, String reason) {
        String key = r.s("mobile") + "|" + reason;
        check(null, !r.s("nextCode").isEmpty() && r.s("nextCode").equals(nextCodes.get(key)), 400, "验证已失效，请重新获取验证码");
        nextCodes.remove(key);
    }

    private JSONObject profile(User u) {
        vipCheck(u);
        JSONObject o = obj("principalId", u.id, "mobile", u.mobile, "nickname", u.nickname, "userNumber", u.number);
        for (String k : new String[]{"profileImgUrl", "background", "background2", "background3", "background4", "backgroundBox", "theme"})
            o.put(k, u.look.getString(k) == null ? "" : u.look.getString(k));
        JSONObject vip = obj("isVip", u.vipUntil > now(), "isNewUserGift", false, "expiredTime", u.vipUntil, "distanceMoney", distance(u),
                "remainingDays", u.vipUntil > now() ? (int) ((u.vipUntil - now() + DAY - 1) / DAY) : 0);
        o.put("vipInfo", vip);
        JSONObject month = obj("isMonthSubscribe", u.monthExpire > now(), "isNewUserGift", false, "expiredTime", u.monthExpire);
        o.put("monthSubscribeInfo", month);
        return o;
    }

    private JSONObject export(User u) {
        return obj("profile", profile(u), "bookcase", u.shelf, "readingHistory", u.history.values(), "bookmarks", u.marks,
                "chapterOrders", u.buys, "loginRecords", u.logins);
    }

    private JSONObject login(Req r) {
        User u;
        switch (r.s("loginType")) {
            case "tourist_mode":
                u = users.get(tourists.get(r.s("deviceId")));
                if (u == null) {
                    u = newUser("", null, true);
                    u.deviceId = r.s("deviceId");
                    if (!u.deviceId.isEmpty()) tourists.put(u.deviceId, u.id);
                }
                break;
            case "mobile_password":
                u = check(byMobile(r.s("mobile")), byMobile(r.s("mobile")) != null, 400, "该手机号未注册");
                check(u, u.password.equals(r.s("password")), 400, "账号或密码错误");
                break;
            case "refresh_token":
                u = users.get(refresh.remove(r.s("refreshToken")));
                check(u, u != null, 401, "登录已过期，请重新登录");
                break;
            default:
                throw new Fail(400, "不支持的登录方式");
        }
        JSONObject rec = obj("deviceId", r.s("deviceId"), "deviceName", r.s("deviceName"), "ip", r.ip,
                "createTime", date(now(), "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        u.logins.add(0, rec);
        String token = token(), refreshToken = token();
        tokens.put(token, u.id);
        refresh.put(refreshToken, u.id);
        return obj("token", token, "tokenHead", "Bearer ", "refreshToken", refreshToken, "touristMode", u.tourist, "principalId", u.id);
    }

    private Object sendCode(Req r) {
        String mobile = r.s("mobile"), reason = r.s("reason");
        check(null, mobile.matches("1\\d{10}"), 400, "请输入正确的手机号");
        String captcha = captchas.get(r.caller);
        check(null, captcha != null && captcha.equals(r.s("code")), 400, "图形验证码错误");
        captchas.remove(r.caller);
        if ("Register".equals(reason)) check(null, byMobile(mobile) == null, 400, "该手机号已注册");
        else check(null, byMobile(mobile) != null, 400, "该手机号未注册");
        String code = digits(6);
        sms.put(mobile + "|" + reason, code + "|" + (now() + 5 * 60_000));
        lastSms.put(mobile, code);
        return null;
    }

    private Object verifyCode(Req r) {
        String key = r.s("mobile") + "|" + r.s("reason"), v = sms.get(key);
        check(null, v != null && !r.s("code").isEmpty() && v.startsWith(r.s("code") + "|")
                && Long.parseLong(v.substring(v.indexOf('|') + 1)) > now(), 400, "验证码错误或已过期");
        sms.remove(key);
        String next = token();
        nextCodes.put(key, next);
        return next;
    }

    /** Checks every field given, then applies them all: nickname 1-12 characters; VIP decorations for VIPs only. */
    private Object updateProfile(Req r) {
        User u = member(r);
        JSONObject change = new JSONObject();
        for (String k : new String[]{"nickname", "profileImgUrl", "background", "background2", "background3", "background4", "backgroundBox", "theme"}) {
            String v = r.p.getString(k);
            if (v == null) continue;
            if (k.equals("nickname")) check(null, !v.trim().isEmpty() && v.trim().length() <= 12, 400, "昵称需为1-12个字");
            for (Object kind : cat.data.getJSONObject("backgrounds").values())
                for (JSONObject bg : Books.copy(kind))
                    if (bg.getBooleanValue("vip") && (v.equals(bg.getString("id")) || v.equals(baseUrl() + bg.getString("imgUrl"))))
                        check(null, u.vipUntil > now(), 403, "该装扮为VIP专属");
            change.put(k, v.trim());
        }
        if (change.containsKey("nickname")) u.nickname = (String) change.remove("nickname");
        u.look.putAll(change);
        return profile(u);
    }

    private Object redeem(Req r) {
        User u = member(r);
        JSONObject c = check(codes.get(r.s("codeName")), codes.containsKey(r.s("codeName")), 400, "兑换码不存在");
        check(null, c.getString("userId") == null, 400, "兑换码已被使用");
        c.put("userId", u.id);
        c.put("usedAt", now());
        month(u, 30 * c.getIntValue("months"), "REDEEM_MONTH_SUBSCRIBE", "兑换码", 0);
        return null;
    }

    private JSONObject codeInfo(JSONObject c, boolean strings) {
        boolean used = c.getString("userId") != null;
        String at = used ? date(c.getLongValue("usedAt"), "yyyy-MM-dd HH:mm:ss") : "";
        return obj("id", c.getString("codeName"), "codeName", c.getString("codeName"), "channelId", c.getString("channelId"),
                "channelName", c.getString("channelName"), "codeStatus", strings ? (used ? "1" : "0") : (Object) (used ? 1 : 0),
                "reedCodeNumber", strings ? c.getString("months") : (Object) c.getIntValue("months"), "remark", "", "createdAt", "",
                "updatedAt", at, "userUserDate", at, "userUserId", used ? c.getString("userId") : "", "version", strings ? "1" : (Object) 1);
    }

    // ---- money ----

    private void vipCheck(User u) {
        if (u.vipUntil > 0 && u.vipUntil <= now()) {
            u.vipUntil = 0;
            u.vipSpent = 0;
        }
    }

    private int distance(User u) {
        vipCheck(u);
        return u.vipUntil > now() ? 0 : Math.max(0, cat.data.getIntValue("vipThreshold") - u.vipSpent);
    }

    private int giftBalance(User u) {
        return u.grants.stream().filter(g -> g.getLongValue("expiresAt") > now()).mapToInt(g -> g.getIntValue("balance")).sum();
    }

    private void grant(User u, int coins, String how, int days) {
        JSONObject g = obj("amount", coins, "balance", coins, "obtainHow", how, "createTime", now(), "expiresAt", now() + days * DAY);
        u.grants.add(0, g);
    }

    /**
     * Takes cost coins, gift coins first (soonest to expire) when allowed, then the balance; answers 314
     * when both together fall short. Returns {from balance, from gift coins, 1 if VIP was reached}.
     */
    private int[] spend(User u, int cost, boolean giftFirst) {
        int gift = giftFirst ? Math.min(cost, giftBalance(u)) : 0;
        if (u.balance < cost - gift) {
            JSONObject d = obj("balance", u.balance, "giftBalance", giftBalance(u), "distanceMoney", distance(u));
            throw new Fail(314, "余额不足，请充值", d);
        }
        int left = gift;
        List<JSONObject> live = u.grants.stream().filter(g -> g.getLongValue("expiresAt") > now())
                .sorted(Comparator.comparingLong(g -> g.getLongValue("expiresAt"))).collect(Collectors.toList());
        for (JSONObject g : live) {
            int take = Math.min(left, g.getIntValue("balance"));
            g.put("balance", g.getIntValue("balance") - take);
            left -= take;
        }
        u.balance -= cost - gift;
        u.consumed += cost;
        u.saved += gift;
        boolean upgraded = false;
        if (distance(u) > 0) {
            u.vipSpent += cost;
            if (distance(u) == 0) {
                u.vipUntil = now() + 365 * DAY;
                upgraded = true;
            }
        }
        return new int[]{cost - gift, gift, upgraded ? 1 : 0};
    }

    private void month(User u, int days, String type, String how, int paid) {
        u.monthExpire = Math.max(now(), u.monthExpire) + days * DAY;
        JSONObject m = obj("monthSubscribeType", type, "paymentAmount", paid, "obtainHow", how, "createTime", now(),
                "expiredAt", date(u.monthExpire, "yyyy-MM-dd"));
        u.months.add(0, m);
    }

    private JSONObject order(User u, String kind, JSONObject fields) {
        JSONObject o = obj("orderId", (kind.equals("recharge") ? "R" : "M") + (++seq), "kind", kind, "userId", u.id, "paid", false,
                "createTime", now());
        o.putAll(fields);
        orders.put(o.getString("orderId"), o);
        lastOrderId = o.getString("orderId");
        return o;
    }

    /** The answer to an order request: its id and the order string the Alipay SDK would be handed. */
    private JSONObject alipay(JSONObject o, String subject) {
        try {
            // Unlike an Alipay app-payment order string, this one carries no sign or sign_type and
            // its app_id is "stub", so the published Alipay SDK would not accept it. The amount is
            // paymentAmount divided by 100 to two places; for example, 600 gives "6.00".
            return obj("orderId", o.getString("orderId"), "orderStr", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(obj("out_trade_no", o.getString("orderId"), "total_amount", String.format("%.2f", o.getIntValue("paymentAmount") / 100.0),
                    "subject", subject).toJSONString(), "UTF-8") + "&timestamp=" + URLEncoder.encode(date(now(), "yyyy-MM-dd HH:mm:ss"), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject price(String productId) {
        for (JSONObject p : cat.list("rechargePrices")) if (p.getString("productId").equals(productId)) return p;
        throw new Fail(400, "商品不存在");
    }

    private List<JSONObject> monthPrices(User u) {
        boolean vip = u != null && u.vipUntil > now();
        return cat.list("monthPrices").stream().filter(m -> vip || !m.getBooleanValue("vip"))
                .sorted(Comparator.comparing(m -> !m.getBooleanValue("vip"))).collect(Collectors.toList());
    }

    // ---- books ----

    private Set<String> read(User u) {
        return u == null ? new HashSet<>() : u.history.keySet();
    }

    private boolean shelved(User u, String bookId) {
        return u != null && u.shelf.stream().anyMatch(c -> c.getString("bookId").equals(bookId));
    }

    private List<JSONObject> items(List<JSONObject> books, User u) {
        return books.stream().map(b -> cat.item(b, baseUrl(), shelved(u, b.getString("bookId")))).collect(Collectors.toList());
    }

    private int sales(JSONObject b) {
        return users.values().stream().mapToInt(u -> u.owned.getOrDefault(b.getString("bookId"), new HashSet<>()).size()).sum();
    }

    /** Readers' activity on a book since a time: shelvings, reads, bought chapters and gift coins. */
    private int activity(JSONObject b, long since) {
        String id = b.getString("bookId");
        int score = 0;
        for (User u : users.values()) {
            score += 10 * (int) u.shelf.stream().filter(c -> c.getString("bookId").equals(id) && c.getLongValue("createTime") >= since).count();
            JSONObject h = u.history.get(id);
            if (h != null && h.getLongValue("time") >= since) score += 5;
            score += 2 * (int) u.buys.stream().filter(o -> o.getString("bookId").equals(id) && o.getLongValue("createTime") >= since)
                    .mapToInt(o -> o.getIntValue("count")).sum();
        }
        return score + gifts.stream().filter(g -> g.getString("bookId").equals(id) && g.getLongValue("createTime") >= since)
                .mapToInt(g -> g.getIntValue("amount") / 100).sum();
    }

    private int hot(JSONObject b) {
        return b.getIntValue("hot") + activity(b, 0);
    }

    private List<JSONObject> sorted(List<JSONObject> books, String sortType) {
        Comparator<JSONObject> c;
        if ("2".equals(sortType)) c = Comparator.comparingInt(this::sales).reversed();
        else if ("3".equals(sortType)) c = Comparator.comparing(b -> b.getString("finishTime") == null ? "" : b.getString("finishTime"), Comparator.reverseOrder());
        else c = Comparator.comparingInt(this::hot).reversed();
        return books.stream().sorted(c).collect(Collectors.toList());
    }

    private List<JSONObject> filtered(JSONObject q, User u, boolean monthly) {
        return cat.books().stream().filter(b -> cat.matches(b, q, read(u), monthly)).collect(Collectors.toList());
    }

    private boolean monthActive(User u, JSONObject b) {
        return u != null && b.getBooleanValue("monthly") && u.monthExpire > now();
    }

    private boolean auth(User u, JSONObject b, int n) {
        return !cat.vip(b, n) || (u != null && u.owned.getOrDefault(b.getString("bookId"), new HashSet<>()).contains(String.valueOf(n)))
                || monthActive(u, b);
    }

    private int chapter(JSONObject b, String id) {
        int n = id.matches("\\d{1,6}") ? Integer.parseInt(id) : 0;
        return check(n, n >= 1 && n <= b.getIntValue("chapters"), 404, "章节不存在");
    }

    private void history(User u, String bookId, int n, boolean move) {
        JSONObject h = u.history.get(bookId);
        if (h == null) {
            h = new JSONObject(true);
            h.put("bookId", bookId);
            u.history.put(bookId, h);
        }
        if (move || h.getString("chapterId") == null) h.put("chapterId", String.valueOf(n));
        h.put("time", now());
    }

    private List<JSONObject> groups(User u) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject all = obj("bookcaseGroupId", "", "name", "全部", "bookCount", u.shelf.size());
        out.add(all);
        for (JSONObject g : u.groups) {
            JSONObject o = obj("bookcaseGroupId", g.getString("bookcaseGroupId"), "name", g.getString("name"),
                    "bookCount", (int) u.shelf.stream().filter(c -> c.getString("bookcaseGroupId").equals(g.getString("bookcaseGroupId"))).count());
            out.add(o);
        }
        return out;
    }

    private JSONObject group(User u, String id) {
        for (JSONObject g : u.groups) if (g.getString("bookcaseGroupId").equals(id)) return g;
        throw new Fail(404, "分组不存在");
    }

    private String groupName(User u, Req r, JSONObject self) {
        String name = check(r.s("name"), !r.s("name").isEmpty() && r.s("name").length() <= 8, 400, "分组名称需为1-8个字");
        for (JSONObject g : u.groups) check(null, g == self || !g.getString("name").equals(name), 400, "分组已存在");
        return check(name, !"全部".equals(name), 400, "分组已存在");
    }

    private List<JSONObject> shelf(Req r, User u) {
        String group = r.s("bookcaseGroupId"), rate = r.s("readingRate"), sub = r.s("subscribeStatus"), type = r.s("bookType");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : u.shelf) {
            JSONObject b = cat.book(c.getString("bookId"));
            JSONObject h = u.history.get(b.getString("bookId"));
            boolean owns = !u.owned.getOrDefault(b.getString("bookId"), new HashSet<>()).isEmpty();
            if (!group.isEmpty() && !group.equals(c.getString("bookcaseGroupId"))) continue;
            if (r.p.getBooleanValue("isChildMode") && !b.getBooleanValue("childSafe")) continue;
            if (rate.equals("1") && h == null || rate.equals("2") && h != null) continue;
            if (rate.equals("3") && (h == null || !h.getString("chapterId").equals(b.getString("chapters")))) continue;
            if (sub.equals("1") && !owns || sub.equals("2") && owns) continue;
            boolean free = b.getIntValue("price") == 0, monthly = b.getBooleanValue("monthly");
            if (type.equals("1") && (free || monthly) || type.equals("2") && !monthly || type.equals("3") && !free) continue;
            JSONObject o = obj("bookcaseId", c.getString("bookcaseId"), "bookId", b.getString("bookId"),
                    "bookcaseGroupId", c.getString("bookcaseGroupId"), "readingChapterId", h == null ? "" : h.getString("chapterId"),
                    "createTime", c.getLongValue("createTime"), "readTime", h == null ? 0 : h.getLongValue("time"),
                    "book", cat.item(b, baseUrl(), true));
            out.add(o);
        }
        java.util.Collections.reverse(out); // the newest first also when two were added in the same millisecond
        out.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(r.s("sortType").equals("2") ? "readTime" : "createTime")).reversed());
        return Books.page(out, r.i("offset", 0), r.i("limit", 100));
    }

    private JSONObject detail(Req r) {
        JSONObject b = cat.book(r.s("bookId"));
        if (r.user != null) r.user.viewed.add(b.getString("bookId"));
        JSONObject o = cat.item(b, baseUrl(), shelved(r.user, b.getString("bookId")));
        o.put("kingTicket", gifts.stream().filter(g -> g.getString("bookId").equals(b.getString("bookId"))).mapToInt(g -> g.getIntValue("count")).sum());
        List<JSONObject> tags = cat.tags(b);
        o.put("tags", tags);
        o.put("category", cat.data.getJSONObject("tabs").getString(cat.tab(b)) + "-" + o.getString("channlname")
                + tags.stream().map(t -> "-" + t.getString("name")).collect(Collectors.joining()));
        JSONObject role = new JSONObject(true);
        for (String k : new String[]{"protagonist", "costar", "other"}) role.put(k, b.getString(k));
        o.put("bookRole", role);
        return o;
    }

    private List<JSONObject> similar(JSONObject b) {
        Map<JSONObject, Integer> score = new LinkedHashMap<>();
        for (JSONObject x : cat.books()) {
            if (x == b || x.getString("bookId").equals(b.getString("bookId"))) continue;
            int s = 2 * (int) x.getJSONArray("tagIds").stream().filter(b.getJSONArray("tagIds")::contains).count()
                    + (x.getString("channelId").equals(b.getString("channelId")) ? 3 : 0) + (cat.tab(x).equals(cat.tab(b)) ? 1 : 0);
            if (s > 0) score.put(x, s);
        }
        return score.keySet().stream().sorted(Comparator.comparingInt((JSONObject x) -> score.get(x)).thenComparingInt(this::hot).reversed())
                .collect(Collectors.toList());
    }

    private List<JSONObject> alsoViewed(JSONObject b) {
        String id = b.getString("bookId");
        Map<String, Integer> count = new HashMap<>();
        for (User u : users.values()) {
            Set<String> seen = new HashSet<>(u.viewed);
            seen.addAll(u.history.keySet());
            if (seen.contains(id)) for (String x : seen) if (!x.equals(id)) count.merge(x, 1, Integer::sum);
        }
        List<JSONObject> out = cat.books().stream().filter(x -> count.containsKey(x.getString("bookId")))
                .sorted(Comparator.comparingInt((JSONObject x) -> count.get(x.getString("bookId"))).reversed()).collect(Collectors.toList());
        for (JSONObject x : sorted(cat.books(), "1"))
            if (!x.getString("bookId").equals(id) && cat.tab(x).equals(cat.tab(b)) && !count.containsKey(x.getString("bookId"))) out.add(x);
        return out;
    }

    private Object chapters(Req r) {
        JSONObject b = cat.book(r.s("bookId"));
        check(null, !r.p.getBooleanValue("isChildMode") || b.getBooleanValue("childSafe"), 403, "青少年模式下不可阅读本书");
        List<JSONObject> out = new ArrayList<>();
        for (int n = 1; n <= b.getIntValue("chapters"); n++) {
            JSONObject c = obj("chapterId", String.valueOf(n), "chapterName", cat.chapterName(b, n), "isVip", cat.vip(b, n),
                    "hasAuth", auth(r.user, b, n), "userPrice", cat.vip(b, n) ? b.getIntValue("price") : 0, "juan", cat.juan(b, n),
                    "sayBody", cat.sayBody(b, n), "extraChapterType", 0, "buyRatio", 0.0);
            out.add(c);
        }
        return out;
    }

    private Object chapterContent(Req r) {
        JSONObject b = cat.book(r.s("bookId"));
        int n = chapter(b, r.s("chapterId"));
        User u = r.user;
        if (!auth(u, b, n)) {
            String lock = "本章为付费章节，订阅后即可阅读（" + b.getIntValue("price") + "完结币）";
            check(null, u != null && u.autoSub.getOrDefault(b.getString("bookId"), false), 602, lock);
            try {
                buy(u, b, List.of(n));
            } catch (Fail f) {
                throw new Fail(602, lock);
            }
        } else if (cat.vip(b, n) && !u.owned.getOrDefault(b.getString("bookId"), new HashSet<>()).contains(String.valueOf(n))
                && u.monthRead.add(b.getString("bookId") + "/" + n)) {
            u.saved += b.getIntValue("price");
        }
        if (u != null) history(u, b.getString("bookId"), n, false);
        return obj("chapterId", String.valueOf(n), "chapterName", cat.chapterName(b, n), "content", cat.encrypt(AES_KEY, cat.text(b, n)),
                "sayBody", cat.sayBody(b, n));
    }

    /** Buys the chapters among ns that the user can't read yet; returns {from balance, from gift coins, upgraded}. */
    private int[] buy(User u, JSONObject b, List<Integer> ns) {
        List<Integer> toBuy = ns.stream().filter(n -> !auth(u, b, n)).distinct().sorted().collect(Collectors.toList());
        if (toBuy.isEmpty()) return new int[3];
        int[] paid = spend(u, toBuy.size() * b.getIntValue("price"), true);
        Set<String> owned = u.owned.computeIfAbsent(b.getString("bookId"), k -> new HashSet<>());
        toBuy.forEach(n -> owned.add(String.valueOf(n)));
        JSONObject o = obj("bookId", b.getString("bookId"),
                "name", cat.chapterName(b, toBuy.get(0)) + (toBuy.size() > 1 ? " 等" + toBuy.size() + "章" : ""), "count", toBuy.size(),
                "time", String.valueOf(now()), "createTime", now(), "wankoin", paid[0], "virkoin", paid[1]);
        u.buys.add(0, o);
        return paid;
    }

    private Object subscribe(Req r) {
        User u = need(r);
        JSONObject b = cat.book(r.s("bookId"));
        List<Integer> ns = new ArrayList<>();
        if ("whole_book".equals(r.s("subscribeType"))) {
            for (int n = 1; n <= b.getIntValue("chapters"); n++) ns.add(n);
        } else {
            for (String id : Books.strings(r.p.get("chapterIds"))) ns.add(chapter(b, id));
        }
        check(null, !ns.isEmpty(), 400, "请选择章节");
        int[] paid = buy(u, b, ns);
        return obj("subChapterIds", ns.stream().filter(n -> cat.vip(b, n)).map(String::valueOf).collect(Collectors.toList()),
                "balance", u.balance, "distanceMoney", distance(u), "hadUpgradeVip", paid[2] == 1);
    }

    private List<JSONObject> ranks(String bookId) {
        Map<String, Integer> sum = new LinkedHashMap<>();
        for (JSONObject g : gifts) if (g.getString("bookId").equals(bookId)) sum.merge(g.getString("userId"), g.getIntValue("amount"), Integer::sum);
        return sum.entrySet().stream().filter(e -> users.containsKey(e.getKey()))
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).map(e -> {
                    User u = users.get(e.getKey());
                    return obj("userId", u.id, "username", u.nickname, "userImg", avatar(u), "amount", e.getValue());
                }).collect(Collectors.toList());
    }

    private static String avatar(User u) {
        return u.look.getString("profileImgUrl") == null ? "" : u.look.getString("profileImgUrl");
    }

    private int rank(List<JSONObject> ranks, User u) {
        for (int i = 0; i < ranks.size(); i++) if (u != null && ranks.get(i).getString("userId").equals(u.id)) return i + 1;
        return 0;
    }

    private Object sendGift(Req r) {
        User u = member(r);
        JSONObject gift = cat.list("gifts").stream().filter(g -> g.getString("giftId").equals(r.s("giftId"))).findFirst()
                .orElseThrow(() -> new Fail(404, "礼物不存在"));
        JSONObject b = cat.book(r.s("bookId"));
        int count = check(r.i("count", 0), r.i("count", 0) >= 1, 400, "请选择数量");
        spend(u, gift.getIntValue("price") * count, false);
        JSONObject g = obj("bookId", b.getString("bookId"), "bookName", b.getString("name"), "userId", u.id,
                "giftName", gift.getString("name"), "count", count, "amount", gift.getIntValue("price") * count, "createTime", now());
        gifts.add(0, g);
        return obj("balance", u.balance, "rank", rank(ranks(b.getString("bookId")), u));
    }

    private Object giftRank(Req r) {
        List<JSONObject> ranks = ranks(cat.book(r.s("bookId")).getString("bookId"));
        int mine = rank(ranks, r.user);
        JSONObject o = obj("ranks", Books.page(ranks, r.i("offset", 0), r.i("limit", 10)), "userRank", mine);
        int own = mine > 0 ? ranks.get(mine - 1).getIntValue("amount") : 0;
        o.put("distanceAmount", mine == 1 ? 0 : ranks.isEmpty() ? 1 : ranks.get(mine > 0 ? mine - 2 : ranks.size() - 1).getIntValue("amount") - own + 1);
        return o;
    }

    private Object search(Req r) {
        String kw = r.s("keyword"), type = r.s("searchType");
        JSONObject cond = r.p.getJSONObject("typeCondition") == null ? new JSONObject() : r.p.getJSONObject("typeCondition");
        if (!kw.isEmpty()) searches.merge(kw, 1, Integer::sum);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject b : cat.books()) {
            boolean hit;
            if ("2".equals(type)) hit = b.getString("author").contains(kw);
            else if ("3".equals(type)) hit = cat.matches(b, cond, read(r.user), true) && (kw.isEmpty() || b.getString("name").contains(kw)
                    || cat.channel(b.getString("channelId")).getString("name").contains(kw) || cat.tags(b).stream().anyMatch(t -> t.getString("name").contains(kw)));
            else hit = !kw.isEmpty() && (b.getString("name").contains(kw) || b.getString("author").contains(kw));
            if (hit && (!cond.getBooleanValue("childMode") && !r.p.getBooleanValue("isChildMode") || b.getBooleanValue("childSafe"))) found.add(b);
        }
        return obj("books", items(Books.page(sorted(found, "3".equals(type) ? cond.getString("sortType") : "1"), r.i("offset", 0), r.i("limit", 10)), r.user),
                "recommendBooks", found.isEmpty() ? items(Books.page(sorted(cat.books(), "1"), 0, 6), r.user) : new ArrayList<>());
    }

    /**
     * Interest feed: the request's filters, or the reader's saved ones. A run starts at offset and wraps
     * round the matches once; a first-page offset past a short list is taken modulo its size.
     */
    private List<JSONObject> interest(Req r) {
        JSONObject q = new JSONObject();
        String[] keys = {"tab", "channels", "tagIds", "wordSize", "publishTime", "readingStatus", "sortType"};
        boolean given = Arrays.stream(keys).anyMatch(k -> !Books.strings(r.p.get(k)).isEmpty());
        if (given && r.user != null) {
            r.user.interest = new JSONObject();
            for (String k : keys) if (r.p.containsKey(k)) r.user.interest.put(k, r.p.get(k));
        }
        if (given) q.putAll(r.p);
        else if (r.user != null && r.user.interest != null) q.putAll(r.user.interest);
        q.put("isChildMode", r.p.getBooleanValue("isChildMode"));
        if (r.p.containsKey("isMonthSubscribe")) q.put("isMonthSubscribe", r.p.get("isMonthSubscribe"));
        return sorted(filtered(q, r.user, true), q.getString("sortType"));
    }

    private void routes() {
        // accounts and sign-in
        on("/portal/sso/login", this::login);
        on("/portal/sso/code", this::sendCode);
        on("/portal/sso/verifyCode", this::verifyCode);
        on("/notification/captcha/get", r -> {
            lastCaptcha = digits(4);
            captchas.put(r.caller, lastCaptcha);
            String id = token();
            captchaImages.put(id, lastCaptcha);
            return baseUrl() + "/img/captcha/" + id + ".png";
        });
        on("/notification/captcha/verify", r -> {
            boolean ok = captchas.get(r.caller) != null && captchas.get(r.caller).equals(r.s("code"));
            return new Env(200, ok ? "ok" : "图形验证码错误", ok);
        });
        on("/portal/sso/user/register", r -> {
            checkPassword(r.s("password"));
            check(null, byMobile(r.s("mobile")) == null, 400, "该手机号已注册");
            takeNextCode(r, "Register");
            newUser(r.s("mobile"), r.s("password"), false);
            return null;
        });
        on("/portal/sso/resetPassword", r -> {
            User u = check(byMobile(r.s("mobile")), byMobile(r.s("mobile")) != null, 400, "该手机号未注册");
            checkPassword(r.s("password"));
            takeNextCode(r, "ResetPassword");
            u.password = r.s("password");
            endSessions(u);
            return null;
        });
        on("/portal/sso/updatePassword", r -> {
            User u = member(r);
            check(null, u.password.equals(r.s("oldPassword")), 400, "原密码错误");
            u.password = checkPassword(r.s("password"));
            return null;
        });
        on("/portal/sso/getUserProfile", r -> profile(need(r)));
        on("/portal/sso/updateUserProfile", this::updateProfile);
        on("/portal/sso/listLoginRecord/v2", r -> need(r).logins.stream().limit(20).map(l -> {
            JSONObject o = new JSONObject(true);
            o.putAll(l);
            o.put("current", l.getString("deviceId").equals(r.s("deviceId")));
            return o;
        }).collect(Collectors.toList()));
        on("/portal/sso/listMyPageMenu", r -> cat.list("menus").stream().peek(m -> m.put("icon", baseUrl() + m.getString("icon"))).collect(Collectors.toList()));
        on("/portal/sso/getExportUserUrl", r -> {
            String id = token();
            exports.put(id, member(r).id);
            return baseUrl() + "/portal/sso/export/" + id;
        });
        on("/portal/sso/deleteUser", r -> {
            User u = member(r);
            endSessions(u);
            users.remove(u.id);
            return null;
        });
        on("/portal/sso/useRedeemCode", this::redeem);
        on("/portal/sso/pageUserRedeemCode", r -> {
            User u = need(r);
            List<JSONObject> mine = codes.values().stream().filter(c -> u.id.equals(c.getString("userId")))
                    .sorted(Comparator.comparingLong((JSONObject c) -> c.getLongValue("usedAt")).reversed())
                    .map(c -> codeInfo(c, false)).collect(Collectors.toList());
            return obj("list", Books.page(mine, (Math.max(r.i("page", 1), 1) - 1) * r.i("limit", 10), r.i("limit", 10)),
                    "total", mine.size());
        });
        on("/portal/sso/getRedeemCodeInfo", r -> { // an unknown code still gets data: the app's model requires it
            if (!codes.containsKey(r.s("code"))) throw new Fail(400, "兑换码不存在", obj("codeName", r.s("code")));
            return codeInfo(codes.get(r.s("code")), true);
        });

        // balance, recharge, monthly card
        on("/portal/payment/balance", r -> obj("balance", need(r).balance, "giftBalance", giftBalance(r.user)));
        on("/portal/payment/vipDistance", r -> distance(need(r)));
        on("/portal/payment/userAccountTotalData", r -> {
            User u = need(r);
            return obj("saveAmount", u.saved, "consumerAmount", u.consumed, "readingBookCount", u.history.size(),
                    "readingTime", u.minutes.values().stream().mapToInt(Integer::intValue).sum());
        });
        on("/portal/payment/getRechargePrice", r -> cat.list("rechargePrices"));
        on("/portal/payment/recharge", r -> {
            JSONObject p = price(r.s("productId"));
            JSONObject o = order(need(r), "recharge", p);
            o.put("payWay", "alipay");
            return alipay(o, p.getIntValue("amount") + "完结币");
        });
        on("/portal/payment/wxrecharge", r -> {
            JSONObject o = order(need(r), "recharge", price(r.s("productId")));
            o.put("payWay", "wechat");
            // In WeChat Pay's app parameters, the prepayid is issued by WeChat and the sign is
            // computed over the other fields with the merchant key. Here prepayid is the order id,
            // while sign and noncestr are random hex from token(), so nothing can verify them.
            return obj("orderId", o.getString("orderId"), "appid", "stub", "partnerid", "stub", "prepayid", o.getString("orderId"),
                    "package", "Sign=WXPay", "noncestr", token(), "timestamp", String.valueOf(now() / 1000), "sign", token());
        });
        on("/portal/payment/getMonthSubscribePrice", r -> monthPrices(r.user));
        on("/portal/payment/monthSubscribe", r -> {
            User u = need(r);
            JSONObject m = monthPrices(u).stream().filter(x -> x.getString("type").equals(r.s("monthSubscribeType"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "包月类型不可用"));
            JSONObject f = new JSONObject();
            f.put("type", m.getString("type"));
            f.put("paymentAmount", m.getIntValue("price"));
            f.put("days", m.getIntValue("days"));
            return alipay(order(u, "month", f), "包月");
        });
        on("/portal/payment/pushJjMonthSubscribe", r -> {
            JSONObject o = orders.get(r.s("orderId"));
            check(null, o != null && o.getString("userId").equals(need(r).id), 404, "订单不存在");
            check(null, o.getBooleanValue("paid"), 400, "订单未支付");
            return obj("orderId", o.getString("orderId"));
        });
        on("/portal/payment/listUserRecharge", r -> {
            String uid = need(r).id;
            List<JSONObject> paid = new ArrayList<>(orders.values());
            java.util.Collections.reverse(paid);
            return Books.page(paid.stream().filter(o -> o.getString("userId").equals(uid) && o.getString("kind").equals("recharge") && o.getBooleanValue("paid"))
                    .collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 10));
        });
        on("/portal/payment/listUserVirkoinRecharge", r -> Books.page(need(r).grants.stream().map(g -> {
            JSONObject o = new JSONObject(true);
            o.putAll(g);
            o.put("expired", g.getLongValue("expiresAt") <= now());
            o.put("expiredAt", date(g.getLongValue("expiresAt"), "yyyy-MM-dd"));
            return o;
        }).collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 10)));
        on("/portal/payment/listUserMonthSubscribe", r -> need(r).months);

        // app furniture
        on("/portal/api/getGlobalDialog", r -> {
            JSONObject o = obj("imgUrlList", new ArrayList<>(), "linkList", new ArrayList<>());
            boolean cool = "COOL_LAUNCH".equals(r.s("popupTiming"));
            int count = r.i(cool ? "coolLaunchDayPopupCount" : "hotLaunchDayPopupCount", 0);
            String last = r.s(cool ? "coolLaunchLastPopupTime" : "hotLaunchLastPopupTime");
            for (JSONObject p : cat.list("popups")) {
                if (!p.getString("timing").equals(r.s("popupTiming")) || count >= p.getIntValue("maxPerDay")) continue;
                try {
                    if (!last.isEmpty() && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(last).getTime() > now() - p.getIntValue("minMinutes") * 60_000L) continue;
                } catch (ParseException ignored) {
                }
                o.put("imgUrlList", List.of(baseUrl() + p.getString("imgUrl")));
                o.put("linkList", List.of(baseUrl() + p.getString("link")));
                o.put("title", p.getString("title"));
                break;
            }
            return o;
        });
        on("/portal/api/listAppImg", r -> {
            return Books.copy(cat.data.getJSONObject("backgrounds").get(r.s("type"))).stream().peek(b -> {
                for (String k : new String[]{"imgUrl", "imgUrl2", "imgUrl3", "imgUrl4"}) if (b.containsKey(k)) b.put(k, baseUrl() + b.getString(k));
            }).collect(Collectors.toList());
        });
        on("/notification/activity/url/whitelist", r -> cat.data.getJSONArray("whitelist"));
        on("/api/activity/user/pwd/check", r -> {
            JSONObject a = cat.list("activityPasswords").stream().filter(x -> x.getString("pwd").equals(r.s("pwd"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "口令错误"));
            return obj("title", a.getString("title"), "url", baseUrl() + a.getString("link"));
        });
        on("/admin/lastAppVersion", r -> {
            Env e = new Env(200, "ok", cat.data.getJSONObject("appVersion"));
            e.put("bean", cat.data.getJSONObject("appVersion"));
            return e;
        });

        // shelf and groups
        on("/book/listBookcaseGroup", r -> groups(need(r)));
        on("/book/addBookcaseGroup", r -> {
            User u = need(r);
            check(null, u.groups.size() < 8, 400, "收藏文件夹过多,请先清理");
            JSONObject g = obj("name", groupName(u, r, null), "bookcaseGroupId", "g" + (++seq),
                    "childMode", r.p.getBooleanValue("isChildMode"));
            u.groups.add(g);
            return groups(u);
        });
        on("/book/editBookcaseGroup", r -> {
            User u = need(r);
            JSONObject g = group(u, r.s("bookcaseGroupId"));
            g.put("name", groupName(u, r, g));
            return groups(u);
        });
        on("/book/removeBookcaseGroup", r -> {
            User u = need(r);
            u.groups.remove(group(u, r.s("bookcaseGroupId")));
            u.shelf.stream().filter(c -> c.getString("bookcaseGroupId").equals(r.s("bookcaseGroupId"))).forEach(c -> c.put("bookcaseGroupId", ""));
            return groups(u);
        });
        on("/book/listUserBookcase", r -> shelf(r, need(r)));
        on("/book/addBookcase", r -> {
            User u = need(r);
            JSONObject b = cat.book(r.s("bookId"));
            if (!r.s("bookcaseGroupId").isEmpty()) group(u, r.s("bookcaseGroupId"));
            check(null, !shelved(u, b.getString("bookId")), 400, "已在书架中");
            JSONObject c = obj("bookcaseId", "c" + (++seq), "bookId", b.getString("bookId"), "bookcaseGroupId", r.s("bookcaseGroupId"),
                    "createTime", now());
            u.shelf.add(c);
            return c.getString("bookcaseId");
        });
        on("/book/updateBookcase", r -> {
            User u = need(r);
            if (!r.s("bookcaseGroupId").isEmpty()) group(u, r.s("bookcaseGroupId"));
            List<String> ids = Books.strings(r.p.get("bookcaseIds"));
            check(null, u.shelf.stream().anyMatch(c -> ids.contains(c.getString("bookcaseId"))), 404, "书籍不在书架中");
            u.shelf.stream().filter(c -> ids.contains(c.getString("bookcaseId"))).forEach(c -> c.put("bookcaseGroupId", r.s("bookcaseGroupId")));
            return null;
        });
        on("/book/removeBookcase", r -> {
            List<String> ids = Books.strings(r.p.get("bookcaseIds"));
            check(null, need(r).shelf.removeIf(c -> ids.contains(c.getString("bookcaseId"))), 404, "书籍不在书架中");
            return null;
        });

        // reading history and time
        on("/book/listReadingHistory", r -> {
            User u = need(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : u.history.values()) {
                JSONObject b = cat.book(h.getString("bookId"));
                if (r.p.getBooleanValue("isChildMode") && !b.getBooleanValue("childSafe")) continue;
                JSONObject o = obj("time", String.valueOf(h.getLongValue("time")), "chapterId", h.getString("chapterId"),
                        "isInBookCase", shelved(u, b.getString("bookId")),
                        "bookInfo", cat.item(b, baseUrl(), shelved(u, b.getString("bookId"))));
                out.add(o);
            }
            out.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("time")).reversed());
            return Books.page(out, r.i("offset", 0), r.i("limit", 50));
        });
        on("/book/addReadingHistory", r -> {
            JSONObject b = cat.book(r.s("bookId"));
            history(need(r), b.getString("bookId"), chapter(b, r.s("chapterId")), true);
            return null;
        });
        on("/book/addReadingTime", r -> {
            need(r).minutes.merge(date(now(), "yyyy-MM-dd"), 1, Integer::sum);
            return null;
        });
        on("/book/todayReadingTime", r -> need(r).minutes.getOrDefault(date(now(), "yyyy-MM-dd"), 0));

        // catalogue
        on("/book/listChannel", r -> cat.list("channels").stream().filter(c -> r.s("tab").isEmpty() || r.s("tab").equals("0") || c.getString("tab").equals(r.s("tab")))
                .peek(c -> c.remove("rankTab")).collect(Collectors.toList()));
        on("/book/listBookSort", r -> cat.list("sorts"));
        on("/book/listTag", r -> cat.list("tags"));
        on("/book/listBook", r -> items(Books.page(sorted(filtered(r.p, r.user, true), r.s("sortType")), r.i("offset", 0), r.i("limit", 10)), r.user));
        on("/book/listUserInterestBook", r -> {
            List<JSONObject> all = interest(r);
            int limit = r.i("limit", 10), offset = r.i("offset", 0) <= limit && !all.isEmpty() ? r.i("offset", 0) % all.size() : r.i("offset", 0);
            List<JSONObject> run = new ArrayList<>();
            for (int k = 0; offset < all.size() && k < Math.min(limit, all.size()); k++) run.add(all.get((offset + k) % all.size()));
            return items(run, r.user);
        });
        on("/book/listUserInterestBook/count", r -> {
            List<Integer> offsets = new ArrayList<>();
            for (int o = 0; o < interest(r).size(); o += Math.max(r.i("limit", 10), 1)) offsets.add(o);
            return offsets;
        });
        on("/book/listNewUserRecommendBook", r -> items(Books.page(sorted(cat.books(), "1").stream()
                .filter(b -> !shelved(r.user, b.getString("bookId")) && !read(r.user).contains(b.getString("bookId")))
                .collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 10)), r.user));
        on("/book/listThisWeekBornBook", r -> items(Books.page(filtered(r.p, r.user, false).stream()
                .sorted(Comparator.comparing((JSONObject b) -> b.getString("publishTime")).reversed()).collect(Collectors.toList()),
                r.i("offset", 0), r.i("limit", 10)), r.user));
        on("/book/listHotBook", r -> items(Books.page(sorted(filtered(r.p, r.user, false), "1"), r.i("offset", 0), r.i("limit", 10)), r.user));
        on("/book/listRankBook", r -> items(Books.page(sorted(filtered(r.p, r.user, false), "1"), r.i("offset", 0), r.i("limit", 20)), r.user));
        on("/book/listChannelInRank", r -> {
            JSONObject o = new JSONObject(true);
            for (int t = 1; t <= 2; t++) {
                int rankTab = t;
                o.put(t == 1 ? "firstTab" : "secondTab", cat.list("channels").stream()
                        .filter(c -> c.getString("tab").equals(r.s("tab")) && c.getIntValue("rankTab") == rankTab
                                && cat.books().stream().anyMatch(b -> b.getString("channelId").equals(c.getString("channelId"))))
                        .map(c -> obj("channelId", c.getString("channelId"), "name", c.getString("name"))).collect(Collectors.toList()));
            }
            return o;
        });
        on("/book/listDateRankBook", r -> {
            long since = now() - new int[]{30, 30, 91, 182, 365}[Math.min(Math.max(r.i("rankType", 1), 0), 4)] * DAY;
            JSONObject q = new JSONObject();
            q.put("tab", r.s("tab"));
            return items(Books.page(filtered(q, r.user, false).stream().sorted(Comparator.comparingInt((JSONObject b) -> activity(b, since))
                    .thenComparingInt(this::hot).reversed()).collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 10)), r.user);
        });
        on("/book/search", this::search);
        on("/book/hotSearch", r -> {
            List<String> words = searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            for (Object w : cat.data.getJSONArray("hotWords")) if (!words.contains(w.toString())) words.add(w.toString());
            return words.subList(0, Math.min(10, words.size()));
        });
        on("/book/bookDetail", this::detail);
        on("/book/listSimilarBook", r -> items(Books.page(similar(cat.book(r.s("bookId"))), r.i("offset", 0), r.i("limit", 10)), r.user));
        on("/book/listAlsoViewBook", r -> items(Books.page(alsoViewed(cat.book(r.s("bookId"))), r.i("offset", 0), r.i("limit", 20)), r.user));
        on("/book/listAuthorBook", r -> items(cat.books().stream().filter(b -> b.getString("authorId").equals(r.s("authorId")))
                .sorted(Comparator.comparing((JSONObject b) -> b.getString("publishTime")).reversed()).collect(Collectors.toList()), r.user));

        // chapters and purchases
        on("/book/listChapter", this::chapters);
        on("/book/getChapter", this::chapterContent);
        on("/book/subscribe", this::subscribe);
        on("/book/listUserChapterSubscribe", r -> {
            JSONObject b = cat.book(r.s("bookId"));
            return Books.page(new TreeMap<>(need(r).owned.getOrDefault(b.getString("bookId"), new HashSet<>()).stream()
                    .collect(Collectors.toMap(Integer::parseInt, n -> n))).values().stream().map(n -> obj("chapterId", n, "chapterName", cat.chapterName(b, Integer.parseInt(n)))).collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 20));
        });
        on("/book/listUserOrder", r -> Books.page(need(r).buys.stream().filter(o -> o.getString("bookId").equals(r.s("bookId")))
                .collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 20)));
        on("/book/listUserBookSubscribe", r -> {
            User u = need(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : u.buys) {
                if (out.stream().anyMatch(x -> x.getJSONObject("book").getString("bookId").equals(o.getString("bookId")))) continue;
                JSONObject x = obj("subscribeChapterCount", u.owned.get(o.getString("bookId")).size(),
                        "book", cat.item(cat.book(o.getString("bookId")), baseUrl(), shelved(u, o.getString("bookId"))));
                out.add(x);
            }
            return Books.page(out, r.i("offset", 0), r.i("limit", 10));
        });

        // gifts
        on("/book/giftList", r -> {
            Env e = new Env(200, "ok", cat.list("gifts"));
            e.put("gifts", cat.list("gifts"));
            return e;
        });
        on("/book/sendGift", this::sendGift);
        on("/book/listBookGiftRank", this::giftRank);
        on("/book/listBookLatestGift", r -> gifts.stream().filter(g -> g.getString("bookId").equals(cat.book(r.s("bookId")).getString("bookId")))
                .filter(g -> users.containsKey(g.getString("userId"))).limit(10).map(g -> {
                    User u = users.get(g.getString("userId"));
                    return obj("username", u.nickname, "userImg", avatar(u), "giftName", g.getString("giftName"), "giftCount", g.getIntValue("count"));
                }).collect(Collectors.toList()));
        on("/book/listUserGift", r -> Books.page(gifts.stream().filter(g -> g.getString("userId").equals(need(r).id))
                .collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 10)));

        // reader extras
        on("/book/report", r -> {
            JSONObject b = cat.book(r.s("bookId"));
            JSONObject rep = obj("reportId", "p" + (++seq), "bookId", b.getString("bookId"), "reportType", r.s("reportType"),
                    "userId", need(r).id);
            reports.add(rep);
            return baseUrl() + "/h5/report?bookId=" + b.getString("bookId") + "&reportId=" + rep.getString("reportId");
        });
        on("/book/listWordFile", r -> cat.list("fonts").stream().map(f -> obj("url", baseUrl() + "/file/font/" + f.getString("name"), "name", f.getString("title"))).collect(Collectors.toList()));
        on("/book/addBookmark", r -> {
            User u = need(r);
            JSONObject b = cat.book(r.s("bookId"));
            int n = chapter(b, r.s("chapterId"));
            check(null, u.marks.stream().noneMatch(m -> m.getString("bookId").equals(b.getString("bookId"))
                    && m.getString("chapterId").equals(String.valueOf(n)) && m.getIntValue("location") == r.i("location", 0)), 400, "书签已存在");
            JSONObject m = obj("bookmarkId", "m" + (++seq), "bookId", b.getString("bookId"), "chapterId", String.valueOf(n),
                    "chapterName", r.s("chapterName").isEmpty() ? cat.chapterName(b, n) : r.s("chapterName"), "content", r.s("content"),
                    "location", r.i("location", 0), "createTime", now());
            u.marks.add(m);
            return m.getString("bookmarkId");
        });
        on("/book/listUserBookmark", r -> {
            Comparator<JSONObject> c = Comparator.comparingLong(m -> m.getLongValue("createTime"));
            return Books.page(need(r).marks.stream().filter(m -> m.getString("bookId").equals(r.s("bookId")))
                    .sorted(r.p.getBooleanValue("sortAsc") ? c : c.reversed()).collect(Collectors.toList()), r.i("offset", 0), r.i("limit", 100));
        });
        on("/book/removeBookmark", r -> {
            check(null, need(r).marks.removeIf(m -> m.getString("bookmarkId").equals(r.s("bookmarkId")) && m.getString("bookId").equals(r.s("bookId"))),
                    404, "书签不存在");
            return null;
        });
        on("/book/bookSetting", r -> {
            boolean on = r.p.getBooleanValue("autoSub");
            need(r).autoSub.put(cat.book(r.s("bookId")).getString("bookId"), on);
            return on ? 1 : 0;
        });
        on("/book/getBookSetting", r -> obj("bookId", cat.book(r.s("bookId")).getString("bookId"),
                    "autoSub", need(r).autoSub.getOrDefault(r.s("bookId"), false)));
    }
}
