/*
 * Holds the fetched list and its unread count, the count read from the key unread_count; either
 * field may be absent and then stays null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseApiTempSaveGetBody(
    val list: List<ResponseApiTempSaveGetBodyList>? = null,
    @SerialName("unread_count")
    val unreadCount: Int? = null
)
