package jp.taltanor.android.baito.foreign

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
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
class AppStart : AppTest() {
    @Test fun start() {
        println("stand-in API server: " + System.getProperty(server.StubServer.BASE_URL_PROPERTY))
        val activity = launchApp()
        // Waits a fixed three seconds after the splash hands over, so the first screen's loads can
        // land before it is read.
        val end = System.currentTimeMillis() + 3000
        // The condition is time alone, so this wait never times out.
        idleUntil("the screen to settle") { System.currentTimeMillis() > end }
        val destination = activity.navController.currentDestination!!
        println("screen reached: " + activity.resources.getResourceEntryName(destination.id) + " (" + destination.label + ")")
        visibleTexts(activity).forEach { println("  " + it) }
        val root = activity.window.decorView
        // A view not laid out has width or height 0, and createBitmap throws on 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app-start.png")
    }
}
