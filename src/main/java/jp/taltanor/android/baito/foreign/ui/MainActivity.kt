package jp.taltanor.android.baito.foreign.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.databinding.MainNavigationBinding
import app.ui.callbacks.CoachMarkAnimationListener
import app.ui.callbacks.MainFragmentLifecycleCallbacks
import callbacks.LifecycleCallbacks
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The single activity: hosts the navigation (splash and tutorial first, then the app's screens),
 * the bottom tabs with the saved-jobs badge, and the coach-mark overlay.
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /** Screens showing a coach mark; a tap on the overlay moves them to their next step. */
    interface MainActivityCallback {
        fun notifyUpdate()
    }

    lateinit var binding: MainNavigationBinding
    lateinit var navController: NavController

    /** The intent the app was opened with (launcher, deep link or push); the splash routes by it. */
    var launchIntent: Intent? = null
    var callback: MainActivityCallback? = null

    private val mainActivityViewModel by viewModel<MainActivityViewModel>()
    private val appAnalytics by inject<AppAnalytics>()
    /**
     * The status bar colour as first set. Dimming always composites over this, never over an
     * already dimmed colour, so repeated calls do not darken further.
     */
    private var statusBarColor = 0

    // Hilt's activity component (what Hilt's Gradle transform adds as the Hilt_MainActivity base).
    private val componentManager by lazy { ActivityComponentManager(this) }
    override fun componentManager(): ActivityComponentManager = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as LifecycleCallbacks).inject()
        // The navigation graph does not see the intent's link, so every start goes through the
        // splash, which opens the link once the app is ready.
        launchIntent = intent
        // Done before setContentView creates the nav host, which reads the activity's intent. The
        // copy keeps the action and extras, and launchIntent keeps the link.
        intent = Intent(intent).setData(null)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        statusBarColor = window.statusBarColor
        // Recursive (true), so fragments inside child fragment managers are reported too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(MainFragmentLifecycleCallbacks(this), true)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        binding.bottomNavigation.setOnItemSelectedListener { onTabSelected(it) }
        // On home the tabs give way to the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            if (navController.currentDestination?.id == R.id.navigation_home) {
                // Reads the root's current insets, not the passed ones. Null (not attached) counts
                // as keyboard hidden.
                val imeVisible = ViewCompat.getRootWindowInsets(v)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                binding.bottomNavigation.isVisible = !imeVisible
            }
            // Returned unconsumed so child views still receive the insets.
            insets
        }
        mainActivityViewModel.unreadCountLive.observe(this) {
            // Zero hides the badge, and any count above zero shows it.
            binding.bottomNavigationSaveOverlay.isVisible = it > 0
        }
        // Taps on the overlay are consumed. With no callback set they do nothing.
        binding.coachMarkContainer.setOnClickListener { callback?.notifyUpdate() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent() keeps the old intent and its data is not cleared, so only launchIntent sees
        // the new link.
        launchIntent = intent
    }

    private fun onTabSelected(item: MenuItem): Boolean {
        // Home covers both home and the search result, so tapping Home on a search result stays
        // there. Any other item means history.
        val (tabDestinations, event) = when (item.itemId) {
            R.id.bottom_tab_home -> listOf(R.id.navigation_home, R.id.navigation_search_result) to Analytics.Event.TabHome
            R.id.bottom_tab_save -> listOf(R.id.navigation_save) to Analytics.Event.TabSaveList
            else -> listOf(R.id.navigation_history) to Analytics.Event.TabHistoryBrowse
        }
        // Selecting the tab of the screen already shown (also done when a screen opens) stays put.
        if (navController.currentDestination?.id !in tabDestinations) {
            appAnalytics.track(event)
            // popUpTo home without inclusive keeps home at the bottom, so Back from any tab
            // returns to it. launchSingleTop avoids a second copy of the target.
            navController.navigate(tabDestinations.first(), null, navOptions {
                popUpTo(R.id.navigation_home)
                launchSingleTop = true
            })
        }
        // Always true, so the tab shows as selected even when nothing navigates.
        return true
    }

    /** Dims the status bar along with the coach-mark overlay (0 = normal, 1 = fully dimmed). */
    fun setStatusBarAlpha(alpha: Float) {
        val overlay = ContextCompat.getColor(this, R.color.modal_primary_bg)
        // Scales the overlay colour's own alpha. An overlay alpha of 128 at alpha 0.5 gives 64.
        val dim = ColorUtils.setAlphaComponent(overlay, (android.graphics.Color.alpha(overlay) * alpha).toInt())
        // Composited over the saved colour, so alpha 0 gives back the original exactly.
        window.statusBarColor = ColorUtils.compositeColors(dim, statusBarColor)
    }

    /** Dims the tabs and status bar while home draws its own coach marks. */
    fun setOverlayAlpha(alpha: Float) {
        // A different view from coachMarkContainer. If the layout lacks it, overlay is null and
        // the next line throws.
        val overlay = findViewById<CoachMarkView>(R.id.coach_mark_container_home)
        overlay.alpha = alpha
        // Gone at exactly 0, so it stops taking touches and space.
        overlay.isVisible = alpha > 0f
        setStatusBarAlpha(alpha)
    }

    /** Fades the coach-mark overlay in over the whole screen. */
    fun fadeInOverlay() {
        animateOverlay(0f, 1f)
    }

    fun showCoachMarkGuide() = fadeInOverlay()

    fun hideCoachMark() {
        animateOverlay(1f, 0f)
    }

    private fun animateOverlay(from: Float, to: Float) {
        val container = binding.coachMarkContainer
        // Set to the start value before showing, so a fade-in does not flash at full alpha. A
        // fade-out always starts from 1.
        container.alpha = from
        container.visibility = View.VISIBLE
        ValueAnimator.ofFloat(from, to).apply {
            // Follows the platform's medium animation time.
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            addUpdateListener(CoachMarkAnimationListener(this@MainActivity, container))
            // Only a fade-out ends as GONE, letting taps through. doOnEnd also runs when the
            // animation is cancelled.
            doOnEnd { if (to == 0f) container.visibility = View.GONE }
            start()
        }
    }

    /**
     * Moves the overlay's highlight to the given holes (rects, circle or outline) with its picture
     * and arrow. False while the previous step is still animating; the caller retries later.
     */
    fun showCoachMark(
        mainHolePointCycleData: List<RectF>? = null,
        mainHolePointCycleDataStart: CoachMarkView.CoachMarkCycleData? = null,
        imageRect: RectF,
        imageBitmap: Bitmap,
        arrowRect: RectF? = null,
        arrowBitmap: Bitmap? = null,
        clarifyPath: Path? = null
    ): Boolean = binding.coachMarkContainer.show(
        mainHolePointCycleData, mainHolePointCycleDataStart, imageRect, imageBitmap, arrowRect, arrowBitmap, clarifyPath
    )

    companion object
}
