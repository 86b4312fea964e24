/*
 * Experience entry decoded from master-data JSON.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required; a missing one fails decoding.
 */
@Serializable
data class ResponseApiMasterGetBodyExperience(
    // 経験ID
    @SerialName("experience_id")
    val experienceId: Int,
    // 経験名
    @SerialName("experience_name")
    val experienceName: String,
)
