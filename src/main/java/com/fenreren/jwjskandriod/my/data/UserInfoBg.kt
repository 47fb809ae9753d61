/*
 * Holds the user's chosen decoration settings in memory and turns them into loaded images. Named
 * presets map, by shared index, onto drawable resource arrays. Setting background_rid persists and
 * broadcasts a background index. Setting a background or reading-theme property to an http or
 * https URL starts a Glide download whose result lands in a private field, which screens read
 * through getThemeDrawable and getThemeBitMap; these return null until that download completes.
 * theme_read_rid also keeps ReadBgInfo.currentNetReadUrl in step with the current reading theme.
 */
package com.fenreren.jwjskandriod.my.data

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.ThemeBean
import com.fenreren.jwjskandriod.util.Common

object UserInfoBg {
    var themeBean : ThemeBean? = null
    /**
     * Each name sits at the same index as its resource in USER_ICON_RID; both arrays hold 14
     * entries.
     */
    val USER_ICON = arrayOf("user_icon_1", "user_icon_2", "user_icon_3", "user_icon_4", "user_icon_5",
            "user_icon_6", "user_icon_7", "user_icon_8","user_icon_9","user_icon_10","user_icon_11","user_icon_12","user_icon_13","user_icon_14")
    val USER_ICON_RID = arrayOf(R.mipmap.user_icon_1, R.mipmap.user_icon_2, R.mipmap.user_icon_3, R.mipmap.user_icon_4,
            R.mipmap.user_icon_5, R.mipmap.user_icon_6, R.mipmap.user_icon_7, R.mipmap.user_icon_8,
            R.mipmap.user_icon_9,R.mipmap.user_icon_10,R.mipmap.user_icon_11,R.mipmap.user_icon_12,R.mipmap.user_icon_13,R.mipmap.user_icon_14)



    /**
     * These names line up by index with BACKGROUND_RID. The index of the matched name is what the
     * background_rid setter saves.
     */
    val BACKGROUND = arrayOf("background_1", "background_2", "background_3")
    val BACKGROUND_RID = arrayOf(R.mipmap.vip_bg_one, R.mipmap.vip_bg_three, R.mipmap.vip_bg_two)

    /**
     * The box arrays are index-aligned: entry i of the names, both resource arrays and the display
     * names all describe the same frame.
     */
    val BACKGROUND_BOX = arrayOf("background_box_1", "background_box_2", "background_box_3")
    val BACKGROUND_BOX_D_RID = arrayOf(R.mipmap.vip_head_quan_one, R.mipmap.vip_head_quan_two, R.mipmap.vip_head_quan_three)
    val BACKGROUND_BOX_RID = arrayOf(R.mipmap.head_two_vip, R.mipmap.head_one_vip, R.mipmap.head_three_vip)
    val BACKGROUND_BOX_NAME = arrayOf("衔远山", "白玉兰", "孤帆影")
    /**
     * THEME entries line up by index with THEME_RID and THEME_READ_RID.
     */
    val THEME = arrayOf("theme_1", "theme_2", "theme_3")
    val THEME_RID = arrayOf(R.mipmap.read_bg_one,R.mipmap.read_bg_two,R.mipmap.read_bg_three)
    val THEME_READ_RID = arrayOf(R.mipmap.theme_bg_one,R.mipmap.theme_bg_two,R.mipmap.theme_bg_three)
    //背景类型
    var background_rid: String? = ""
        set(value) {
            // A preset name saves its index under "app_bg" and posts it on the "Background" bus;
            // for example, "background_2" saves and posts 1. Any other value, null included, saves
            // and posts 4. If that value is also an http or https URL that differs from the
            // current one, it is downloaded into the slot read back as "back_main". Every branch
            // stores the new value.
            when (value) {
                BACKGROUND[0] -> {
                    PreUtils.setInt("app_bg",0)
                    LiveEventBus.get<Any>("Background").post(0)
                    field = value
                    return
                }
                BACKGROUND[1] -> {
                    PreUtils.setInt("app_bg",1)
                    LiveEventBus.get<Any>("Background").post(1)
                    field = value
                    return
                }
                BACKGROUND[2] -> {
                    PreUtils.setInt("app_bg",2)
                    LiveEventBus.get<Any>("Background").post(2)
                    field = value
                    return
                }
                else -> {
                    PreUtils.setInt("app_bg",4)
                    LiveEventBus.get<Any>("Background").post(4)
                    if (value != null) {
                        if ((Common.isHttpOrHttpsUrl(value))) {
                            if(value != field){
                                getBackGround1Bitmap(value,0)
                            }
                        }
                    }
                    field = value
                    return
                }
            }
        }

