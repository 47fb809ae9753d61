/*
 * A bottom dialog showing an optional message with one or two buttons, shaped by the three
 * constructor strings. The layout comes from setContentViewID. findViewIDToOnClick then looks the
 * views up on baseDialog, so it needs that dialog to be built first, and it calls initView to wire
 * clicks and apply the text. Callers assign the callbacks; a button whose callback was never
 * assigned does nothing.
 */
package com.fenreren.jwjskandriod.widget.dialog

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFUtils

class MyDialogFragment(private val content: String? = null, private val leftText: String? = null, private val rightText: String? = null) : BaseBottomDialogFragment() {

    private lateinit var tvContent: TextView
    private lateinit var btnRight: TextView
    private lateinit var btnLeft: TextView
    private lateinit var llBottom: LinearLayout
    private lateinit var view: View

    /**
     * Read only at click time, so it can be assigned any time before the tap; this class never
     * dismisses the dialog on click.
     */
    lateinit var rightCallback: (() -> Unit)
    lateinit var leftCallback: (() -> Unit)

    override fun setContentViewID(): Int {
        return R.layout.fragment_my_dialog
    }

    override fun findViewIDToOnClick() {
        tvContent = baseDialog.findViewById(R.id.tvContent)
        llBottom = baseDialog.findViewById(R.id.ll_Bottom)
        view = baseDialog.findViewById(R.id.view)
        btnRight = baseDialog.findViewById(R.id.btn_confirm)
        btnLeft = baseDialog.findViewById(R.id.btn_cancel)
        initView()
    }

    private fun initView() {
        btnRight.setOnClickListener {
            if (this::rightCallback.isInitialized){
                rightCallback.invoke()
            }
        }
        btnLeft.setOnClickListener {
            if (this::leftCallback.isInitialized){
                leftCallback.invoke()
            }
        }
        // A null or empty leftText leaves a single-button dialog: the left button and divider are
        // removed and the bottom bar is narrowed to 138dp.
        if (TextUtils.isEmpty(leftText)) {
            btnLeft.visibility = View.GONE
            view.visibility = View.GONE
            val layoutParams = llBottom.layoutParams
            layoutParams.width = FFUtils.dp2px(138f)
            llBottom.layoutParams = layoutParams
        } else {
            btnLeft.text = leftText
        }

        // A null or empty rightText keeps the button text from the layout.
        if (!TextUtils.isEmpty(rightText)) {
            btnRight.text = rightText
        }

        // With no content the message view is removed, so only the buttons remain.
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        } else {
            tvContent.visibility = View.GONE
        }
    }
}
