/*
 * Describes a reading theme, made of font and background colour resources, a name, and either a
 * background drawable or a remote image URL, and keeps a static registry of themes. Eight built-in
 * local styles are created when the class loads. values() seeds the shared list with them on first
 * use. The add methods rebuild the list with network styles first and local styles last, then
 * rebuild the name-keyed hashMap. Static helpers map the first three local names to theme names
 * from UserInfoBg and back.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.text.TextUtils;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 阅读页面样式配置
 */
public class PageStyle {
    /**
     * Seven drawables back BG_0 to BG_6, and NIGHT reuses the last one.
     */
    private static Integer[] drawables = {R.drawable.read_vip_bg_one, R.drawable.read_vip_bg_two, R.drawable.read_vip_bg_three, R.drawable.read_vip_bg_four, R.drawable.read_vip_bg_five, R.drawable.read_vip_bg_six, R.drawable.read_vip_bg_seven};

    public static PageStyle BG_0 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_1, "BG_0", drawables[0]);
    public static PageStyle BG_1 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_2, "BG_1", drawables[1]);
    public static PageStyle BG_2 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_3, "BG_2", drawables[2]);
    public static PageStyle BG_3 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_4, "BG_3", drawables[3]);
    public static PageStyle BG_4 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_5, "BG_4", drawables[4]);
    public static PageStyle BG_5 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_6, "BG_5", drawables[5]);
    public static PageStyle BG_6 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_7, "BG_6", drawables[6]);
    public static PageStyle NIGHT = new PageStyle(R.color.nb_read_font_night, R.color.nb_read_bg_night, "BG_NIGHT", drawables[6]);

    /**
     * list is empty until values() or an add call fills it, so valueOf returns null for every name
     * before then.
     */
    public static List<PageStyle> list = new ArrayList<>();
    /**
     * hashMap is refreshed only by intHashMap, which runs after each add. values() seeding the
     * list does not update it.
     */
    public static HashMap<String, PageStyle> hashMap = new HashMap<>();
    private static final List<PageStyle> LOCAL_STYLES = new ArrayList<>();
    static {
        LOCAL_STYLES.add(BG_0);
        LOCAL_STYLES.add(BG_1);
        LOCAL_STYLES.add(BG_2);
        LOCAL_STYLES.add(BG_3);
        LOCAL_STYLES.add(BG_4);
        LOCAL_STYLES.add(BG_5);
        LOCAL_STYLES.add(BG_6);
        LOCAL_STYLES.add(NIGHT);
    }

    private Boolean isNet = false;
    private boolean isSelect;
    private int fontColor = R.color.nb_read_font_1;
    private int bgColor = R.color.transparent;
    private String name;
    private String url = "";
    /**
     * -1 marks a style with no drawable, as with those built by the URL constructor.
     */
    private int bgRes = -1;


    public PageStyle(int fontColor, int bgColor, String name, int bgRes) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.name = name;
        this.bgRes = bgRes;
    }

    /**
     * Styles built here keep the default font colour, a transparent background and bgRes -1.
     */
    public PageStyle(String url, Boolean isNet, String name) {
        this.url = url;
        this.isNet = isNet;
        this.name = name;
    }

    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNet(Boolean net) {
        isNet = net;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static List<PageStyle> values() {
        if (list.isEmpty()) {
            list.addAll(LOCAL_STYLES);
        }
        return list;
    }

    /**
     * If two entries share a name, the later one in list overwrites the earlier one in the map.
     */
    public static void intHashMap() {
        hashMap.clear();
        for (PageStyle pageStyle : list) {
            hashMap.put(pageStyle.name, pageStyle);
        }
    }

    public static void add(PageStyle ps) {
        // Local styles are recognised by name only. For example, with list [A, B, locals], adding
        // B2 named "B" gives the kept entries [A, B], removes B, puts B2 first, and ends as [B2,
        // A, locals].
        if (ps == null || TextUtils.isEmpty(ps.name)) return;
        // 保留已有的非本地样式，新样式放在最前，本地样式放在最后
        List<PageStyle> tempPageStyles = new ArrayList<>();
        for (PageStyle pageStyle : list) {
            boolean isLocalStyle = false;
            for (PageStyle localStyle : LOCAL_STYLES) {
                if (TextUtils.equals(pageStyle.name, localStyle.name)) {
                    isLocalStyle = true;
                    break;
                }
            }
            if (!isLocalStyle) {
                tempPageStyles.add(pageStyle);
            }
        }
        tempPageStyles.removeIf(pageStyle -> TextUtils.equals(pageStyle.name, ps.name));
        tempPageStyles.add(0, ps);

        list.clear();
        list.addAll(tempPageStyles);
        list.addAll(LOCAL_STYLES);

        intHashMap();
    }

    public static void add(List<PageStyle> ps) {
        // Replaces every non-local entry with the given list as is, with no name deduplication,
        // and then appends the local styles. A null or empty list leaves everything unchanged.
        if (ps == null || ps.isEmpty()) return;

        list.clear();
        list.addAll(ps);
        list.addAll(LOCAL_STYLES);

        intHashMap();
    }

    public static PageStyle valueOf(String name) {
        // This is a linear scan, and the first style with a matching name wins, so a network style
        // placed earlier shadows a later one of the same name.
        for (PageStyle tt : list) {
            if (TextUtils.equals(tt.getName(), (name))) {
                return tt;
            }
        }
        return null;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getUrl() {
        return url;
    }

    public Boolean isNet() {
        return isNet;
    }

    public void setNetUrl(String url, boolean isNet) {
        this.url = url;
        this.isNet = isNet;
    }

    /**
     * Only BG_0, BG_1 and BG_2 count here. The other local styles and NIGHT return false.
     */
    public static boolean isLocalVip(String s) {
        return TextUtils.equals(s, "BG_0") || TextUtils.equals(s, "BG_1") || TextUtils.equals(s, "BG_2");
    }

    public static String getLocalVipThemeName(String s) {
        // The switch throws NullPointerException for a null name. Any name other than the three
        // listed maps to an empty string.
        switch (s) {
            case "BG_0":
                return UserInfoBg.INSTANCE.getTHEME()[0];
            case "BG_1":
                return UserInfoBg.INSTANCE.getTHEME()[1];
            case "BG_2":
                return UserInfoBg.INSTANCE.getTHEME()[2];
            default:
                return "";
        }
    }

    public static String getLocalVipName(String s) {
        // This is the reverse of getLocalVipThemeName for theme_1 to theme_3. Any other name is
        // returned unchanged, and a null name throws NullPointerException from the switch.
        switch (s) {
            case "theme_1":
                return "BG_0";
            case "theme_2":
                return "BG_1";
            case "theme_3":
                return "BG_2";
        }
        return s;
    }
}
