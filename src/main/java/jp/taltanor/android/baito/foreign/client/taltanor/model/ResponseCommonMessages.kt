package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * レスポンス メッセージ部分
 * @property id ID
 * @property message メッセージ
 */
@Serializable
data class ResponseCommonMessages (
    val id: String? = null,
    val message: String? = null
)
