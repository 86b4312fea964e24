package jp.taltanor.android.baito.foreign

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.ext.joinMapEntries
import jp.taltanor.android.baito.Foreign.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @After fun stop() = stopKoin()

    @Test fun resourcesLoadAndFirstCommitCodeRuns() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Foreign Baito", context.getString(R.string.app_name))
        assertEquals("a=1&c=3", joinMapEntries("&", mapOf("a" to "1", "b" to null, "c" to "3")))
    }
}
