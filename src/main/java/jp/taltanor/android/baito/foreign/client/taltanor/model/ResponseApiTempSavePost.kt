package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * 一時保存時の登録情報
 * @property common 共通応答
 */
@Serializable
data class ResponseApiTempSavePost (
    val common: ResponseCommon? = null
)
