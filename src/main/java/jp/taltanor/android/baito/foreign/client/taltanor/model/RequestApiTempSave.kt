/*
 * Request body with one required string code, serialized under the key job_stock_cd.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestApiTempSave(
    @SerialName("job_stock_cd")
    val jobStockCd: String,
)
