/*
 * Stores popup counters and last-popup time strings for cold start and warm start in the
 * "popup_data" SharedPreferences file. It also keeps a comment-style number and a reader-entry
 * flag, each in its own preferences file. Callers write a count and time pair through the save
 * methods and read them back, getting 0 or "" when nothing is stored. checkAndResetDataIfNewDay
 * zeros both pairs once the stored reset stamp is earlier than today's local midnight, so it
 * belongs before counts are read on a new day. Every write uses apply(), so the disk write happens
 * in the background while later reads in the same process already see the new value.
 */
package com.fenreren.jwjskandriod.readActivity.dao

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object PopupDataManager {

    /**
     * Shared by the cold counters, the warm counters and the reset stamp, so a single reset clears
     * all of them together.
     */
    private const val PREFS_NAME = "popup_data"

    fun getCurrentTime(): String {
        val currentTime = System.currentTimeMillis()
        // Uses the default locale and time zone. The result is local wall-clock time in the fixed
        // pattern shown, which is the form the save methods' time strings are presumably given in.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(Date(currentTime))

    }
    private const val SAVE_COLD_BOOT_POPUP_COUNT_TODAY = "cold_boot_popup_count_today"
    private const val SAVE_COLD_BOOT_POPUP_TIME = "cold_boot_last_popup_time"
    private const val SAVE_WARM_COUNT= "warm_boot_popup_count_today"
    private const val SAVE_WARM_COUNT_TIME = "warm_boot_last_popup_time"
    /**
     * Only checkAndResetDataIfNewDay writes this key. The save methods never touch it.
     */
    private const val SAVE_RECORDED_STAMP = "last_recorded_time_stamp"

    private const val ENTER_READER = "enter_chapter_reader_type"
    /**
     * Public, unlike the other keys, and read and written only by the two reader-entry methods
     * below.
     */
    const val APP_FIRST_OPEN_READER ="APP_FIRST_OPEN_READER"

    private const val CHOOSE_CHATER_NAME = "save_chapter_comment_type"
    private const val SAVE_COMMENT_TYPE = "save_comment_type"

    // 获取当天零点的时间戳
    private fun getTodayZeroTimeStamp(): Long {
        // Calendar.getInstance() uses the device's time zone, so this is local midnight of the
        // current day.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
    // 保存冷启动弹窗次数和时间
    fun saveColdBootPopupData(context: Context, count: Int, lastPopupTime: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(SAVE_COLD_BOOT_POPUP_COUNT_TODAY, count)
        editor.putString(SAVE_COLD_BOOT_POPUP_TIME, lastPopupTime)
        editor.apply()
    }
    // 读取冷启动弹窗次数
    fun getColdBootPopupCountToday(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(SAVE_COLD_BOOT_POPUP_COUNT_TODAY, 0)
    }
    // 读取冷启动上次弹窗时间
    fun getColdBootLastPopupTime(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(SAVE_COLD_BOOT_POPUP_TIME, "") ?: ""
    }

    // 保存热启动弹窗次数和时间
    fun saveWarmBootPopupData(context: Context, count: Int, lastPopupTime: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(SAVE_WARM_COUNT, count)
        editor.putString(SAVE_WARM_COUNT_TIME, lastPopupTime)
        editor.apply()
    }
    // 读取热启动弹窗次数
    fun getWarmBootPopupCountToday(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(SAVE_WARM_COUNT, 0)
    }
    // 读取热启动上次弹窗时间
    fun getWarmBootLastPopupTime(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(SAVE_WARM_COUNT_TIME, "") ?: ""
    }



    // 检查并重置数据（如跨天）
    fun checkAndResetDataIfNewDay(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // 上次记录的时间戳早于今天零点时，所有次数清零
        val lastRecordedTimeStamp = prefs.getLong(SAVE_RECORDED_STAMP, 0L)
        val todayZeroTimeStamp = getTodayZeroTimeStamp()

        // A missing stamp reads as 0, so the first call always resets. Example: the stored stamp
        // is yesterday's midnight, which is less than today's, so everything is cleared.
        // Afterwards the stored stamp equals today's midnight, which is not less, so later calls
        // on the same day change nothing.
        if (lastRecordedTimeStamp < todayZeroTimeStamp) {
            // 保存清空后的数据并更新上次记录时间
            val editor = prefs.edit()
            editor.putInt(SAVE_COLD_BOOT_POPUP_COUNT_TODAY, 0)
            editor.putString(SAVE_COLD_BOOT_POPUP_TIME, "")
            editor.putInt(SAVE_WARM_COUNT, 0)
            editor.putString(SAVE_WARM_COUNT_TIME, "")
            // Midnight is stored instead of the current time. The next reset therefore happens on
            // the first call after the following midnight.
            editor.putLong(SAVE_RECORDED_STAMP, todayZeroTimeStamp)
            editor.apply()
        }
    }

    // 记录用户选择评论的样式：
    fun saveCommentType(context: Context, count: Int) {
        // A separate preferences file from the popup data, so the reset above never clears this
        // value.
        val prefs = context.getSharedPreferences(CHOOSE_CHATER_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(SAVE_COMMENT_TYPE, count)
        editor.apply()
    }
    // 读取用户选择评论的样式：
    fun getCommentType(context: Context): Int {
        val prefs = context.getSharedPreferences(CHOOSE_CHATER_NAME, Context.MODE_PRIVATE)
        // Returns 0 until saveCommentType has run.
        val type = prefs.getInt(SAVE_COMMENT_TYPE,0)
        return type
    }


    // 是否第一次进入阅读页
    fun ifReaderPageFirst(context: Context): Boolean {
        val prefs = context.getSharedPreferences(ENTER_READER, Context.MODE_PRIVATE)
       // Returns false until registerEnterReaderPage has run and true from then on. A true result
       // therefore means the reader page has been entered before.
       return prefs.getBoolean(APP_FIRST_OPEN_READER, false)
    }
    /**
     * Writes true unconditionally. No method here sets it back to false.
     */
    fun registerEnterReaderPage(context: Context,) {
        val prefs = context.getSharedPreferences(ENTER_READER, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(APP_FIRST_OPEN_READER, true)
        editor.apply()
    }
}
