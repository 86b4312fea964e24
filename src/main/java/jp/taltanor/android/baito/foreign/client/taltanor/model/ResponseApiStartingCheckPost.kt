package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * 起動チェックAPIのレスポンス
 *
 * @param common 共通
 * @param body ボディ
 */
@Serializable
data class ResponseApiStartingCheckPost(
    val common: ResponseCommon? = null,
    val body: ResponseApiStartingCheckPostBody? = null
)
