/*
 * Serializable job-list request carrying an optional search condition and page number.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so RequestApiJobList() needs no arguments.
 */
@Serializable
data class RequestApiJobList(
    val condition: SearchCondition? = null,
    @SerialName("page_no")
    val pageNo: Int? = null,
)
