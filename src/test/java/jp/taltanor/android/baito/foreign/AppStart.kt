package jp.taltanor.android.baito.foreign

import android.graphics.Bitmap
import android.graphics.Canvas
import jp.taltanor.android.baito.foreign.ui.MainActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (README: "Start the app"), not one of the tests: the stand-in server starts,
 * MainApplication and MainActivity start for real, the app goes its own way from the splash screen, and this prints
 * the screen it reaches with its visible texts and writes a screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @After fun stop() = stopKoin()

    @Test fun start() {
        println("stand-in API server: " + System.getProperty(server.StubServer.BASE_URL_PROPERTY))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("the splash screen to hand over") {
            activity.navController.currentDestination.let { it != null && it.id != jp.taltanor.android.baito.Foreign.R.id.splashFragment }
        }
        val end = System.currentTimeMillis() + 3000
        idleUntil("the screen to settle") { System.currentTimeMillis() > end }
        val destination = activity.navController.currentDestination!!
        println("screen reached: " + activity.resources.getResourceEntryName(destination.id) + " (" + destination.label + ")")
        visibleTexts(activity).forEach { println("  " + it) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app-start.png")
    }
}
