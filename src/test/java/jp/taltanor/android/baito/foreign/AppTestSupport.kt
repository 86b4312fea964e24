package jp.taltanor.android.baito.foreign

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.ui.MainActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The stand-in API server, started once per test JVM; the app's base URL setting points at it. */
object TestServer {
    /**
     * The first read starts the server; every later test in the same JVM reuses it.
     */
    val server: StubServer by lazy { StubServer.startAndConfigure() }
}

/** A test of the whole app: the stand-in server runs, and each test starts the app afresh. */
abstract class AppTest {
    companion object {
        /**
         * Reading the property is what starts the server, before any test of the class runs.
         */
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * Every controller this test built, so stopApp can end each activity it launched.
     */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /**
     * The test's activities end, so a load still in flight cannot reach their screens in the next test;
     * the app's analytics are sent on their own coroutines: they land before the next test reads the recorders.
     */
    @After fun stopApp() {
        // Only activities not yet destroyed are taken down, in lifecycle order.
        launched.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Koin is not running if the test never launched the app; then there is nothing to wait
        // for.
        val analytics = GlobalContext.getOrNull()?.get<AppAnalytics>()
        // Waits up to 5 s in all. On timeout it goes on rather than failing, and stopKoin then
        // lets the next launch build a fresh graph.
        runBlocking { withTimeoutOrNull(5000) { analytics?.coroutineContext?.job?.children?.forEach { it.join() } } }
        stopKoin()
    }
    @org.junit.Before fun wakeCompose() = resumeComposeDispatcher()

    val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The default SharedPreferences file name, "<package>_preferences".
     */
    val prefs: SharedPreferences get() = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /** A user who went through the tutorial before (Kanto, Tokyo), allowed notifications there and has seen the first-run guides. */
    fun returningUser() = prefs.edit {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        putBoolean("key_tutorial_finished", true)
        putString("key_current_area_id", "2")
        putString("key_current_prefecture_id", "13")
        putString("key_current_prefecture_name", "東京都")
        putBoolean("key_home_coach_mark_shown", true)
        putBoolean("key_search_result_coach_mark_shown", true)
    }

    /**
     * The reified type lets a test write koin<Foo>() without passing the class.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Starts MainActivity as the launcher does and waits until the splash screen hands over. */
    fun launchApp(intent: Intent? = null): MainActivity {
        // The controller is recorded before setup(), so stopApp still sees it if setup throws.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { launched += it }.setup().get()
        idleUntil("the splash screen to hand over") {
            activity.navController.currentDestination.let { it != null && it.id != R.id.splashFragment }
        }
        return activity
    }
}

/** Runs the main looper (and lets the app's background work go on) until [done] holds. */
fun idleUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) = idleUntil({ what }, timeoutMs, done)

/**
 * The message is built only on timeout, since listing visible texts walks the whole screen.
 */
fun idleUntil(what: () -> String, timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked after done(), so a condition met on the last round still passes.
        check(System.currentTimeMillis() < end) { "timed out waiting for ${what()}" }
        // Real time lets background threads progress. The looper clock then moves by the same 20
        // ms.
        Thread.sleep(20)
        // the looper's clock moves with the wait, so the app's delayed work (postDelayed, delay()) comes due
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }
}

/** Runs [block] while the stand-in server answers the first request whose path starts with [path] with a 500. */
fun withFirstRequestFailing(path: String, block: () -> Unit) {
    val web = TestServer.server.mockWebServer
    val real = web.dispatcher
    web.dispatcher = object : Dispatcher() {
        // Only the first matching request fails; the rest go to the real dispatcher.
        var failed = false
        override fun dispatch(request: RecordedRequest): MockResponse =
            if (!failed && request.path!!.startsWith(path)) MockResponse().setResponseCode(500).also { failed = true } else real.dispatch(request)
    }
    // The real dispatcher comes back even if the block throws.
    try { block() } finally { web.dispatcher = real }
}

/** Lets the app run for [ms] of real time. */
fun pause(ms: Long) { val end = System.currentTimeMillis() + ms; idleUntil("$ms ms") { System.currentTimeMillis() > end } }

/** Waits until the app shows the destination [id] and returns its fragment. */
fun MainActivity.waitForScreen(id: Int): Fragment {
    // The destination id can be current before its fragment has a view, so both are awaited.
    idleUntil(resources.getResourceEntryName(id)) { navController.currentDestination?.id == id && currentFragment()?.view != null }
    return currentFragment()!!
}

/**
 * The nav host's primary navigation fragment is the screen now shown.
 */
