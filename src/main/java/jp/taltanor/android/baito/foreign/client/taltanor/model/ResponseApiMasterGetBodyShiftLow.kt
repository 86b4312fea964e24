/*
 * Decodes one shift entry from JSON by kotlinx.serialization.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * shiftId decodes as an Int, unlike the String IDs in the other response types.
 */
@Serializable
data class ResponseApiMasterGetBodyShiftLow(
    @SerialName("shift_id")
    val shiftId: Int, // シフト ID
    @SerialName("shift_name")
    val shiftName: String // シフト名
)
