/*
 * Provides a test screen whose three buttons each share the same web link. One button builds a
 * Umeng ShareAction for SHARE_MEDIA.SINA itself, with a thumbnail chosen by getImageThumb. The
 * other two call ShareUtils.shareWeb with the same title, description and launcher-icon bitmap,
 * and differ only in the final integer argument. Results of the Sina share reach shareListener,
 * which shows a toast on success, error or cancel. onActivityResult runs the base handling and
 * then hands every result to UMShareAPI.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Button
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.util.BindingAdapter.setNormalClickListener
import com.fenreren.jwjskandriod.util.ShareUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * 测试页面
 */
class TestActivity : BaseActivity() {


    companion object {
        fun startActivity(context: Context?) {
            val intent = Intent(context, TestActivity::class.java)
            // A non-Activity context has no task of its own to start into, so NEW_TASK is added.
            // CLEAR_TASK also clears the task that the activity lands in.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun findView() {
        setTitle("测试页面")
    }

    override fun setListener() {
        // The layout from getContentViewId must contain all three of these ids.
        val btnWeiBo = findViewById<Button>(R.id.btnWeiBo)
        val btn1 = findViewById<Button>(R.id.btn1)
        val btn2 = findViewById<Button>(R.id.btn2)
        btnWeiBo.setNormalClickListener {
            // The empty string passed to getImageThumb below selects the launcher-icon thumbnail.
            val web = UMWeb("https://www.baidu.com")
            web.title = "我是分享微博头部"//标题
            web.description = "我是分享微博内容"//描述
            web.setThumb(getImageThumb(""))
            // shareListener is a property, so it is initialised when the activity is constructed,
            // before setListener can run.
            ShareAction(this).withMedia(web)
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(shareListener)
                .share()
        }
        btn1.setNormalClickListener {
            // Each click decodes a new bitmap from the launcher icon. This call and the next one
            // differ only in the last argument, 0 here and 1 below.
            ShareUtils.shareWeb(this, "https://www.baidu.com", "我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部", "我是微信内容我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部", mipmapChangeBitmap(), 0)
        }
        btn2.setNormalClickListener {
            ShareUtils.shareWeb(this, "https://www.baidu.com", "我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部", "我是微信内容我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部我是微信头部", mipmapChangeBitmap(), 1)
        }
    }

    /**
     * 图片转成bitmap
     */
    private fun mipmapChangeBitmap(): Bitmap {
        // Passing null options decodes the image with default settings.
        return BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher, null)
    }

    /**
     * 分享回调
     */
    private val shareListener = object : UMShareListener {
        // onStart does nothing, so only the three outcomes below show a toast.
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onResult(share_media: SHARE_MEDIA) {
            FFApplication.showToast("成功了")
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            FFApplication.showToast("失败")
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            FFApplication.showToast("取消了")
        }
    }

    /**
     * 获取分享缩略图
     */
    private fun getImageThumb(coverUrl: String): UMImage {
        // Chooses the thumbnail source from the shape of coverUrl. An empty string gives the icon.
        // A path starting with "/" gives that file if it exists, and otherwise the icon. A string
        // starting with "http" is loaded as a remote image, and anything else gives the icon. For
        // example, a missing "/sdcard/a.png" falls back to the icon.
        return if (TextUtils.isEmpty(coverUrl)) {
            //配置默认logo图片
            UMImage(this, R.mipmap.ic_launcher)
        } else {
            //如果是本地地址拿到本地图片
            if (coverUrl.startsWith("/")) {
                val file = File(coverUrl)
                if (file.exists()) {
                    UMImage(this, file)
                } else {
                    //兜底默认logo图片
                    UMImage(this, R.mipmap.ic_launcher)
                }
            } else if (coverUrl.startsWith("http")) {
                // The prefix test also accepts "https" addresses.
                UMImage(this, coverUrl)
            } else {
                UMImage(this, R.mipmap.ic_launcher)
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, and then the share SDK receives the same
        // request code, result code and data.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_test
    }

    override fun afterCreate() {
    }
}
