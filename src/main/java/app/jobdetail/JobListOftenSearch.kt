/*
 * Bundles a list of job cassettes with the integer oftenSearchNewCount.
 */
package app.jobdetail

data class JobListOftenSearch(
    val list: List<JobCassette>,
    val oftenSearchNewCount: Int,
)
