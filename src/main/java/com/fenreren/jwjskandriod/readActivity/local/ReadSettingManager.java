/*
 * Stores the reader's display and reading preferences as key/value pairs through SharedPreUtils,
 * using one lazily created process-wide instance. Each setter writes one or two keys, and most
 * getters read them back with a default passed to SharedPreUtils, so these defaults apply until
 * the user saves a value. Enum settings are stored indirectly: PageMode by ordinal and PageStyle
 * by name. Both are turned back into enum values when read.
 */
package com.fenreren.jwjskandriod.readActivity.local;

import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;

public class ReadSettingManager {
    /**
     * These strings are the storage keys, so renaming one makes values saved under the old key
     * unreachable.
     */
    public static final String SHARED_READ_BRIGHTNESS = "shared_read_brightness"; //阅读器亮度
    public static final String SHARED_READ_BG_NAME = "shared_read_bg_name"; //阅读器背景
    public static final String SHARED_READ_BG_NET = "shared_read_bg_net";
    public static final String SHARED_READ_PAGE_MODE = "shared_read_mode"; //阅读器模式(仿真/滑动)
    public static final String SHARED_READ_TEXT_SIZE = "shared_read_text_size";//阅读器默认字体大小
    public static final String SHARED_READ_IS_TEXT_DEFAULT = "shared_read_text_default";//是否使用默认字体大小
    public static final String SHARED_READ_TEXT_TYPEFACE = "shared_read_text_typeface";
    public static final String SHARED_READ_TEXT_TYPEFACE_PATH = "shared_read_text_typeface_path";
    public static final String SHARED_READ_TEXT_INTERVAL = "shared_read_text_interval";
    public static final String SHARED_READ_VOLUME_TURN_PAGE = "shared_read_volume_turn_page";
    public static final String SHARED_READ_CONVERT_TYPE = "shared_read_convert_type";
    //是否是夜间模式
    public static final String SHARED_READ_NIGHT_MODE = "shared_night_mode";
    public static final String SHARED_READ_FULL_SCREEN = "shared_read_full_screen";
    //默认日间模式背景
    public static final int DEFAULT_READ_BG = 3;
    /**
     * Needed for the double-checked locking in getInstance, so that no thread can see a reference
     * to an instance whose constructor has not finished.
     */
    private static volatile ReadSettingManager sInstance;
    private final SharedPreUtils sharedPreUtils;

