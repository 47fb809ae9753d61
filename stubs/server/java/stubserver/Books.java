/*
 * Part of the stand-in for the book service's backend (see BookServer), for tests and the start command:
 * the catalogue read from data.json (books, channels, tags and the other lists), the filters and orders
 * of the book lists, chapter text and its AES encoding, and the small PNG pictures the server hands out.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

class Books {
    final JSONObject data;
    private final SecureRandom rnd = new SecureRandom();

    Books(String json) {
        data = JSON.parseObject(json);
    }

    /** A copy of a list of the data file, free to change. */
    List<JSONObject> list(String key) {
        return copy(data.get(key));
    }

    static List<JSONObject> copy(Object array) {
        return array == null ? new ArrayList<>() : JSON.parseArray(JSON.toJSONString(array), JSONObject.class);
    }

    List<JSONObject> books() {
        return list("books");
    }

    JSONObject book(String id) {
        for (JSONObject b : books()) if (b.getString("bookId").equals(id)) return b;
        throw new Fail(404, "书籍不存在");
    }

    JSONObject channel(String id) {
        for (JSONObject c : list("channels")) if (c.getString("channelId").equals(id)) return c;
        return new JSONObject();
    }

    String tab(JSONObject b) {
        return channel(b.getString("channelId")).getString("tab");
    }

    List<JSONObject> tags(JSONObject b) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : list("tags")) if (b.getJSONArray("tagIds").contains(t.getString("tagId"))) out.add(t);
        return out;
    }

    /** A JSON object of the given key/value pairs, in order. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The book item shared by the book lists; inBookcase is the caller's shelf state. */
    JSONObject item(JSONObject b, String base, boolean inBookcase) {
        return obj("bookId", b.getString("bookId"), "name", b.getString("name"), "author", b.getString("author"),
                "authorId", b.getString("authorId"), "coverImgUrl", base + "/img/cover/" + b.getString("bookId") + ".png",
                "optionUrl", base + "/img/cover/default.png", "bookIntro", b.getString("intro"), "bookShortIntro", b.getString("shortIntro"),
                "channlname", channel(b.getString("channelId")).getString("name"), "channelId", b.getString("channelId"),
                "inBookcase", inBookcase, "chapterCount", b.getIntValue("chapters"), "wordCount", b.getIntValue("wordCount"),
                "bookStepId", b.getIntValue("bookStepId"), "isMonthSubscribe", b.getBooleanValue("monthly"));
    }

    boolean vip(JSONObject b, int n) {
        return n > b.getIntValue("free") && b.getIntValue("price") > 0;
    }

    String chapterName(JSONObject b, int n) {
        List<String> titles = data.getJSONArray("chapterTitles").toJavaList(String.class);
        return "第" + n + "章 " + titles.get((n - 1) % titles.size());
    }

    String juan(JSONObject b, int n) {
        int v = b.getIntValue("volume");
        return v <= 0 ? "" : "第" + ((n - 1) / v + 1) + "卷";
    }

    String sayBody(JSONObject b, int n) {
        String s = b.getJSONObject("notes").getString(String.valueOf(n));
        return s == null ? "" : s;
    }

    /** Four to six paragraphs picked by book and chapter from the data file's pool, with the hero's name. */
    String text(JSONObject b, int n) {
        List<String> pool = data.getJSONArray("paragraphs").toJavaList(String.class);
        StringBuilder sb = new StringBuilder();
        int start = Integer.parseInt(b.getString("bookId")) + n * 3, count = 4 + n % 3;
        for (int i = 0; i < count; i++) {
            if (i > 0) sb.append('\n');
            sb.append("\u3000\u3000").append(pool.get((start + i) % pool.size()).replace("{hero}", b.getString("hero")));
        }
        return sb.toString();
    }

    /** Base64 of a random 16-byte IV followed by AES/CBC/PKCS5Padding of the UTF-8 text, under the key text's SHA-256 (first 16 bytes). */
    String encrypt(String key, String text) {
        try {
            byte[] iv = new byte[16];
            rnd.nextBytes(iv);
            byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
            byte[] enc = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = Arrays.copyOf(iv, 16 + enc.length);
            System.arraycopy(enc, 0, all, 16, enc.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The filters of the store, tag, interest and type-search lists: tab, channels (ids or names),
     * tagIds, wordSize (1..4 = under 30万, 30-50万, 50-100万, over 100万), publishTime (1/2 = last 2/3
     * years, or text holding years), readingStatus (1 read, 2 unread, by the reader's history), child
     * mode and, where monthly is honoured, isMonthSubscribe.
     */
    boolean matches(JSONObject b, JSONObject q, java.util.Set<String> read, boolean monthly) {
        String tab = q.getString("tab");
        if (tab != null && !tab.isEmpty() && !tab.equals(tab(b))) return false;
        List<String> channels = strings(q.get("channels"));
        if (!channels.isEmpty() && !channels.contains(b.getString("channelId"))
                && !channels.contains(channel(b.getString("channelId")).getString("name"))) return false;
        List<String> tags = strings(q.get("tagIds"));
        if (!tags.isEmpty() && tags.stream().noneMatch(b.getJSONArray("tagIds")::contains)) return false;
        int w = b.getIntValue("wordCount") / 10000;
        switch (String.valueOf(q.getString("wordSize"))) {
            case "1": if (w >= 30) return false; break;
            case "2": if (w < 30 || w >= 50) return false; break;
            case "3": if (w < 50 || w >= 100) return false; break;
            case "4": if (w < 100) return false; break;
            default:
        }
        String pt = q.getString("publishTime");
        int year = LocalDate.parse(b.getString("publishTime")).getYear();
        if ("1".equals(pt) || "2".equals(pt)) {
            if (LocalDate.parse(b.getString("publishTime")).isBefore(LocalDate.now().minusYears("1".equals(pt) ? 2 : 3))) return false;
        } else if (pt != null && pt.contains("20")) {
            Matcher m = Pattern.compile("\\d{4}").matcher(pt);
            List<Integer> years = new ArrayList<>();
            while (m.find()) years.add(Integer.parseInt(m.group()));
            if (!years.isEmpty() && (year < years.get(0) || year > years.get(years.size() - 1))) return false;
        }
        String rs = q.getString("readingStatus");
        if ("1".equals(rs) && !read.contains(b.getString("bookId"))) return false;
        if ("2".equals(rs) && read.contains(b.getString("bookId"))) return false;
        if ((q.getBooleanValue("isChildMode") || q.getBooleanValue("childMode")) && !b.getBooleanValue("childSafe")) return false;
        return !monthly || !q.getBooleanValue("isMonthSubscribe") || b.getBooleanValue("monthly");
    }

    static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof JSONArray) {
            for (Object x : (JSONArray) o) if (x != null && !x.toString().isEmpty()) out.add(x.toString());
        } else if (o != null && !o.toString().isEmpty()) {
            for (String s : o.toString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int offset, int limit) {
        if (limit <= 0) limit = 10;
        return new ArrayList<>(all.subList(Math.min(Math.max(offset, 0), all.size()), Math.min(Math.max(offset, 0) + limit, all.size())));
    }

    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A PNG: the digits of text drawn in blocks (the captcha), or, for null, a plain picture coloured by seed. */
    static byte[] png(String text, int seed) {
        System.setProperty("java.awt.headless", "true");
        int cell = 6, w = text == null ? 90 : (text.length() * 4 + 1) * cell, h = text == null ? 120 : 7 * cell;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int bg = text == null ? (0x404040 | (seed & 0xbfbfbf)) : 0xf2f2f2;
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, bg);
        for (int i = 0; text != null && i < text.length(); i++) {
            String d = DIGITS[text.charAt(i) - '0'];
            for (int k = 0; k < 15; k++) {
                if (d.charAt(k) != '1') continue;
                for (int x = 0; x < cell; x++) for (int y = 0; y < cell; y++)
                    img.setRGB((1 + i * 4 + k % 3) * cell + x, (1 + k / 3) * cell + y, 0x303060);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

/** An answer other than 200: its code and message go into the envelope, with data when given. */
class Fail extends RuntimeException {
    final int code;
    final Object data;

    Fail(int code, String message) {
        this(code, message, null);
    }

    Fail(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
