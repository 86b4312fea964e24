/*
 * Shows the news list screen: a toolbar with a back button, a pull-to-refresh list backed by
 * NewsController, and loading and error layouts driven by NewsViewModel. Data flows from
 * loadNewsList into the view model's newsList and loadingState LiveData. Observers registered on
 * the view lifecycle then push the list into the controller and switch the loading views. A tap on
 * an item that has a URL records an analytics event and opens that URL in the global web view with
 * a fixed title.
 */
package jp.taltanor.android.baito.foreign.ui.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.DateSelectDialogArgs as NavGraphDirections
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import app.databinding.NewsBinding as FragmentNewsBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * お知らせ一覧画面
 */
class NewsFragment : Fragment(R.layout.fragment_news) {

  private val viewModel: NewsViewModel by viewModel()
  private val binding: FragmentNewsBinding by viewBinding()
  private val analytics: AppAnalytics by inject()

  // エポキシコントローラー
  private lateinit var newsController: NewsController

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.toolbar.apply {
      titleView.text = resources.getString(R.string.news_toolbar_title)
      backButton.visibility = View.VISIBLE
      backButton.setOnClickListener {
        findNavController().popBackStack()
      }
    }

    // The controller must be assigned before the newsList observer below runs, because setData on
    // an uninitialized lateinit property would throw.
    newsController = NewsController(
      onItemClick = { news ->
        news.url?.let { url ->
          analytics.track(Analytics.Event.InformationNotice)
          val title = getString(R.string.news_detail_title)
          // Items with a null url are ignored on tap: nothing is tracked and nothing is navigated
          // to.
          navigateToAction(NavGraphDirections.actionGlobalWebView(false, false, url, title))
        }
      }
    ).apply {
      // The adapter is attached once here, and later setData calls rebuild the models in place.
      binding.recyclerView.adapter = this.adapter
    }

    viewModel.newsList.observe(viewLifecycleOwner) { list ->
      newsController.setData(list)
    }

    // applyLoadStatus receives the refresh layout, loading view and error view together, so one
    // loading state decides which of them are visible.
    viewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
      applyLoadStatus(
        loadingState,
        binding.swipeRefreshLayout,
        binding.loadingLayout.root,
        errorView = binding.errorLayout.root
      )
    }

    // プルリフレッシュ設定
    binding.swipeRefreshLayout.apply {
      setColorSchemeResources(R.color.accent)
      setOnRefreshListener {
        // A swipe reloads with REFRESH, while the first load and the error retry use OPEN, so the
        // view model can tell the two kinds of loading apart.
        viewModel.loadNewsList(LoadingType.REFRESH)
      }
    }

    binding.errorLayout.actionButton.setOnClickListener {
      viewModel.loadNewsList(LoadingType.OPEN)
    }

    // The first load starts only after every observer and listener is set up.
    viewModel.loadNewsList(LoadingType.OPEN)
  }
}
