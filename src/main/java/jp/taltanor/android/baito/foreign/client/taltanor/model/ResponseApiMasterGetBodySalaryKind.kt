/*
 * Decodes a salary kind from JSON with its nested list of ResponseApiMasterGetBodySalary entries.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required; an empty salary array yields an empty list.
 */
@Serializable
data class ResponseApiMasterGetBodySalaryKind(
    @SerialName("salary_kind_id")
    val salaryKindId: String, // 給与種別 ID
    @SerialName("salary_kind_name")
    val salaryKindName: String, // 給与種別名
    @SerialName("salary")
    val salary: List<ResponseApiMasterGetBodySalary>
)
