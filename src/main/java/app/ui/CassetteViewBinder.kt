/*
 * Fills job cassette views from a JobCassette. bindCassette first hands the text, image and
 * deadline content to bindCassetteContent, then picks the button row layout from the apply way's
 * enum order, sets the save button through setSaveButtonState and shows or hides the expired view.
 * Most branches set visibility, text or drawables explicitly, which matters when a view is rebound
 * with other data; enum orders outside the handled cases leave the previous state in place. Image
 * loading is only enqueued here and finishes later.
 */
package app.ui

import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.LinearLayout
import app.databinding.AbstractCassetteBinding
import app.databinding.AbstractCassetteContentBinding2
import app.databinding.ImageStripBinding
import app.jobdetail.JobCassette
import app.util.formatOrNull
import app.util.ViewBindingAdapter
import app.ext.ViewTransitions
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import coil.imageLoader
import coil.request.ImageRequest
import java.text.SimpleDateFormat
import java.util.Locale
import jp.taltanor.android.baito.Foreign.R
import util.formatTitle

object CassetteViewBinder {
    fun bindCassette(binding: AbstractCassetteBinding, data: JobCassette) {
        bindCassetteContent(binding.cassetteContent, data)

        // Ordinal 1 shows both buttons at equal weight. Ordinals 2 and 3 show only the left or the
        // right button with weight 2, and give the hidden one weight 0, so the lone button fills
        // the row. Ordinals above 3 change nothing, and weights are skipped if the params are not
        // LinearLayout params.
        when (data.applyWayType.ordinal) {
            0 -> binding.buttonArea.setVisibility(View.GONE)
            1 -> {
                binding.buttonArea.setVisibility(View.VISIBLE)
                binding.leftButton.setVisibility(View.VISIBLE)
                binding.rightButton.setVisibility(View.VISIBLE)
                (binding.leftButton.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
                (binding.rightButton.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
            }

            2 -> {
                binding.buttonArea.setVisibility(View.VISIBLE)
                binding.leftButton.setVisibility(View.VISIBLE)
                binding.rightButton.setVisibility(View.GONE)
                (binding.leftButton.layoutParams as? LinearLayout.LayoutParams)?.weight = 2f
                (binding.rightButton.layoutParams as? LinearLayout.LayoutParams)?.weight = 0f
            }

            3 -> {
                binding.buttonArea.setVisibility(View.VISIBLE)
                binding.leftButton.setVisibility(View.GONE)
                binding.rightButton.setVisibility(View.VISIBLE)
                (binding.leftButton.layoutParams as? LinearLayout.LayoutParams)?.weight = 0f
                (binding.rightButton.layoutParams as? LinearLayout.LayoutParams)?.weight = 2f
            }
        }

        // Uses the defaults: no animation and the cassette drawables.
        setSaveButtonState(binding.cassetteButtonSave, data.isSavedState)

        if (data.expired) {
            binding.expiredView.setVisibility(View.VISIBLE)
        } else {
            binding.expiredView.setVisibility(View.GONE)
        }
    }

    fun bindCassetteContent(binding: AbstractCassetteContentBinding2, data: JobCassette) {
        val context = binding.root.context
        // Read status is matched by enum order; 0 clears the state icon.
        when (data.readStatus.ordinal) {
            0 -> binding.cassetteStateIcon.setImageResource(0)
            1 -> binding.cassetteStateIcon.setImageResource(R.drawable.ic_job_cassette_new)
            2 -> binding.cassetteStateIcon.setImageResource(R.drawable.ic_job_cassette_read)
        }
        // When the deadline has changed the subtitle shows the deadline, otherwise the deadline
        // text view does.
        binding.setExpired(data.isChangedDeadLine)
        // Also switches the appeal text's right margin between two dimension resources, depending
        // on whether the deadline changed.
        if (data.isChangedDeadLine) {
            ViewTransitions.setRightMargin(binding.cassetteAppeal, R.dimen.cassette_appeal_right_margin_24)

            // If the deadline date is null or the formatted value is null, the block returns early
            // and the subtitle gets an empty string.
            binding.subtitleText.text = run {
                val deadlineDate = data.deadlineDate
                val deadlineDays = data.deadlineDays
                val deadlineDateStr = deadlineDate?.let {
                    // Locale.ROOT keeps the date formatting independent of the device locale.
                    SimpleDateFormat("M月d日", Locale.ROOT).formatOrNull(it)
                } ?: return@run ""
                // Example: deadlineDays 0 gives the today string; 3 gives the count string filled
                // with the date and 3; 7 or a negative value falls to the else branch, which joins
                // the title string and the date string.
                val deadlineText = when {
                    deadlineDays == 0 -> context.getString(R.string.apply_deadline_today)
                    deadlineDays in 1..6 -> {
                        context.getString(
                            R.string.apply_deadline_center_count,
                            deadlineDateStr,
                            deadlineDays
                        )
                    }
                    else -> {
                        val str1 = context.getString(R.string.apply_deadline_title)
                        val str2 = context.getString(
                            R.string.apply_deadline_date,
                            deadlineDateStr
                        )
                        str1 + str2
                    }
                }
                // The chosen string is parsed as HTML in compact mode, so the resource strings can
                // carry markup.
                HtmlCompat.fromHtml(deadlineText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            // The pink background marks a deadline of today and is set even when the subtitle text
            // is empty.
            binding.subtitleText.setBackgroundColor(
                if (data.deadlineDays == 0) {
                    ContextCompat.getColor(context, R.color.accent_light_pink)
                } else {
                    ContextCompat.getColor(context, R.color.light_gray_black)
                }
            )
        } else {
            ViewTransitions.setRightMargin(binding.cassetteAppeal, R.dimen.cassette_appeal_right_margin_10)

            // formatTitle builds the deadline text from the raw date and day count.
            binding.cassetteDeadline.text = formatTitle(
                context,
                data.deadlineDate,
                data.deadlineDays
            )
        }

        val imageView = binding.cassetteImage
        // The loader comes from the view's context through Coil's extension. enqueue returns at
        // once, and the image shows when the request completes.
        val imageLoader = imageView.context.imageLoader
        val builder = ImageRequest.Builder(imageView.context)
        builder.data(data.imageUrl)
        // Setting the target also resets the resolved values and scale, so a reused view does not
        // carry settings from another image.
        builder.target(imageView)
        imageLoader.enqueue(builder.build())

        binding.cassetteShopName.text = data.shopName
        binding.cassetteStation.text = data.companyName
        binding.cassetteAppeal.text = data.appeal
        binding.cassetteSalary.text = data.salary
        binding.cassetteShift.text = data.shift
        binding.cassetteEmployee.text = data.employee

        bindJapaneseLevel(binding.cassetteJapaneseLevel, data.japaneseLevel)
    }

    /**
     * Level n makes the first n images visible: level 3 passes true for N1 to N3 and false for N4
     * and N5. A level of 0 or less hides all five, and above 5 shows all five. How a false value
     * is displayed depends on ViewBindingAdapter.setVisible.
     */
    fun bindJapaneseLevel(binding: ImageStripBinding, level: Int?) {
        if (level != null) {
            ViewBindingAdapter.setVisible(binding.japaneseLevelImgN1, level >= 1)
            ViewBindingAdapter.setVisible(binding.japaneseLevelImgN2, level >= 2)
            ViewBindingAdapter.setVisible(binding.japaneseLevelImgN3, level >= 3)
            ViewBindingAdapter.setVisible(binding.japaneseLevelImgN4, level >= 4)
            ViewBindingAdapter.setVisible(binding.japaneseLevelImgN5, level >= 5)
        } else {
            // A null level sets all five images to INVISIBLE, so they keep their layout space.
            binding.japaneseLevelImgN1.setVisibility(View.INVISIBLE)
            binding.japaneseLevelImgN2.setVisibility(View.INVISIBLE)
            binding.japaneseLevelImgN3.setVisibility(View.INVISIBLE)
            binding.japaneseLevelImgN4.setVisibility(View.INVISIBLE)
            binding.japaneseLevelImgN5.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Sets the background, icon and text for the saved or unsaved state. isCassette picks between
     * the cassette and the job drawable sets. animate swaps in a TransitionDrawable and
     * cross-fades over the platform's short animation time.
     */
    fun setSaveButtonState(
        button: MaterialButton,
        isSaved: Boolean,
        animate: Boolean = false,
        isCassette: Boolean = true
    ) {
        val context = button.context
        val duration =
            context.resources.getInteger(android.R.integer.config_shortAnimTime)
        val transBackground = if (isCassette) {
            R.drawable.bg_button_save_cassette_trans
        } else {
            R.drawable.bg_button_save_job_trans
        }
        if (isSaved) {
            if (animate) {
                val drawable = ContextCompat.getDrawable(context, transBackground)
                // If the drawable is not a TransitionDrawable, the background stays unchanged, but
                // the icon and text below are still updated.
                if (drawable is TransitionDrawable) {
                    button.background = drawable
                    drawable.setCrossFadeEnabled(true)
                    // Resetting first makes the fade start from the first layer, even if this
                    // drawable was shown before.
                    drawable.resetTransition()
                    drawable.startTransition(duration)
                }
            } else {
                val background = if (isCassette) {
                    R.drawable.bg_button_cassette_saved
                } else {
                    R.drawable.bg_button_gray_square
                }
                button.background = ContextCompat.getDrawable(context, background)
            }
            button.icon = ContextCompat.getDrawable(context, R.drawable.ic_cn_check)
            button.text = context.getString(R.string.apply_button_saved)
        } else {
            if (animate) {
                val drawable = ContextCompat.getDrawable(context, transBackground)
                if (drawable is TransitionDrawable) {
                    button.background = drawable
                    drawable.setCrossFadeEnabled(true)
                    drawable.resetTransition()
                    // Jumping to the end at once and then reversing fades from the saved look back
                    // to the first layer over the duration.
                    drawable.startTransition(0)
                    drawable.reverseTransition(duration)
                }
            } else {
                val background = if (isCassette) {
                    R.drawable.bg_button_cassette
                } else {
                    R.drawable.bg_button_pink_square
                }
                button.background = ContextCompat.getDrawable(context, background)
            }
            button.icon = ContextCompat.getDrawable(context, R.drawable.ic_cn_save)
            button.text = context.getString(R.string.apply_button_save)
        }
    }
}
