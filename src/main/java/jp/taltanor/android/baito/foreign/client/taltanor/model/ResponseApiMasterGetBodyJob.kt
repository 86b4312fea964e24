/*
 * Job entry decoded from master-data JSON.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so both keys must appear.
 */
@Serializable
data class ResponseApiMasterGetBodyJob(
    // 仕事ID
    @SerialName("job_id")
    val jobId: Int,
    // 仕事名
    @SerialName("job_name")
    val jobName: String,
)
