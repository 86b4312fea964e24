package jp.taltanor.android.baito.foreign.ui.save

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton
import databinding.LayoutSaveHeadBinding
import databinding.LayoutSaveJobItemBinding
import entity.JobList
import joblist.JobItemBinder
import joblist.JobListCallback
import models.LoadingMoreModel
import app.core.SaveHeadModel
import app.core.SaveJobItemModel

/**
 * 保存した求人一覧
 */
class SaveJobListController(
    private val callback: JobListCallback,   //イベントコールバック
    private val sortClickListener: View.OnClickListener
) : TypedEpoxyController<JobList>() {

    private var loadingMoreView: View? = null
    //保存状態を切り替え中のボタン
    private var savingButton: MaterialButton? = null
    fun getLoadingMoreView(): View? {
        return loadingMoreView
    }

    private var sortButton: Button? = null

    private var sortButtonLabel: String? = null

    fun getSortButtonLabel(): String? {
        return sortButtonLabel
    }

    fun setSortButtonLabel(sortButtonLabel: String?) {
        this.sortButtonLabel = sortButtonLabel
        //ソートボタンの表示に反映する
        sortButton?.let {
            it.text = sortButtonLabel
        }
    }

    override fun buildModels(data: JobList?) {
        //ソートヘッダー
        SaveHeadModel().apply {
            this.assignId()
            this.onBind { model, holder, position ->
                val binding = holder.dataBinding as LayoutSaveHeadBinding

                binding.sortButton.let { sort ->
                    //定義されたリスナーをonClickを設定する
                    sort.setOnClickListener(sortClickListener)

                    // The header view is kept so a later setSortButtonLabel call can update the
                    // label without a rebuild.
                    sortButton = sort
                }

                //表示文字を設定する
                setSortButtonLabel(sortButtonLabel)
            }
        }.also { add(it) }

        //一覧を処理する
        data?.let {
            it.jobs.forEachIndexed { i, jobInfo ->
                //modelを追加する
                SaveJobItemModel().apply {
                    // The id joins the item's string form with its index, so the same job at
                    // another position gets a new model id.
                    this.id("$jobInfo$i")
                    this.onBind { model, holder, position ->
                        val binding = holder.dataBinding as LayoutSaveJobItemBinding
                        with(binding.jobCard!!) {
                            //設定は必要
                            JobItemBinder.bind(this, jobInfo)

                            root.setOnClickListener {
                                callback.onDeleteClick(jobItem = jobInfo)
                            }
                            actionButton.setOnClickListener {
                                callback.onActionClick(jobItem = jobInfo)
                            }
                            detailButton.setOnClickListener {
                                callback.onDetailClick(jobItem = jobInfo)
                            }
                            //保存ボタン
                            saveButton.setOnClickListener { view ->
                                //切り替え中は受け付けない
                                if (savingButton != null) {
                                    return@setOnClickListener
                                }
                                callback.onSaveClick(jobItem = jobInfo)
                                // The flag is flipped locally before the rebuild so the button
                                // shows the new state at once; the rebuild then finds this item by
                                // its tag.
                                jobInfo.isSaved = !jobInfo.isSaved
                                savingButton = (view as? MaterialButton)?.apply {
                                    tag = jobInfo.jobId
                                    JobItemBinder.updateSaveButton(this, jobInfo.isSaved, true)
                                }
                            }
                            applyButton.setOnClickListener {
                                callback.onApplyClick(jobItem = jobInfo)
                            }
                        }
                    }
                }.also { add(it) }

                //お気に入りボタンの状態を変更する
                savingButton?.let {
                    // The tag holds the jobId set on tap; only the item that was being toggled is
                    // redrawn here, and the false argument differs from the true used on tap.
                    if(it.tag == jobInfo.jobId) {
                        //共通の処理で保存ボタンの表示を更新する
                        JobItemBinder.updateSaveButton(it, jobInfo.isSaved, false)
                    }
                }
            }
        }
        // Cleared after every build, so the save-button lock lasts only until the next setData;
        // while it is set, further save taps on any item are ignored.
        savingButton = null

        //一覧の下部にもっと見るが存在するかを判定する
        if (data != null && data.hasMore) {
            LoadingMoreModel().apply {
                // The current job count is passed in; the loading-more model takes it through
                // itemCount.
                this.itemCount(data.jobs.size)

                onBind { model, holder, position ->
                    loadingMoreView = holder.dataBinding.root
                }
            }.also { add(it) }
        } else {
            // Cleared when there is no more data, so getLoadingMoreView returns null once the last
            // page is shown.
            loadingMoreView = null
        }
    }
}
