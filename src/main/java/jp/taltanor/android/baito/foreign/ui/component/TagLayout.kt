/*
 * A wrapping flexbox that shows each given string as its own inflated tag view.
 */
package jp.taltanor.android.baito.foreign.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import app.databinding.TagTextBaseBinding

class TagLayout(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {
    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setValues(list: Collection<String>?) {
        // Calling this again replaces all tags, and null or an empty list leaves the layout empty.
        removeAllViews()
        list?.forEach {
            // The view is inflated unattached and then added by hand, so each tag is added only
            // once.
            TagTextBaseBinding.inflate(LayoutInflater.from(context), this, false).apply {
                tagText.text = it
                addView(root)
            }
        }
    }
}
