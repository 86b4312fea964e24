/*
 * Callback enabled at construction whose empty handler swallows back presses.
 */
package jp.taltanor.android.baito.foreign.ext

import androidx.activity.OnBackPressedCallback

class BlockingBackPressedCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        //backキー無効
    }

}
