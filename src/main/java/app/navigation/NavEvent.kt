/*
 * Closed set of navigation targets: five scroll-to-section events, three go-to-screen events, and
 * Unknown, which the resolver returns for unmatched codes.
 */
package app.navigation

sealed interface NavEvent {
    data object ScrollToSearchBar : NavEvent
    data object ScrollToSearchCondition : NavEvent
    data object ScrollToSearchHistory : NavEvent
    data object ScrollToPoplarBrand : NavEvent
    data object ScrollToRecommendInfo : NavEvent
    data object GoToNews : NavEvent
    data object GoToUserSupport : NavEvent
    data object GoToNotificationSetting : NavEvent
    data object Unknown : NavEvent
}
