/*
 * Caches reading-background bitmaps in memory, keyed by image URL. bgNetHashMap lists the known
 * URLs, and setBackGroundBitmap starts a Glide download for each one not yet in bgHashMap. Each
 * finished download stores its bitmap under its URL, where getReadThemeBitMap looks it up.
 * Downloads are asynchronous, so a lookup returns null until the matching callback has run.
 */
package com.fenreren.jwjskandriod.my.data

import android.graphics.Bitmap
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.model.NewBookBgResponse

import java.util.HashMap

object ReadBgInfo {
    @JvmField
    var bgHashMap  = HashMap<String, Bitmap>()
    @JvmField
    var bgNetHashMap = HashMap<String, NewBookBgResponse>()
    @JvmField
    var currentNetReadUrl: String =  ""

    fun setBackGroundBitmap() {
        // Only the keys decide which downloads start. A URL that is still loading has no bgHashMap
        // entry yet, so calling this again starts a second download for it.
        for (entry in bgNetHashMap) {
            val key = entry.key
            val value = entry.value
            if(bgHashMap.containsKey(key)){
                if (bgHashMap[key] == null) {
                    getReadBackGroundBitmap(key)
                }
            }else{
                getReadBackGroundBitmap(key)
            }
        }
    }

    fun getReadBackGroundBitmap(url: String) {
        Log.d("haomin","getReadBackGroundBitmap  url $url");
        val options1 = RequestOptions().fitCenter()
        // Loads with the application context, so the request is not tied to any screen's
        // lifecycle. A failed load stores nothing.
        Glide.with(YtApplication.app).asBitmap().load(url).apply(options1).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Log.d("haomin","getReadBackGroundBitmap  $resource url $url")
                    bgHashMap[url]  = resource
                }
            }
        )
    }

    public fun getReadThemeBitMap(url: String?): Bitmap? {
        Log.d("haomin","getReadThemeBitMap  $url")
        // A URL with no cached bitmap, or a null url, returns null.
        if(bgHashMap.containsKey(url)){
            Log.d("haomin","getReadThemeBitMap  Bitmap ${bgHashMap[url]}")
            return bgHashMap[url]
        }
        return null
    }



}
