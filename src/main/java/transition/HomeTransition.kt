package transition

/**
 * Where a deep link moves the home screen: open the first news, focus the free-word search, or
 * scroll to one of the sections.
 */
enum class HomeTransition {
    /**
     * OnHome opens the first news, FreeWord focuses the search, and the rest name sections to
     * scroll to.
     */
    OnHome, FreeWord, OftenSearch, SearchHistory, PopularBrand, RecommendInfo
}
