/*
 * Builds an argument-free NavDirections for each entry of the information menu. Every function
 * only wraps one action id in ActionOnlyNavDirections, whose bundle is empty, so each page takes
 * what it shows from the graph.
 */
package jp.taltanor.android.baito.foreign.ui.information

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.taltanor.android.baito.Foreign.R

/**
 * The information menu's actions; the pages' urls and titles are the actions' default arguments
 * in the navigation graph.
 */
class InformationFragmentDirections private constructor() {
    /**
     * Each call builds a new object. NavController.navigate throws if the action id cannot be
     * reached from the current destination.
     */
    companion object {
        fun moveToLegal(): NavDirections = ActionOnlyNavDirections(R.id.move_to_legal)
        fun movePrivacyPolicy(): NavDirections = ActionOnlyNavDirections(R.id.move_privacy_policy)
        fun moveContact(): NavDirections = ActionOnlyNavDirections(R.id.move_contact)
        fun moveHelp(): NavDirections = ActionOnlyNavDirections(R.id.move_help)
        fun moveSetting(): NavDirections = ActionOnlyNavDirections(R.id.move_setting)
        fun moveNotice(): NavDirections = ActionOnlyNavDirections(R.id.move_notice)
        fun moveNoticeSetting(): NavDirections = ActionOnlyNavDirections(R.id.move_notice_setting)
        fun moveLicence(): NavDirections = ActionOnlyNavDirections(R.id.move_licence)
    }
}
