/*
 * Defines the kinds of entry a search screen can hold: a saved user search condition, a free-text
 * word, or one of three fixed search shortcuts. The shortcuts are singleton objects implementing
 * SearchItemStyle. Each pairs an Android string resource and a drawable resource with a fixed
 * width and height. Code that handles a SearchItem can branch on its concrete type to tell these
 * entries apart.
 */
package app.ui2

import jp.taltanor.android.baito.Foreign.R

interface SearchItem {
    interface SearchItemStyle : SearchItem {
        val titleRes: Int
        val height: Float
        val width: Float
        val iconRes: Int
    }

    data class SearchCondition(val condition: UiUserSearchCondition) : SearchItem
    data class FreeWord(val text: String) : SearchItem

    data object JapaneseLevel : SearchItemStyle {
        override val titleRes: Int =
            R.string.search_japanese_level_title
        override val iconRes: Int =
            R.drawable.ic_search_japanese_level
        override val width: Float =
            66f
        override val height: Float =
            63f
    }

    data object Location : SearchItemStyle {
        override val titleRes: Int =
            R.string.search_location_title
        override val iconRes: Int =
            R.drawable.ic_search_location
        override val width: Float =
            86f
        override val height: Float =
            66f
    }

    data object Train : SearchItemStyle {
        override val titleRes: Int =
            R.string.search_train_title
        override val iconRes: Int =
            R.drawable.ic_search_train
        override val width: Float =
            55f
        override val height: Float =
            66f
    }
}
