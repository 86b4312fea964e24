/*
 * Holds one salary entry decoded from JSON by kotlinx.serialization.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required, since neither field has a default.
 */
@Serializable
data class ResponseApiMasterGetBodySalary(
    @SerialName("salary_id")
    val salaryId: String, // 給与 ID
    @SerialName("salary_name")
    val salaryName: String // 給与名
)
