/*
 * Builds the Epoxy rows for the saved-jobs screen from one PagedResult.Save: a sort header, one
 * cassette row per job, and a loading-more row when another page exists. Row taps go to the
 * CassetteActionListener, and the header button runs the sort listener. Views captured while
 * binding are kept in fields, along with the save button being toggled, which blocks further save
 * taps until the next buildModels run clears it.
 */
package jp.taltanor.android.baito.foreign.ui.save

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton
import app.databinding.ActionAreaBinding as LayoutSaveHeadBinding
import app.databinding.CassetteApplyBinding2 as LayoutSaveJobItemBinding
import app.jobdetail.PagedResult
import app.ui.CassetteViewBinder
import app.ui.CassetteActionListener
import app.core.LoadingMoreModel
import app.core.SaveHeadModel
import app.core.SaveJobItemModel

/**
 * 保存した求人一覧
 */
class SaveJobListController(
    private val callback: CassetteActionListener,   //イベントコールバック
    private val sortClickListener: View.OnClickListener
) : TypedEpoxyController<PagedResult.Save>() {

    /**
     * Set when the loading-more row binds and cleared when a build has no next page, so non-null
     * means the list currently ends with that row.
     */
    private var loadingMoreView: View? = null
    //保存状態を切り替え中のボタン
    private var savingButton: MaterialButton? = null
    fun getLoadingMoreView(): View? {
        return loadingMoreView
    }

    /**
     * Captured when the header binds, so a later label change updates the visible button without
     * rebuilding models.
     */
    private var sortButton: Button? = null

    private var sortButtonLabel: String? = null

    fun getSortButtonLabel(): String? {
        return sortButtonLabel
    }

    /**
     * The label is stored even before the header is bound, and the header's bind re-applies it, so
     * calling this before the first build still shows it.
     */
    fun setSortButtonLabel(sortButtonLabel: String?) {
        this.sortButtonLabel = sortButtonLabel
        //ソートボタンの表示に反映する
        sortButton?.let {
            it.text = sortButtonLabel
        }
    }

    override fun buildModels(data: PagedResult.Save?) {
        //ソートヘッダー
        SaveHeadModel().apply {
            this.assignId()
            this.onBind { model, holder, position ->
                val binding = holder.dataBinding as LayoutSaveHeadBinding

                binding.actionButton.let { sort ->
                    //定義されたリスナーをonClickを設定する
                    sort.setOnClickListener(sortClickListener)

                    sortButton = sort
                }

                //表示文字を設定する
                setSortButtonLabel(sortButtonLabel)
            }
        }.also { add(it) }

        //一覧を処理する
        data?.let {
            it.list.forEachIndexed { i, jobInfo ->
                //modelを追加する
                SaveJobItemModel().apply {
                    // The id joins the job's string form with its index, so rows with equal job
                    // contents at different positions still get distinct ids.
                    this.id("$jobInfo$i")
                    this.onBind { model, holder, position ->
                        val binding = holder.dataBinding as LayoutSaveJobItemBinding
                        with(binding.cassetteApply) {
                            //設定は必要
                            CassetteViewBinder.bindCassette(this, jobInfo)
                            deleteButton.visibility = View.VISIBLE

                            root.setOnClickListener {
                                callback.onJobClick(jobInfo)
                            }
                            deleteButton.setOnClickListener {
                                callback.onDeleteClick(jobInfo)
                            }
                            leftButton.setOnClickListener {
                                callback.onApplyAppClick(jobInfo)
                            }
                            //保存ボタン
                            cassetteButtonSave.setOnClickListener { view ->
                                //切り替え中は受け付けない
                                if (savingButton != null) {
                                    // A toggle is already pending, and savingButton stays set
                                    // until the next buildModels run, so taps are ignored until
                                    // the list is rebuilt.
                                    return@setOnClickListener
                                }
                                callback.onSaveClick(jobInfo)
                                jobInfo.isSavedState = !jobInfo.isSavedState
                                savingButton = (view as? MaterialButton)?.apply {
                                    // The job code in the tag lets the next build find which job
                                    // this button belongs to.
                                    tag = jobInfo.jobStockCd
                                    CassetteViewBinder.setSaveButtonState(this, jobInfo.isSavedState, true)
                                }
                            }
                            rightButton.setOnClickListener {
                                callback.onApplyTellClick(jobInfo)
                            }
                        }
                    }
                }.also { add(it) }

                //お気に入りボタンの状態を変更する
                savingButton?.let {
                    // During the next build, the held button is matched to its job by the tag, and
                    // its look is set from that job's current isSavedState with false instead of
                    // the true used on the tap.
                    if(it.tag == jobInfo.jobStockCd) {
                        //共通の処理で保存ボタンの表示を更新する
                        CassetteViewBinder.setSaveButtonState(it, jobInfo.isSavedState, false)
                    }
                }
            }
        }
        // Cleared after the list loop, even when data is null, so save taps are accepted again
        // once any rebuild has run.
        savingButton = null

        //一覧の下部にもっと見るが存在するかを判定する
        if (data != null && data.hasNextPage()) {
            LoadingMoreModel().apply {
                // The current job count is passed in; the loading-more model takes it through
                // its id.
                this.id(data.list.size)

                onBind { model, holder, position ->
                    loadingMoreView = holder.dataBinding.root
                }
            }.also { add(it) }
        } else {
            // With no next page there is no loading-more row, so the cached view is dropped and
            // getLoadingMoreView returns null.
            loadingMoreView = null
        }
    }
}
