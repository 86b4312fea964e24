/*
 * Pairs an optional job detail with a recommended job list for layout.
 */
package app.jobdetail

import jp.taltanor.android.baito.foreign.model.JobDetail
import ui.LayoutModel

data class JobDetailLayout(val jobDetail: JobDetail?, val recommendList: List<JobCassette>) : LayoutModel