    //背景类型
    var background_rid2: String? = ""
        set(value) {
            // Follows the same URL rule as the fallback in background_rid, downloading into the
            // "back_1" slot. No preference is saved and nothing is posted on the bus.
            if (value != null) {
                if ((Common.isHttpOrHttpsUrl(value))) {
                    if(value != field){
                        getBackGround1Bitmap(value,1)
                    }
                }
            }
            field = value
        }

    //背景类型
    var background_rid3: String? = ""
        set(value) {
            // Same URL rule, downloading into the "back_2" slot.
            if (value != null) {
                if ((Common.isHttpOrHttpsUrl(value))) {
                    if(value != field){
                        getBackGround1Bitmap(value,2)
                    }
                }
            }
            field = value
        }

    //背景类型
    var background_rid4: String? = ""
        set(value) {
            // Same URL rule, downloading into the "back_3" slot.
            if (value != null) {
                if ((Common.isHttpOrHttpsUrl(value))) {
                    if(value != field){
                        getBackGround1Bitmap(value,3)
                    }
                }
            }
            field = value
        }

    //头像框类型
    var background_box_d_rid : String? = ""

    //阅读主题，网络地址时下载背景图
    var theme_read_rid : String? = ""
        set(theme) {
            // A URL becomes ReadBgInfo.currentNetReadUrl and is downloaded into backGroundBitmap
            // on every assignment, even an unchanged one. Any other non-null value clears
            // currentNetReadUrl. Null leaves currentNetReadUrl untouched but still sets this
            // property to null.
            if(theme != null){
                if(Common.isHttpOrHttpsUrl(theme)){
                    ReadBgInfo.currentNetReadUrl = theme
                    getBackGroundBitmap(theme)
                }else{
                    ReadBgInfo.currentNetReadUrl = ""
                }

            }
            field = theme
        }

    /**
     * Filled only by the callback in getBackGroundBitmap; a failed load keeps the previous bitmap.
     */
    private var backGroundBitmap : Bitmap? = null

    /**
     * Four slots receive getBackGround1Bitmap results for types 0 to 3 and are read back as
     * "back_main", "back_1", "back_2" and "back_3".
     */
    private var backGroundDrawable1 : Drawable? = null

    private var backGroundDrawable2 : Drawable? = null

    private var backGroundDrawable3 : Drawable? = null

    private var backGroundDrawable4 : Drawable? = null


    fun getThemeBitMap(): Bitmap? {
        Log.d("haomin","getThemeBitMap  $backGroundBitmap")
        return backGroundBitmap
    }

    fun getThemeDrawable(type: String): Drawable? {
        Log.d("haomin","getThemeBitMap  $type")
        // Unknown keys return null, and so do slots whose download has not finished.
        return when (type) {
            "back_main" -> {
                backGroundDrawable1
            }
            "back_1" -> {
                backGroundDrawable2
            }
            "back_2" -> {
                backGroundDrawable3
            }
            "back_3" -> {
                backGroundDrawable4
            }
            else -> {
                null
            }
        }
    }


    //背景图片，下载下来存入内存里面
    fun getBackGroundBitmap(url: String) {
        Log.d("haomin","getBackGroundBitmap  url $url");
        val options1 = RequestOptions().fitCenter()
        // Requests a fit-center bitmap through the application context, so the load is not bound
        // to an activity or fragment lifecycle.
        Glide.with(YtApplication.app).asBitmap().load(url).apply(options1).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Log.d("haomin","getBackGroundBitmap  $resource")
                    backGroundBitmap = resource
                }
            }
        )
    }



    //背景图片，下载下来存入内存里面
    fun getBackGround1Bitmap(url: String, type: Int) {
        Log.d("haomin","getBackGroundDrawable  url $url");
           // A CustomTarget built with no size arguments requests the image at its original size.
           // The empty onLoadCleared keeps the stored drawable instead of dropping it.
           Glide.with(YtApplication.app).load(url).into(
            object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    Log.d("haomin","getBackGroundDrawable  $resource type  $type")
                    // A type outside 0..3 stores nothing.
                    when(type){
                        0 ->  backGroundDrawable1 = resource
                        1 ->  backGroundDrawable2 = resource
                        2 ->  backGroundDrawable3 = resource
                        3 ->  backGroundDrawable4 = resource

                    }
                }
            })
    }



}
