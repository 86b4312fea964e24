/*
 * Builds one Epoxy cassette model per job, binds the job's fields to the data-binding layout, and
 * forwards clicks to the CassetteActionListener. A save click flips the job's saved flag, animates
 * the button and keeps that button in savingButton; while it is set, further save clicks are
 * ignored. The next buildModels run sets the matching button's state again without animation and
 * then clears savingButton, which allows save clicks again.
 */
package jp.taltanor.android.baito.foreign.ui.component

import app.util.ViewBindingAdapter
import coil.load
import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton
import app.core.RecommendJobCassetteModel
import app.jobdetail.JobCassette
import app.databinding.CassetteBinding as LayoutCommonRecommendJobCassetteBinding
import app.ui.CassetteActionListener
import app.ui.CassetteViewBinder
import jp.taltanor.android.baito.foreign.common.value.ReadStatus

class RecommendListController (
    private val callback: CassetteActionListener
): TypedEpoxyController<List<JobCassette>>() {

    /**
     * This is the button from the last handled save click, tagged with its job's jobStockCd. It is
     * null when no save is pending.
     */
    private var savingButton: MaterialButton? = null

    /**
     * Null data adds no models. Ids join the job's string form with its index, so two equal jobs
     * at positions 0 and 1 still get distinct ids.
     */
    override fun buildModels(data: List<JobCassette>?) {
        data?.forEachIndexed { index, datum ->
            RecommendJobCassetteModel()
                    .id(datum.toString() + index)
                    .onBind { _, holder, _ -> bindCassette(datum, holder) }
                    .also { add(it) }
            // The tag check applies the state only to the row whose jobStockCd matches the clicked
            // button.
            savingButton?.let {
                if (it.tag == datum.jobStockCd) {
                    CassetteViewBinder.setSaveButtonState(it, datum.isSavedState, animate = false)
                }
            }
        }
        // Cleared after every rebuild, whether or not any job matched.
        savingButton = null
    }

    private fun bindCassette(data: JobCassette, holder: DataBindingEpoxyModel.DataBindingHolder) {
        // The cast assumes the model inflates CassetteBinding and throws if it does not.
        val binding = holder.dataBinding as LayoutCommonRecommendJobCassetteBinding
        CassetteViewBinder.bindJapaneseLevel(binding.cassetteContent.cassetteJapaneseLevel, data.japaneseLevel)

        binding.cassetteContent.apply {

            shopNameText.text = data.shopName
            appealText.text = data.appeal
            salaryText.text = data.salary
            employeeText.text = data.employee
            stationText.text = data.station

            ViewBindingAdapter.setVisible(jobInfoStationSuffixText, data.isStationNameSuffixVisible)
            homeJobDetailImage.load(data.imageUrl)

            // Only NEW and READ show a badge. Both badges are hidden first so a
            // recycled view shows none from an earlier job.
            statusBadgeFirst.visibility = View.GONE
            statusBadgeSecond.visibility = View.GONE
            when(data.readStatus)
            {
                ReadStatus.NEW -> statusBadgeFirst.visibility = View.VISIBLE
                ReadStatus.READ -> statusBadgeSecond.visibility = View.VISIBLE
                else -> {}
            }
        }

        binding.cassetteButtonSave.apply {
            CassetteViewBinder.setSaveButtonState(this, data.isSavedState)
        }

        binding.root.setOnClickListener { onItemClick(data, it) }
        binding.cassetteButtonSave.setOnClickListener { onSaveClick(data, it) }
    }

    /**
     * A click on the whole cassette is passed to onDeleteClick, and the view itself is not used.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onItemClick(data: JobCassette, view : View) {
        callback.onDeleteClick(data)
    }

    private fun onSaveClick(data: JobCassette, view : View) {
        // prevent fast double click
        if (savingButton != null) {
            return
        }
        callback.onApplyClick(data)

        // The shared JobCassette is changed in place, so later binds and rebuilds read the new
        // state.
        data.isSavedState = !data.isSavedState
        // change button state
        savingButton = (view as? MaterialButton)?.also {
            it.tag = data.jobStockCd
            CassetteViewBinder.setSaveButtonState(it, data.isSavedState, animate = true)
        }
    }
}
