package jp.taltanor.android.baito.foreign.ui.history

import app.jobdetail.JobCassette
import app.jobdetail.PagedResult
import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion

/**
 * An answer tapped on an apply-history cassette's report question.
 */
interface ApplyReportCallback {
    /**
     * The cassette comes with each call, so one callback can serve every cassette of the list.
     */
    fun onReport(cassette: JobCassette, question: ApplyReportQuestion, answer: ApplyReportAnswer)
}

/** The cassettes of a page, under the name the list screens use. */
val PagedResult.items: List<JobCassette> get() = list
