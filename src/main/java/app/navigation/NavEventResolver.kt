package app.navigation

class NavEventResolver {
    // Maps a code to its navigation event; null or unrecognized codes give Unknown.
    fun resolve(key: String?): NavEvent {
        // Codes are compared as exact strings, so "101" or " 0101" fall through to Unknown; a new
        // target needs a case here and a NavEvent.
        return when (key) {
            "0101" -> NavEvent.ScrollToSearchBar
            "0102" -> NavEvent.ScrollToSearchCondition
            "0103" -> NavEvent.ScrollToSearchHistory
            "0104" -> NavEvent.ScrollToPoplarBrand
            "0105" -> NavEvent.ScrollToRecommendInfo
            "0502" -> NavEvent.GoToNews
            "0503" -> NavEvent.GoToUserSupport
            "0504" -> NavEvent.GoToNotificationSetting
            else -> NavEvent.Unknown
        }
    }
}
