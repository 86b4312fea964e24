package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * おしらせ一覧取得APIのレスポンス<br>
 *
 */
@Serializable
data class ResponseApiNoticeListGet(
    val common: ResponseCommon? = null, // 共通部分のレスポンス

    val body: ResponseApiNoticeListGetBody? = null,
)
