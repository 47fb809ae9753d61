package com.fenreren.jwjskandriod.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenreren.jwjskandriod.R

/**
 * A dialog at the bottom of the screen: subclasses give its layout and then find and wire its
 * views through baseDialog.
 */
abstract class BaseBottomDialogFragment : DialogFragment() {

    lateinit var baseDialog: Dialog

    abstract fun setContentViewID(): Int

    abstract fun findViewIDToOnClick()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        baseDialog = Dialog(requireContext(), R.style.my_dialog)
        baseDialog.setContentView(setContentViewID())
        baseDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewIDToOnClick()
        return baseDialog
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
