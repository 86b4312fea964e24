/*
 * Request body carrying two optional integer version numbers, each null by default and sent under
 * a snake_case key.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestApiStartingCheck(
    @SerialName("master_version")
    val masterVersion: Int? = null,
    @SerialName("station_master_version")
    val stationMasterVersion: Int? = null,
)
