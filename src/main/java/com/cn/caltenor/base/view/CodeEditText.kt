/*
 * A four-box code entry: typing in the inflated field shows each character in its own box, and the
 * whole string goes to callback once exactly four characters are present. The layout must provide
 * et_input and tv_1 to tv_4. getEditText exposes that field so callers can set its input type or
 * focus.
 */
package com.cn.caltenor.base.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cn.caltenor.base.R
import com.cn.caltenor.base.utils.EditTextWatcher

class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Defaults to a no-op, so no listener has to be set. It is called from the text watcher each
     * time an edit leaves exactly four characters.
     */
    var callback: ((code: String) -> Unit) = { }

    init {
        // Must come before getEditText and the watcher, since both look up views by id in this
        // inflated layout.
        inflate(context, R.layout.layout_code_edit_text, this)
        val editText = getEditText()
        // Mirror each typed character into its own box; report the code once four are entered
        editText.addTextChangedListener(object : EditTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // All boxes are cleared first, so deleting a character blanks its box: going from
                // "123" to "12" leaves tv_3 empty.
                findViewById<AppCompatTextView>(R.id.tv_1).text = ""
                findViewById<AppCompatTextView>(R.id.tv_2).text = ""
                findViewById<AppCompatTextView>(R.id.tv_3).text = ""
                findViewById<AppCompatTextView>(R.id.tv_4).text = ""
                // Lengths 0 and above 4 match no branch, so every box stays blank for those.
                when (findViewById<AppCompatEditText>(R.id.et_input).length()) {
                    1 -> {
                        // With one character, s is already that single character, so it is
                        // assigned whole.
                        findViewById<AppCompatTextView>(R.id.tv_1).text = s
                    }
                    2 -> {
                        findViewById<AppCompatTextView>(R.id.tv_1).text = s[0].toString()
                        findViewById<AppCompatTextView>(R.id.tv_2).text = s[1].toString()
                    }
                    3 -> {
                        findViewById<AppCompatTextView>(R.id.tv_1).text = s[0].toString()
                        findViewById<AppCompatTextView>(R.id.tv_2).text = s[1].toString()
                        findViewById<AppCompatTextView>(R.id.tv_3).text = s[2].toString()
                    }
                    4 -> {
                        findViewById<AppCompatTextView>(R.id.tv_1).text = s[0].toString()
                        findViewById<AppCompatTextView>(R.id.tv_2).text = s[1].toString()
                        findViewById<AppCompatTextView>(R.id.tv_3).text = s[2].toString()
                        findViewById<AppCompatTextView>(R.id.tv_4).text = s[3].toString()
                        // This fires on every edit that ends at four characters. Replacing the
                        // last digit of a full code reports the new code again.
                        callback.invoke(s.toString())
                    }
                }
            }
        })
    }

    /**
     * Looks the view up again on each call rather than caching it.
     */
    fun getEditText(): AppCompatEditText {
        return findViewById(R.id.et_input)
    }
}
