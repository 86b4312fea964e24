/*
 * One entry of the access master as the master API sends it; MasterDataDaoImpl stores each as an
 * access table row with its list index as order.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required: a JSON entry missing access_id or access_name fails to decode.
 */
@Serializable
data class ResponseApiMasterGetBodyAccess(
    @SerialName("access_id")
    val accessId: Int,
    @SerialName("access_name")
    val accessName: String,
)
