/*
 * Provides data-binding adapters for XML attributes: visibility switches, a font chosen by number,
 * a click with a time guard, a long click, focus for the keyboard, and text cut to a width budget.
 * Each adapter returns early on a null argument and leaves the view as it was. setEmsStr passes
 * its text through maxByte to get the truncated string. expandClickArea converts dp insets to
 * pixels and hands them to expandViewClick, which installs a TouchDelegate on the parent.
 */
package com.fenreren.jwjskandriod.util

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.JvmStatic

object BindingAdapter {

    @androidx.databinding.BindingAdapter(value = ["visible"], requireAll = false)
    @JvmStatic
    fun View.setVisible(visible: Boolean?) {
        // true gives VISIBLE and false gives GONE, which removes the view from layout. null leaves
        // visibility untouched. Visibility is assigned only when it differs from the current
        // value.
        when (visible) {
            true -> {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            }
            false -> {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
            else -> return
        }
    }

    @androidx.databinding.BindingAdapter("invisible")
    @JvmStatic
    fun View.setInVisible(invisible: Boolean?) {
        invisible?.let {
            // true shows the view and false makes it INVISIBLE, which keeps its layout space. null
            // changes nothing.
            visibility = if (it) View.VISIBLE else View.INVISIBLE
        } ?: return
    }

    @androidx.databinding.BindingAdapter("fontType")
    @JvmStatic
    fun TextView.setFontType(fontType: Int?) {
        fontType ?: return

        // Codes 1 to 3 pick an asset font, and the font file is loaded again on every bind. Any
        // other number leaves the current typeface unchanged.
        val typeface: Typeface? = when (fontType) {
            1 -> Typeface.createFromAsset(context.assets, "fonts/MiSans-Semibold.ttf")
            2 -> Typeface.createFromAsset(context.assets, "fonts/MiSans-Medium.ttf")
            3 -> Typeface.createFromAsset(context.assets, "fonts/Rubik-Regular.ttf")
            else -> null
        }
        typeface ?: return
        this.typeface = typeface
    }


    @androidx.databinding.BindingAdapter("onNormalClick")
    @JvmStatic
    fun View.setNormalClickListener(
        normalClick: (() -> Unit)?,
    ) {
        normalClick?.let { nonNullListener ->
            setOnClickListener {
                val now = System.currentTimeMillis()
                // The time of the last accepted click is kept in the view's tag, so that tag must
                // not be used for anything else. Example: with no tag, a click at time 1000 fires
                // and stores 1000. A click at 1500 is ignored because 500 is not more than 800. A
                // click at 1801 fires. Ignored clicks do not update the tag.
                val halfSecond = (now - (tag as? Long ?: 0L)) > 800
                if (halfSecond) {
                    nonNullListener.invoke()
                    tag = System.currentTimeMillis()
                }
            }
        } ?: return
    }


    @androidx.databinding.BindingAdapter("onLongClick")
    @JvmStatic
    fun View.setonLongClickListener(
        onLongClick: (() -> Unit)?,
    ) {
        onLongClick?.let { nonNullListener ->
            setOnLongClickListener {
                nonNullListener.invoke()
                // Returning true consumes the long press, so no click is also delivered for it.
                true
            }
        } ?: return
    }

    @androidx.databinding.BindingAdapter("showKeyboard")
    @JvmStatic
    fun EditText.setShowKeyboard(showKeyboard: Boolean?) {
        // false and null both clear focus.
        if (showKeyboard == true) {
            //请求获得焦点才能弹出键盘！！！！
            this.requestFocus()
        } else {
            this.clearFocus()
        }
    }

    /**
     * @param emsStr 文案内容
     * @param maxEmsCount 最大显示长度（字节），以ems为标准，ASCII字符算1，其他字符算2
     */
    @androidx.databinding.BindingAdapter(value = ["emsStr", "maxEmsCount"], requireAll = true)
    @JvmStatic
    fun TextView.setEmsStr(emsStr: String?, maxEmsCount: Int = 0) {

        // The default of 0 makes maxByte return "". Example with max 4: "ab中文" counts a=1, b=2,
        // 中=4, 文=6. The count passes 4 at index 3, so "ab中..." is shown.
        val textCount = maxEmsCount
        val targetStr = when (emsStr) {
            null -> ""
            else -> emsStr.maxByte(textCount)
        }

        text = targetStr
    }

    fun View.expandClickArea(context: Context?) {
        context?.let {
            // Insets in order: 5dp top, 10dp left, 5dp right, 10dp bottom.
            expandViewClick(
                this,
                CommonMethod.dip2px(it, 5F),
                CommonMethod.dip2px(it, 10F),
                CommonMethod.dip2px(it, 5F),
                CommonMethod.dip2px(it, 10F)
            )
        }
    }

    fun expandViewClick(
        view: View,
        clickTop: Int,
        clickLeft: Int,
        clickRight: Int,
        clickBottom: Int
    ) {
        // A parent holds only one TouchDelegate, so expanding a second child of the same parent
        // replaces the first one's area. Posting the work defers reading the hit rect until the
        // parent's queued work runs.
        val ui = view.parent as View
        ui.post(Runnable {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= clickTop
            rect.bottom += clickBottom
            rect.left -= clickLeft
            rect.right += clickRight
            ui.touchDelegate = TouchDelegate(rect, view)
        })
    }


    /**
     * 根据maxCount对字符串做截取，以ems为标准，ASCII字符算1，其他字符算2
     *
     * @param maxCount 最大多少个ems，小于0时不截取
     * @return 截取后的字符串
     */
    fun String?.maxByte(maxCount: Int = -1): String {
        // Null, empty, or a max of 0 gives "". A negative max returns the string unchanged.
        if (isNullOrEmpty() || maxCount == 0) return ""
        if (maxCount < 0) return this

        var len = 0
        var end = 0
        var index = 0
        while (index < length) {
            // Counts per UTF-16 char: a code below 128 counts as 1 and everything else counts as
            // 2.
            len += if (get(index).code < 128)
                1
            else
                2
            if (len > maxCount) {
                end = index
                // 第一个字符就超出时至少保留一个字符
                if (index == 0 && length > 1) {
                    end = 1
                }
                break
            }
            index++
        }
        // end stays 0 when the whole string fits, which returns it with no "..." added.
        return if (end > 0) {
            substring(0, end) + "..."
        } else {
            this
        }
    }

}
