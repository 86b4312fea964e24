/*
 * Immutable master record holding a job id, name and order value.
 */
package app.master

data class JobEntity(
        val jobId: Int,

        val jobName: String,

        val order: Int
) {
    companion object
}
