/*
 * Lets the user redeem a code for monthly membership while a MonthlyCardExchangeFragment fills the
 * lower part of the screen. Tapping the recharge button sends the trimmed input to a lookup
 * request. A successful lookup opens a confirmation dialog showing how many months the code
 * grants. Confirming posts the code to the redeem endpoint. A redeem response with code 200 clears
 * the input and asks the fragment to reload its data.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.fragment.MonthlyCardExchangeFragment
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.LoginRecordResponse
import com.fenreren.jwjskandriod.model.QueryCodeInfoBean

/**
 * 兑换码兑换月卡
 */
class MonthlyCardExchangedActivity : BaseActivity() {

    private var fragmentExchange: FrameLayout? = null
    private var edInputCodeStrView: EditText? = null

    /**
     * Assigned in afterCreate, and read later by the redeem callback, so the fragment has to exist
     * before any redeem can complete.
     */
    private lateinit var monthlyCardExchangeFragment: MonthlyCardExchangeFragment

    override fun getContentViewId(): Int {
        return R.layout.activity_monthly_card_exchange
    }

    override fun findView() {
        setNoTitle()
        fragmentExchange = findViewById(R.id.fragmentExchange)
        edInputCodeStrView = findViewById(R.id.edInputCodeStr)
        findViewById<TextView>(R.id.tvRecharge).setOnClickListener {
            val code = edInputCodeStrView!!.text.toString().trim()
            // Blank or whitespace-only input never reaches the network; it only shows a prompt
            // toast.
            if (code.isNotBlank()) {
                queryCodeInfoBean(code)
            } else {
                showToast("请输入您的兑换码")
            }
        }
    }

    override fun setListener() {
    }

    override fun afterCreate() {
        monthlyCardExchangeFragment = MonthlyCardExchangeFragment.newInstance()
        replaceFragment(R.id.fragmentExchange, monthlyCardExchangeFragment)
    }

    override fun onBackPressed(v: View) {
        super.onBackPressed(v)
    }

    /**
     * Does nothing when info is null. Otherwise the dialog text uses the month count from the
     * lookup, and Kotlin's string template prints null when the response has no data.
     */
    private fun setSubmitExchange(info: QueryCodeInfoBean?, code: String) {
        info?.let {
            val codeNumber = it.data?.reedCodeNumber
            val dialog = MyDialog(this,
                "您确定使用这张包月券，兑换${codeNumber}个月的包月吗？", "确定", "取消",
                object : MyDialog.DialogClickListener {
                    override fun onOkClick(dialog: Dialog) {
                        userRedeemCode(code)
                    }

                    override fun onNoClick(dialog: Dialog) {
                    }
                })
            dialog.show()
        }
    }

    /**
     * The progress indicator is dismissed on both the success and the failure path, so it does not
     * stay on screen whatever the outcome.
     */
    private fun queryCodeInfoBean(code: String) {
        showProgress("")
        Bizz.queryRecodeInfo(code, object : FFNetWorkCallBack<QueryCodeInfoBean>() {
            override fun onSuccess(response: QueryCodeInfoBean?) {
                dismissProgress()
                // A non-ok response shows the server message as a toast if there is one. A null
                // response shows nothing.
                if (null != response && response.ok()) {
                    setSubmitExchange(response, code)
                } else {
                    response?.message?.let {
                        showToast(it)
                    }
                }
            }

            override fun onFail(response: QueryCodeInfoBean?): Boolean {
                dismissProgress()
                // Apart from hiding the progress indicator, the base callback decides how a
                // failure is handled.
                return super.onFail(response)
            }

        })
    }

    /**
     * The code is sent in a JSON body under the key codeName. The second argument to post is given
     * as an empty string.
     */
    private fun userRedeemCode(codeName: String) {
        val url = Url.use_Redeem_Code
        val jsonBody = JSONObject()
        jsonBody.put("codeName", codeName)
        post(
            url,
            "",
            LoginRecordResponse::class.java,
            object : FFNetWorkCallBack<LoginRecordResponse?>() {
                override fun onSuccess(response: LoginRecordResponse?) {
                    if (null != response) {
                        // Any other code, or a null response, leaves the input text and the
                        // fragment's data as they were.
                        if (response.code == 200) {
                            edInputCodeStrView?.setText("")
                            //刷新Fragment数据
                            monthlyCardExchangeFragment.requestData()
                        }

                    }
                }

                override fun onFail(response: LoginRecordResponse?): Boolean {
                    return false
                }
            },
            jsonBody
        )
    }

    companion object {
        var lastRefreshTime: Long = 0
    }

}
