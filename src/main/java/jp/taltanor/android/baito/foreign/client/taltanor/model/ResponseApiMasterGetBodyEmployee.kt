/*
 * Decodes one employee entry; each @SerialName annotation maps a snake_case JSON key to its
 * camelCase property.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiMasterGetBodyEmployee(

    @SerialName("employee_id")
    val employeeId: Int,

    @SerialName("employee_name")
    val employeeName: String
)
