package jp.taltanor.android.baito.foreign.ui.home.page

/** The coach mark's pages, in the order they are shown. */
enum class CoachMarkPage {
    FIRST_PAGE, SECOND_PAGE, THIRD_PAGE, FORTH_PAGE;

    /** The page's position in the pager. */
    fun index(): Int = ordinal

    companion object {
        /**
         * entries keep declaration order, so pages[i].index() == i.
         */
        val pages: List<CoachMarkPage> = entries
    }
}
