/*
 * Lists every entry of FFNetWork.curlLogs as its own TextView in ll_container, with alternating
 * colors. A long press on a row copies that entry's text to the clipboard. The clear button
 * empties the shared log list and closes the screen.
 */
package com.fenreren.jwjskandriod.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.http.FFNetWork

class RequestLogger : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_request_logger)
        val llContainer:LinearLayout = findViewById(R.id.ll_container)
        // Flipped after each row so the colors alternate: the first row gets blue_text, the second
        // color_main, the third blue_text again.
        var isSelect = false
        for (str in FFNetWork.curlLogs) {
            val tv = TextView(this@RequestLogger)
            tv.text = str
            tv.setPadding(20,30,20,30)
            if (isSelect){
                tv.setTextColor(resources.getColor(R.color.color_main))
            }else{
                tv.setTextColor(resources.getColor(R.color.blue_text))
            }
            isSelect = !isSelect
            tv.setOnLongClickListener { v ->
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("label", str)
                cm.setPrimaryClip(mClipData)
                Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
            llContainer.addView(tv)

        }

        val btnClear:AppCompatButton = findViewById(R.id.btn_clear)
        btnClear.setOnClickListener {
            // Clearing the shared list does not remove rows already added here, so finish() closes
            // the screen instead of leaving stale rows visible.
            FFNetWork.curlLogs.clear()
            finish()
        }

    }

}
