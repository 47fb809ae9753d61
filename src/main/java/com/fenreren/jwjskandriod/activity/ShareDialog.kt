/*
 * A bottom sheet offering four actions for one ShareInfoBean. Two actions go through gotoShare,
 * which loads the share picture with Glide and passes the bitmap and a scene flag to
 * ShareUtils.shareWeb. One builds a UMWeb and shares it via ShareAction to SHARE_MEDIA.SINA, and
 * one copies the URL. onCreateDialog builds the view and stores the BottomSheetBehavior, which
 * onStart then configures, so it depends on onCreateDialog having run first. Activity results are
 * forwarded to UMShareAPI, and shareListener shows a toast on success.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.request.ShareInfoBean
import com.fenreren.jwjskandriod.util.CommonMethod
import com.fenreren.jwjskandriod.util.ShareUtils
import com.fenreren.jwjskandriod.util.BindingAdapter.setNormalClickListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File

/**
 * The activity passed in, not the fragment's host, is used for Glide, sharing and copying, so
 * those calls keep working after this fragment is dismissed. A sheet the system recreates has the
 * share info from its arguments and uses its host.
 */
class ShareDialog() : BottomSheetDialogFragment() {

    /**
     * Set by the secondary constructor, or from requireActivity() in onCreateDialog. Reading it
     * before either has happened throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    /**
     * Re-read and cast from the arguments on every access. requireArguments() throws
     * IllegalStateException if no arguments were ever set.
     */
    val shareInfo: ShareInfoBean
        get() = requireArguments().getSerializable("shareInfo") as ShareInfoBean
    /**
     * Stays null until onCreateDialog finds the parent view of the content. While it is null,
     * onStart skips all sheet configuration.
     */
    var dialogBehavior: BottomSheetBehavior<*>? = null

    constructor(activity: Activity, shareInfo: ShareInfoBean) : this() {
        this.activity = activity
        // Stored in the arguments bundle rather than a field, so the fragment manager restores it
        // with the fragment.
        arguments = Bundle().apply { putSerializable("shareInfo", shareInfo) }
    }

    val shareActivity: Activity
        get() = activity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The isInitialized check keeps an activity given to the constructor and only falls back
        // to the host when none was set.
        if (!this::activity.isInitialized) activity = requireActivity()
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.dialog_share_layout, null)
        val llShare1 = contentView.findViewById<LinearLayoutCompat>(R.id.llShare1)
        val tvShareCancel = contentView.findViewById<TextView>(R.id.tvShareCancel)
        val llShare2 = contentView.findViewById<LinearLayoutCompat>(R.id.llShare2)
        val llShare3 = contentView.findViewById<LinearLayoutCompat>(R.id.llShare3)
        val llShare4 = contentView.findViewById<LinearLayoutCompat>(R.id.llShare4)

        // scene 0: WeChat session
        llShare1.setNormalClickListener {
            gotoShare(shareInfo.shareUrl, shareInfo.shareTitle, shareInfo.shareContent, 0)
            dialog.dismiss()
        }
        tvShareCancel.setNormalClickListener { dialog.dismiss() }

        // scene 1: WeChat timeline
        llShare2.setNormalClickListener {
            // Uses the same url and title as the first button, but shareWXCircleContent instead of
            // shareContent, with scene flag 1.
            gotoShare(shareInfo.shareUrl, shareInfo.shareTitle, shareInfo.shareWXCircleContent, 1)
            dialog.dismiss()
        }

        llShare3.setNormalClickListener {
            val web = UMWeb(shareInfo.shareUrl)
            web.title = shareInfo.shareTitle
            web.description = shareInfo.shareWeiBoContent
            // Passing "" takes the empty-path branch of getImageThumb, so this thumbnail is always
            // the launcher icon.
            web.setThumb(getImageThumb(""))
            ShareAction(shareActivity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener).share()
            dialog.dismiss()
        }
        llShare4.setNormalClickListener {
            CommonMethod.copyStr(shareInfo.shareUrl, shareActivity)
            FFApplication.showToast("复制成功")
            dialog.dismiss()
        }

        dialog.setContentView(contentView)
        // Must follow setContentView: before it, contentView has no parent, and the behavior lives
        // on the container that receives the view.
        val contentViewParent = contentView.parent
        if (contentViewParent is View) {
            dialogBehavior = BottomSheetBehavior.from(contentViewParent as View)
        }
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    private fun gotoShare(url: String?, title: String?, content: String?, flag: Int) {
        // The error drawable is the launcher icon, so a failed load still shares, using that icon
        // drawn into a bitmap of its intrinsic size.
        Glide.with(activity)
                .asBitmap()
                .error(R.mipmap.ic_launcher)
                .load(shareInfo.sharePicUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        val width = errorDrawable!!.intrinsicWidth
                        val height = errorDrawable.intrinsicHeight
                        // A translucent drawable gets ARGB_8888 to keep its alpha. An opaque one
                        // gets RGB_565, which uses 2 bytes per pixel instead of 4.
                        val bitmap = Bitmap.createBitmap(width, height,
                                if (errorDrawable.opacity != PixelFormat.OPAQUE)
                                    Bitmap.Config.ARGB_8888
                                else
                                    Bitmap.Config.RGB_565
                        )
                        val canvas = Canvas(bitmap)
                        errorDrawable.setBounds(0, 0, width, height)
                        errorDrawable.draw(canvas)
                        ShareUtils.shareWeb(shareActivity, url, title, content, bitmap, flag)
                        bitmap.recycle()
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ShareUtils.shareWeb(shareActivity, url, title, content, resource, flag)
                    }
                })

        // Runs right after the load is started, before Glide delivers a bitmap. The callbacks
        // share through shareActivity, not this fragment.
        this.dismiss()
    }

    //获取缩略图
    private fun getImageThumb(imagePath: String?): UMImage {
        // Picks the thumbnail source. A path starting with "/" is used as a file if it exists, a
        // path starting with "http" is used as a URL, and anything else falls back to the launcher
        // icon.
        var image: UMImage? = null
        if (TextUtils.isEmpty(imagePath)) {
            image = UMImage(context, R.mipmap.ic_launcher)
        } else if (imagePath!!.startsWith("/")) {
            val file = File(imagePath)
            if (file.exists()) {
                image = UMImage(context, file)
            } else {
                image = UMImage(context, R.mipmap.ic_launcher)
            }
        } else if (imagePath.startsWith("http")) {
            image = UMImage(context, imagePath)
        } else {
            image = UMImage(context, R.mipmap.ic_launcher)
        }
        return image
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows behind
        // the content.
        bottomSheet?.background = ColorDrawable(0)
        val bottomSheetBehavior = dialogBehavior
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setHideable(true)
            // A peek height of Integer.MAX_VALUE makes the collapsed state show the whole sheet.
            bottomSheetBehavior?.setPeekHeight(Integer.MAX_VALUE)
            bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Each time a drag starts, the state is set back to STATE_EXPANDED.
                        BottomSheetBehavior.STATE_DRAGGING -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to UMShareAPI for the same activity that the share actions use.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only onResult acts, by showing a toast. Start, cancel and error are ignored.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            FFApplication.showToast("分享成功")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        }
    }

    companion object

}
