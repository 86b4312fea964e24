/*
 * Holds one news item, decoded by kotlinx.serialization as an element of the news body's list.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode without error.
 */
@Serializable
data class ResponseApiNewsGetBodyList(
    val content: String? = null, // お知らせ本文
    val url: String? = null, // お知らせURL
    val date: String? = null, // お知らせ日時
)
