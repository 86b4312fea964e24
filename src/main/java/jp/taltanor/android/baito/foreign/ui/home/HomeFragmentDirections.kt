/*
 * Builds the NavDirections for each navigation action out of the home screen. Actions without
 * arguments use ActionOnlyNavDirections. Actions with arguments pair the action id with a Bundle
 * in the private Action class. That bundle's keys must match the names the destination's Args
 * class reads back, such as "searchCondition" in SearchResultFragmentArgs and "jobStockCd", "from"
 * and "trackingUrl" in JobDetailFragmentArgs. The two global web view actions are built by
 * DateSelectDialogArgs.
 */
package jp.taltanor.android.baito.foreign.ui.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * The moves out of the home screen (navigation_home in nav_graph_root) and the global web view
 * actions, with their arguments under the keys the destinations read.
 */
class HomeFragmentDirections private constructor() {

    /**
     * NavDirections needs only an action id and an argument bundle, so this class just holds the
     * bundle each factory below builds.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionHomeFragmentToAreaSelectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_areaSelectFragment)

        fun actionNavigationHomeToNavigationInformation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_information)

        /**
         * A null condition is still stored under the key. SearchResultFragmentArgs then reads
         * null, which that screen treats as the last condition.
         */
        fun actionHomeToSearchResult(searchCondition: UserSearchCondition?): NavDirections =
            Action(R.id.action_home_to_search_result, bundleOf("searchCondition" to searchCondition))

        /**
         * JobDetailFragmentArgs reads "from" back with getSerializable and falls back to
         * ScreenFrom.OTHER, so the value put here must be Serializable.
         */
        fun actionHomeToJobDetail(jobStockCd: String, from: ScreenFrom, trackingUrl: String?): NavDirections =
            Action(
                R.id.action_home_to_job_detail,
                bundleOf("jobStockCd" to jobStockCd, "from" to from, "trackingUrl" to trackingUrl)
            )

        /**
         * SearchByJapaneseLevelFragmentArgs reads these two keys and uses "home_japanese_level"
         * when previousView is missing. The location and train actions below put the same key
         * pair.
         */
        fun actionHomeToJapaneseLevel(previousView: String, searchCondition: UserSearchCondition?): NavDirections =
            Action(
                R.id.action_home_to_japanese_level,
                bundleOf("previousView" to previousView, "searchCondition" to searchCondition)
            )

        fun actionHomeToLocation(previousView: String, searchCondition: UserSearchCondition?): NavDirections =
            Action(
                R.id.action_home_to_location,
                bundleOf("previousView" to previousView, "searchCondition" to searchCondition)
            )

        fun actionHomeToTrainPrefecture(previousView: String, searchCondition: UserSearchCondition?): NavDirections =
            Action(
                R.id.action_home_to_train_prefecture,
                bundleOf("previousView" to previousView, "searchCondition" to searchCondition)
            )

        /**
         * Adds fromPrefectureSelect as a Boolean beside the shared previousView and
         * searchCondition keys.
         */
        fun actionHomeToTrainLine(
            previousView: String,
            fromPrefectureSelect: Boolean,
            searchCondition: UserSearchCondition?
        ): NavDirections = Action(
            R.id.action_home_to_train_line,
            bundleOf(
                "previousView" to previousView,
                "fromPrefectureSelect" to fromPrefectureSelect,
                "searchCondition" to searchCondition
            )
        )

        /**
         * isModal and showActionBar come first here but are passed after url and title, the order
         * the DateSelectDialogArgs.ActionGlobalWebView constructor takes.
         */
        fun actionGlobalWebView(isModal: Boolean, showActionBar: Boolean, url: String, title: String): NavDirections =
            DateSelectDialogArgs.ActionGlobalWebView(url, title, isModal, showActionBar)

        /** お問い合わせ: the web view opened as a modal. */
        fun actionGlobalUserSupport(isModal: Boolean, showActionBar: Boolean, url: String, title: String): NavDirections =
            DateSelectDialogArgs.ActionGlobalWebViewModal(url, title, isModal, showActionBar)
    }
}
