/*
 * Shows a full-screen dialog that the user cannot dismiss and that walks through the coach mark
 * screens in a fixed order: first, second, third, then fourth. A horizontal pager holds one page
 * per entry of CoachMarkPage.pages, but swiping is off. The only way forward is each screen's
 * callback, which launches a jump to the next entry's index. The fourth screen receives
 * onLastCoachMarkShow instead, so what happens after it is left to the caller.
 */
package jp.taltanor.android.baito.foreign.ui.home.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.ui.home.coachMark.CoachMarkFirstPage
import jp.taltanor.android.baito.foreign.ui.home.coachMark.CoachMarkForthPage
import jp.taltanor.android.baito.foreign.ui.home.coachMark.CoachMarkSecondPage
import jp.taltanor.android.baito.foreign.ui.home.coachMark.CoachMarkThirdPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun CoachMarkPage(
    onLastCoachMarkShow: () -> Unit,
    modifier: Modifier = Modifier,
    initialPage: CoachMarkPage = CoachMarkPage.FIRST_PAGE
) {
    // Navigate the coach mark's pages
    val coroutineScope = rememberCoroutineScope()
    // The pager starts at the index of initialPage, which defaults to FIRST_PAGE, and its page
    // count is the size of CoachMarkPage.pages.
    val pagerState = rememberPagerState(initialPage = initialPage.index()) {
        CoachMarkPage.pages.size
    }
    // scrollToPage suspends, so it runs in the remembered scope, which is cancelled when this
    // composable leaves composition. It jumps without animation, so the visible transition comes
    // from the fade below.
    val navigateToCoachMarkPage: (CoachMarkPage) -> Job = {
        coroutineScope.launch {
            pagerState.scrollToPage(page = it.index())
        }
    }

    // With an empty onDismissRequest and outside taps disabled, the dialog stays until the caller
    // stops composing it. Turning off the platform default width lets it span the whole screen.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false),
    ) {
        // Disable the dialog window's animation and background dim.
        (LocalView.current.parent as? DialogWindowProvider)?.run {
            window.setWindowAnimations(-1)
            window.setDimAmount(0f)
        }
        // With the dim set to zero, this background colour is the only layer covering the screen
        // behind the dialog.
        BoxWithConstraints(
            modifier = modifier.fillMaxSize().background(
                color = colorResource(id = R.color.modal_primary_bg)
            ),
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false
            ) { pageIndex ->
                val page = CoachMarkPage.pages.firstOrNull { it.index() == pageIndex }
                // The pager may compose pages next to the current one, and this check keeps them
                // hidden. If no entry matches pageIndex, page is null, visible is false and the
                // else branch draws nothing.
                AnimatedVisibility(
                    visible = page?.index() == pagerState.currentPage,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.fillMaxSize(),
                    label = "coachMarkPage",
                ) {
                    when (page) {
                        CoachMarkPage.FIRST_PAGE -> CoachMarkFirstPage(
                            { navigateToCoachMarkPage(CoachMarkPage.SECOND_PAGE) },
                            Modifier.fillMaxSize()
                        )

                        // Only this screen fills the width rather than the full size, so its
                        // height follows its content.
                        CoachMarkPage.SECOND_PAGE -> CoachMarkSecondPage(
                            { navigateToCoachMarkPage(CoachMarkPage.THIRD_PAGE) },
                            Modifier.fillMaxWidth()
                        )

                        CoachMarkPage.THIRD_PAGE -> CoachMarkThirdPage(
                            { navigateToCoachMarkPage(CoachMarkPage.FORTH_PAGE) },
                            Modifier.fillMaxSize()
                        )

                        // The last screen navigates nowhere itself and hands the caller's callback
                        // straight through.
                        CoachMarkPage.FORTH_PAGE -> CoachMarkForthPage(
                            onLastCoachMarkShow,
                            Modifier.fillMaxSize()
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}