    /**
     * Private so that getInstance is the only way to create an instance. The SharedPreUtils
     * singleton is fetched once and reused by every accessor.
     */
    private ReadSettingManager() {
        sharedPreUtils = SharedPreUtils.getInstance();
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static ReadSettingManager getInstance() {
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    public void setTextInvterval(int interval) {
        sharedPreUtils.putInt(SHARED_READ_TEXT_INTERVAL, interval);
    }

    public int getTextInterval() {
        // Returns 1 when no interval has been saved.
        return sharedPreUtils.getInt(SHARED_READ_TEXT_INTERVAL, 1);
    }

    /**
     * Only the style's name is saved, and getPageStyle resolves it through PageStyle.hashMap, so
     * the name must be a key in that map.
     */
    public void setPageStyleName(PageStyle pageStyle) {
        sharedPreUtils.putString(SHARED_READ_BG_NAME, pageStyle.getName());
    }

    /**
     * 保存屏幕亮度
     */
    public void setBrightness(int brightness) {
        sharedPreUtils.putInt(SHARED_READ_BRIGHTNESS, brightness);
    }

    /**
     * 保存字体样式
     */
    public void setTypefacePath(int textTypeface, String textTypefacePath) {
        sharedPreUtils.putInt(SHARED_READ_TEXT_TYPEFACE, textTypeface);
        sharedPreUtils.putString(SHARED_READ_TEXT_TYPEFACE_PATH, textTypefacePath);
    }

    /**
     * 保存是否使用默认文字大小
     */
    public void setDefaultTextSize(boolean isDefault) {
        sharedPreUtils.putBoolean(SHARED_READ_IS_TEXT_DEFAULT, isDefault);
    }

    /**
     * 保存默认文字大小
     */
    public void setTextSize(int textSize) {
        sharedPreUtils.putInt(SHARED_READ_TEXT_SIZE, textSize);
    }

    /**
     * 设置阅读器模式
     */
    public void setPageMode(PageMode pageMode) {
        // Saves the enum's position rather than its name, so reordering the PageMode constants
        // changes which mode a saved number maps to.
        sharedPreUtils.putInt(SHARED_READ_PAGE_MODE, pageMode.ordinal());
    }

    public void setNightMode(boolean isNightMode) {
        sharedPreUtils.putBoolean(SHARED_READ_NIGHT_MODE, isNightMode);
    }

    /**
     * 获取保存的亮度
     */
    public int getBrightness() {
        // Returns 40 when no brightness has been saved.
        return sharedPreUtils.getInt(SHARED_READ_BRIGHTNESS, 40);
    }

    /**
     * 获取默认文字大小
     */
    public int getTextSize() {
        // The size is kept in pixels. The default is 18sp converted by ScreenUtils at read time,
        // so it follows the device's density.
        return sharedPreUtils.getInt(SHARED_READ_TEXT_SIZE, ScreenUtils.spToPx(18));
    }


    public boolean isDefaultTextSize() {
        return sharedPreUtils.getBoolean(SHARED_READ_IS_TEXT_DEFAULT, false);
    }

    /**
     * 获取阅读器模式
     */
    public PageMode getPageMode() {
        // With nothing saved, the default is SIMULATION's ordinal, and values()[mode] maps it back
        // to SIMULATION. A saved 1 maps to the second declared constant.
        int mode = sharedPreUtils.getInt(SHARED_READ_PAGE_MODE, PageMode.SIMULATION.ordinal());
        return PageMode.values()[mode];
    }

    public PageStyle getPageStyle() {
        String bgName = sharedPreUtils.getString(SHARED_READ_BG_NAME, PageStyle.BG_0.getName());
        // The default falls back to BG_0's name before the lookup.
        return PageStyle.hashMap.get(bgName);
    }

    public String getPageStyleBgName() {
        return sharedPreUtils.getString(SHARED_READ_BG_NAME, PageStyle.BG_0.getName());
    }

    public boolean isNetBackGround() {
        return sharedPreUtils.getBoolean(SHARED_READ_BG_NET, false);
    }

    /**
     * 是否是夜间模式
     */
    public boolean isNightMode() {
        return sharedPreUtils.getBoolean(SHARED_READ_NIGHT_MODE, false);
    }

    public void setVolumeTurnPage(boolean volumeTurnPage) {
        sharedPreUtils.putBoolean(SHARED_READ_VOLUME_TURN_PAGE, volumeTurnPage);
    }

    public boolean isVolumeTurnPage() {
        // Volume-key paging is on by default, unlike the other boolean settings here.
        return sharedPreUtils.getBoolean(SHARED_READ_VOLUME_TURN_PAGE, true);
    }

    public void setFullScreen(boolean fullScreen) {
        sharedPreUtils.putBoolean(SHARED_READ_FULL_SCREEN, fullScreen);
    }

    public boolean isFullScreen() {
        return sharedPreUtils.getBoolean(SHARED_READ_FULL_SCREEN, false);
    }

    public String getTypefacePath() {
        // Typeface index 0 yields an empty path. For any other index, the saved relative path is
        // appended to Constant.BOOK_CACHE_PATH; for example, index 2 with a saved path "f.ttf"
        // gives BOOK_CACHE_PATH + "f.ttf".
        if (sharedPreUtils.getInt(SHARED_READ_TEXT_TYPEFACE, 0) == 0) return "";
        return Constant.BOOK_CACHE_PATH + sharedPreUtils.getString(SHARED_READ_TEXT_TYPEFACE_PATH);
    }

    public int getTypefacePos() {
        return sharedPreUtils.getInt(SHARED_READ_TEXT_TYPEFACE, 0);
    }

    public void setConvertType(int type) {
        sharedPreUtils.putInt(SHARED_READ_CONVERT_TYPE, type);
    }

    public int getConvertType() {
        // Returns 0 when no conversion type has been saved.
        return sharedPreUtils.getInt(SHARED_READ_CONVERT_TYPE, 0);
    }
}
