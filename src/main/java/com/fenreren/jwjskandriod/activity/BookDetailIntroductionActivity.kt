/*
 * Shows a book's introduction under the title 简介, taking the text from the launching intent's
 * bookIntroDecTy string extra.
 */
package com.fenreren.jwjskandriod.activity

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.util.BindingAdapter.setNormalClickListener

class BookDetailIntroductionActivity : BaseActivity() {

    private var backBackIcon: LinearLayoutCompat? = null
    private var tvBookIntro: TextView? = null
    override fun findView() {
        setTitle("简介")
        tvBookIntro = findViewById(R.id.tvBookIntro)
        val bookIntro = intent.getStringExtra("bookIntroDecTy")
        // A missing or empty extra shows an empty string, so the view never receives null text.
        tvBookIntro?.text =  if (TextUtils.isEmpty(bookIntro)) "" else bookIntro
    }

    override fun getContentViewId()= R.layout.activity_book_detail_introduction

    override fun afterCreate() {
    }

    override fun setListener() {
        backBackIcon?.let {
            it.setNormalClickListener {
                finish()
            }
        }
    }
}
