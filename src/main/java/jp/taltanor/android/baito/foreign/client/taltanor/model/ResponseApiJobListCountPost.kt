package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/** 求人件数取得 */
@Serializable
data class ResponseApiJobListCountPost(
    val common: ResponseCommon? = null,
    val body: ResponseApiJobListCountPostBody? = null,
)
