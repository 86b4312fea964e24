/*
 * Holds the list of job cassettes shown after an application completes. One MutableLiveData backs
 * both properties: observers read jobs, and writers get the same mutable instance through
 * mutableJobs.
 */
package app.apply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository

class ApplyAppCompletionViewModel(
    val jobRepository: JobRepository,
    val userRepository: UserRepository,
) : ViewModel() {
    private val _jobs = MutableLiveData<List<JobCassette>>()
    val jobs: LiveData<List<JobCassette>>
        get() = _jobs

    /** Written by loadRecommend (ApplyAppCompletionViewModelLoadRecommend.kt) and by save toggles. */
    val mutableJobs: MutableLiveData<List<JobCassette>>
        get() = _jobs


}
