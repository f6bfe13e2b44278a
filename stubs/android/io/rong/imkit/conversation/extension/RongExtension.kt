// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtension), not served by any registry:
// the chat input bar, a text box and a send button.
package io.rong.imkit.conversation.extension

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class RongExtension @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val input = EditText(context)

    /** Gets the typed text when send is tapped with something other than blanks in the box. */
    internal var onSend: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        input.maxLines = 4
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply {
            text = "发送"
            setOnClickListener {
                val text = input.text.toString()
                if (text.isNotBlank()) {
                    onSend?.invoke(text)
                    input.setText("")
                }
            }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
