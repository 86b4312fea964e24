/*
 * Japanese-level entry decoded from master-data JSON, carrying an ID plus name, title and subtitle
 * text.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys are required and none may be null.
 */
@Serializable
data class ResponseApiMasterGetBodyJapaneseLevel(
    // 日本語レベルID
    @SerialName("japanese_level_id")
    val japaneseLevelId: Int,
    // 日本語レベル名
    @SerialName("japanese_level_name")
    val japaneseLevelName: String,
    // 日本語レベルタイトル
    @SerialName("japanese_level_title")
    val japaneseLevelTitle: String,
    // 日本語レベルサブタイトル
    @SerialName("japanese_level_subtitle")
    val japaneseLevelSubtitle: String,
)
