/*
 * Turns a list of news items into Epoxy list rows, one row per item, in list order. Each row shows
 * the item's content, a date formatted as yyyy-MM-dd when the date can be converted, and hands the
 * tapped item to the onItemClick callback.
 */
package jp.taltanor.android.baito.foreign.ui.news

import com.airbnb.epoxy.TypedEpoxyController
import app.core.NewsListItemModel
import app.jobdetail.News
import java.text.SimpleDateFormat
import java.util.Locale
import app.databinding.ListItemBindingImpl as LayoutNewsListItemBinding
import jp.taltanor.android.baito.foreign.common.toDate

/**
 * お知らせ一覧のコントローラー
 */
class NewsController(
  private val onItemClick: (News) -> Unit
) : TypedEpoxyController<List<News>>() {

  override fun buildModels(list: List<News>) {
    list.forEach { news ->
      add(
        NewsListItemModel().apply {
          // The model id comes from the item's toString, so two items whose toString output is the
          // same also get the same id.
          id(news.toString())
          onBind { _, holder, _ ->
            (holder.dataBinding as LayoutNewsListItemBinding).apply {
              secondText.text = news.content
              root.setOnClickListener {
                this@NewsController.onItemClick(news)
              }
              news.date?.toDate()?.let {
                // A new SimpleDateFormat is made on each bind, so no formatter is shared between
                // rows.
                firstText.text = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(it)
              }
            }
          }
        }
      )
    }
  }
}
