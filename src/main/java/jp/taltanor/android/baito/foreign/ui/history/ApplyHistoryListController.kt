/*
 * Turns one page of apply history into Epoxy models for a list. Items appear in their given order,
 * with a date header before each run of items that share a formatted date. Each item can show a
 * two-answer report question taken from the result's report form, and the answers go to
 * `reportCallback`. A loading-more footer is added only while another page exists, and its bound
 * view is exposed in `loadingMoreView` so the screen can tell when the end of the list is reached.
 */
package jp.taltanor.android.baito.foreign.ui.history

import android.view.View
import app.core.HistoryApplyItemModel
import app.core.HistoryJobHeaderModel as HistoryHeaderModel
import app.core.LoadingMoreModel
import app.jobdetail.PagedResult
import app.ui.CassetteActionListener
import app.ui.CassetteViewBinder
import com.airbnb.epoxy.TypedEpoxyController
import java.text.SimpleDateFormat
import java.util.Locale
import app.databinding.CassetteReportBinding as LayoutHistoryApplyItemBinding
import app.databinding.HistoryHeaderBinding as LayoutHistoryJobHeaderBinding

class ApplyHistoryListController(
  private val callback: CassetteActionListener,
  private val reportCallback: ApplyReportCallback,
  private val headerDatePattern: String
) : TypedEpoxyController<PagedResult.ApplyHistory>() {
  /**
   * Set when the footer is bound and cleared when a build finds no next page; only this controller
   * writes it.
   */
  var loadingMoreView: View? = null
    private set

  override fun buildModels(data: PagedResult.ApplyHistory?) {
    var date: String?
    var previousDate: String? = null

    // `previousDate` holds the last header text for the whole loop, so a header is added only when
    // the formatted date differs from the item before it. For example, dates A, A, B give headers
    // before the first and third items.
    data?.items?.forEachIndexed { i, cassette ->
      val format = SimpleDateFormat(headerDatePattern, Locale.ROOT)
      date = format.format(cassette.handleDateTime)

      // A date header is inserted whenever the date changes between consecutive items
      if (date != previousDate) {
        HistoryHeaderModel().apply {
          // Copied into a val so the bind lambda keeps this item's text, because `date` is
          // reassigned on later iterations.
          val _date = date
          id(_date)

          previousDate = _date

          onBind { _, holder, _ ->
            (holder.dataBinding as LayoutHistoryJobHeaderBinding).headerText.text = _date
          }
        }.also { add(it) }
      }

      HistoryApplyItemModel().apply {
        // Every item uses the first question of the result's report form; answers 0 and 1 become
        // the positive and negative buttons.
        val _question = data.reportForm.firstOrNull()
        val _answer1 = _question?.answerList?.getOrNull(0)
        val _answer2 = _question?.answerList?.getOrNull(1)
        // The question is shown only for unreported items and only when both answers exist.
        val _hasQuestion = cassette.isNotReported
                && _answer1 != null
                && _answer2 != null

        // The id includes `_hasQuestion`, so once an item is reported it gets a new model id and
        // is rebound without the question.
        id("" + cassette + i + _hasQuestion)

        listener { _, holder, _ ->
          (holder.dataBinding as LayoutHistoryApplyItemBinding).innerBinding.apply {
            CassetteViewBinder.bindCassetteContent(cassetteContent, cassette)

            root.setOnClickListener {
              callback.onDeleteClick(cassette)
            }

            // Visibility and texts are set on every bind because the views are reused between
            // items.
            dialogLayout.visibility = if (_hasQuestion) View.VISIBLE else View.GONE
            positiveButton.text = _answer1?.answerContent
            negativeButton.text = _answer2?.answerContent
            messageText.text = _question?.questionContent

            positiveButton.setOnClickListener {
              // The nulls are checked again here because these lambdas only capture the nullable
              // values.
              _question ?: return@setOnClickListener
              _answer1 ?: return@setOnClickListener

              reportCallback.onReport(cassette, _question, _answer1)
            }

            negativeButton.setOnClickListener {
              _question ?: return@setOnClickListener
              _answer2 ?: return@setOnClickListener

              reportCallback.onReport(cassette, _question, _answer2)
            }
          }
        }
      }.also { add(it) }
    }

    if (data?.hasNextPage() == true) {
      LoadingMoreModel().apply {
        // The id is the item count, so the footer for each page size gets a different id.
        id(data.items.size)

        onBind { _, holder, _ ->
          loadingMoreView = holder.dataBinding.root
        }
      }.also { add(it) }
    } else {
      loadingMoreView = null
    }
  }
}