fun MainActivity.currentFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/** Waits until [text] shows, then taps it (a view or a Compose node, or the nearest clickable one holding it). */
fun Activity.tap(text: String) {
    var action: (() -> Unit)? = null
    // The action is only looked up inside the wait; it runs once, after it.
    idleUntil({ "'$text' to show; shown: " + visibleTexts(this) }) { action = findTap(window.decorView, text); action != null }
    action!!()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun findTap(v: View, text: String): (() -> Unit)? {
    // A hidden view hides its whole subtree, so nothing under it is searched.
    if (!v.isShown) return null
    if (v is TextView && v.text.toString() == text) {
        var c: View? = v
        // Climbs to the nearest clickable ancestor. With none, falls back to the Compose node
        // under the view.
        while (c != null && !c.isClickable) c = c.parent as? View
        return c?.let { { it.performClick(); Unit } } ?: composeClickAt(v)
    }
    if (v is ViewRootForTest) {
        // Lays out first, so the semantics tree reflects the current composition.
        v.layOut()
        fun search(n: SemanticsNode): (() -> Unit)? {
            val texts = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
            val click = n.config.getOrNull(SemanticsActions.OnClick)?.action
            // Only nodes with an OnClick action match, by their text or their content description.
            if (click != null && (texts.contains(text) || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true)) return { click() }
            return n.children.firstNotNullOfOrNull(::search)
        }
        search(v.semanticsOwner.rootSemanticsNode)?.let { return it }
    }
    // Depth first: the first match in child order wins.
    if (v is ViewGroup) for (i in 0 until v.childCount) findTap(v.getChildAt(i), text)?.let { return it }
    return null
}

/** A tap on the clickable Compose node under [v], a view shown inside Compose (AndroidView) with no clickable view above it. */
private fun composeClickAt(v: View): (() -> Unit)? {
    var root = v.parent as? View
    // The nearest Compose root above the view.
    while (root != null && root !is ViewRootForTest) root = root.parent as? View
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    // Window coordinates. For example, a view at (100, 200) of 80×40 gives (140, 220).
    val centre = androidx.compose.ui.geometry.Offset(at[0] + v.width / 2f, at[1] + v.height / 2f)
    // Children are tried first, so the deepest clickable node holding the centre wins over its
    // ancestors.
    fun search(n: SemanticsNode): (() -> Unit)? = n.children.firstNotNullOfOrNull(::search)
        ?: n.config.getOrNull(SemanticsActions.OnClick)?.action?.takeIf { n.boundsInWindow.contains(centre) }?.let { { it(); Unit } }
    return (root as? ViewRootForTest)?.let { search(it.semanticsOwner.rootSemanticsNode) }
}

/** Compose measures and lays out on draw, which Robolectric does not run; this does that pass. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun ViewRootForTest.layOut() = apply { measureAndLayoutForTest() }

/** The texts a user sees: shown TextViews, and the texts of Compose nodes. */
fun visibleTexts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun semantics(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach(::semantics)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        // The unmerged tree, so texts merged into a clickable parent are still listed one by one.
        if (v is ViewRootForTest) semantics(v.layOut().semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** Waits until the latest shown dialog holds [text], then taps it (an item of the dialog's list, or a view holding it). */
fun tapInDialog(text: String) {
    var action: (() -> Unit)? = null
    fun item(v: View): (() -> Unit)? {
        if (v is android.widget.AdapterView<*>) for (i in 0 until v.childCount) {
            val row = v.getChildAt(i)
            // Child indexes count only the rows on screen, so the adapter position adds
            // firstVisiblePosition. For example, first visible 5 and child 2 give position 7.
            if ((row as? TextView)?.text?.toString() == text) return { v.performItemClick(row, v.firstVisiblePosition + i, v.getItemIdAtPosition(v.firstVisiblePosition + i)); Unit }
        }
        return if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { item(v.getChildAt(it)) } else null
    }
    idleUntil("'$text' in a dialog") {
        // Only a dialog still showing; a dismissed one stays the latest until another opens.
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // List items are tried first, then any view holding the text.
        action = root?.let { item(it) ?: findTap(it, text) }
        action != null
    }
    action!!()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Robolectric drops the main looper's messages between tests, but Compose's UI dispatcher is static and keeps waiting
 * for the handler and frame messages it posted in the test before; this clears its flags and posts them afresh.
 */
fun resumeComposeDispatcher() {
    // On this dispatcher, the ContinuationInterceptor element is the dispatcher itself.
    val d = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    // Private fields read by name; a Compose release that renames them makes this throw
    // NoSuchFieldException.
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) d.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(d, false)
    (d as kotlinx.coroutines.CoroutineDispatcher).dispatch(kotlin.coroutines.EmptyCoroutineContext) {}
}
