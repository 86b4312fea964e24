/*
 * Occupation entry decoded from master-data JSON, nesting its second-level occupations.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * occupation2 lacks SerialName, so its JSON key is literally occupation2.
 */
@Serializable
data class ResponseApiMasterGetBodyOccupation(
    // 職種1ID
    @SerialName("occupation1_id")
    val occupation1Id: String,
    // 職種1名
    @SerialName("occupation1_name")
    val occupation1Name: String,
    // 職種2
    val occupation2: List<ResponseApiMasterGetBodyOccupation2>,
)
