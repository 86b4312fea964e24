/*
 * Callbacks for cassette buttons. The first five must be implemented, and the last three default
 * to doing nothing, so implementers override only the ones they need.
 */
package app.ui

import app.jobdetail.JobCassette

interface CassetteActionListener {

    fun onApplyClick(jobCassette: JobCassette)

    fun onDeleteClick(jobCassette: JobCassette)

    fun onDetailClick(jobCassette: JobCassette)

    fun onSaveClick(jobCassette: JobCassette)

    fun onShareClick(jobCassette: JobCassette)

    fun onJobClick(jobCassette: JobCassette) {}

    fun onApplyTellClick(jobCassette: JobCassette) {}

    fun onApplyAppClick(jobCassette: JobCassette) {}
}
