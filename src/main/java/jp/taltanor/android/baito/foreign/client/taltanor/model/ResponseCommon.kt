package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 応答エンティティ
 */
@Serializable
data class ResponseCommon(
    val code: Int,
    val messages: List<ResponseCommonMessages>? = null,
    @SerialName("new_release_url")
    val newReleaseUrl: String? = null
)
