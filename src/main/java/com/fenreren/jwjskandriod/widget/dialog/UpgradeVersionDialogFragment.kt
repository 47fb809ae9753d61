/*
 * A bottom prompt dialog, used for version upgrades, with a confirm button and an optional cancel
 * button. Confirm runs confirmCallback if it has been assigned, and cancel dismisses the dialog.
 * isShowCancelButton is read only in findViewIDToOnClick, so setShowCancel must be called before
 * the views are set up for it to take effect.
 */
package com.fenreren.jwjskandriod.widget.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFUtils

/**底部升级版本等提示弹窗
 */
class UpgradeVersionDialogFragment : BaseBottomDialogFragment(){

    private lateinit var llBottom: LinearLayout

    lateinit var confirmCallback: (()-> Unit)

    private lateinit var view: View
    private lateinit var btnCancel: TextView

    private lateinit var btnConfirm: TextView

    /**
     * The default of false means only the confirm button shows unless setShowCancel(true) is
     * called.
     */
    private var isShowCancelButton = false

    override fun setContentViewID(): Int {
        return R.layout.dialog_custom
    }

    override fun findViewIDToOnClick() {
        llBottom = baseDialog.findViewById(R.id.ll_Bottom)
        view = baseDialog.findViewById(R.id.view)
        btnConfirm = baseDialog.findViewById(R.id.btn_confirm)
        btnCancel = baseDialog.findViewById(R.id.btn_cancel)
        //确定升级点击事件
        btnConfirm.setOnClickListener {
            // The dialog is not dismissed here; if no callback is assigned, tapping confirm has no
            // effect.
            if (this::confirmCallback.isInitialized){
                confirmCallback.invoke()
            }
        }
        //暂不升级点击事件
        btnCancel.setOnClickListener {
            dismissDialog()
        }
        //不显示取消按钮时隐藏取消按钮和分隔线,并收窄底部按钮栏
        if (!isShowCancelButton){
            btnCancel.visibility = View.GONE
            view.visibility = View.GONE
            val layoutParams = llBottom!!.layoutParams
            layoutParams.width = FFUtils.dp2px(138f)
            llBottom!!.layoutParams = layoutParams
        }
    }

    /**
     * Calling this after the views are set up changes nothing on screen.
     */
    fun setShowCancel(type: Boolean){
        this.isShowCancelButton = type
    }
}
