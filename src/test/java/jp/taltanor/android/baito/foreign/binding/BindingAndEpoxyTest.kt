package jp.taltanor.android.baito.foreign.binding

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditSearchConditionBinding
import com.airbnb.epoxy.EpoxyControllerAdapter
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Data binding and Epoxy inside the running app: the edit-condition screen's binding comes from the layout through
 * DataBinderMapperImpl, its view-model variable drives the title from the server's count, and the screen's Epoxy
 * controller builds its data-bound models into the RecyclerView.
 */
@RunWith(RobolectricTestRunner::class)
class BindingAndEpoxyTest : AppTest() {

    @Test fun aScreensBindingAndControllerShowTheData() {
        returningUser()
        // A free word that matches nothing, so the count starts at 0.
        val app = launchApp(Intent(Intent.ACTION_VIEW, Uri.parse("foreignbaito://search_result?trans_id=0201&freeword=ZZZ")))
        app.waitForScreen(R.id.navigation_search_result)
        app.tap("条件を変更する")
        val screen = app.waitForScreen(R.id.navigation_edit_search_condition).requireView()

        // getBinding is non-null only for a view inflated through data binding.
        val binding = DataBindingUtil.getBinding<EditSearchConditionBinding>(screen)!!
        assertEquals("該当する求人 0件", binding.titleText.text.toString())
        app.tap("すべてクリア")
        // the cleared condition is counted by the server (20 open jobs in Tokyo) and the binding shows it
        idleUntil({ "the new count; title: " + binding.titleText.text }) { binding.titleText.text.toString() == "該当する求人 20件" }

        val list = screen.findViewById<RecyclerView>(R.id.edit_search_condition_recyclerview)
        // More than 10 items shows the controller built its models.
        assertTrue(list.adapter is EpoxyControllerAdapter && list.adapter!!.itemCount > 10)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Only attached rows are checked; each must carry its binding.
        assertTrue(rows.all { DataBindingUtil.getBinding<ViewDataBinding>(it) != null })
        assertTrue(visibleTexts(app).containsAll(listOf("勤務地", "エリアから探す", "外国人歓迎・日本語")))
    }
}
