/*
 * Holds one job record decoded with kotlinx.serialization, mapping the JSON's snake_case keys onto
 * camelCase properties through @SerialName.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object missing any key, or sending an
 * explicit null, still decodes. For example, a body with only job_stock_cd leaves the other
 * thirteen fields null. entryEndDate stays a raw string, and callers must parse it themselves.
 */
@Serializable
data class ResponseJob(
    @SerialName("job_stock_cd") val jobStockCd: String? = null,
    @SerialName("company_name") val companyName: String? = null,
    @SerialName("shop_name") val shopName: String? = null,
    @SerialName("recruitment_occupation_name") val recruitmentOccupationName: String? = null,
    @SerialName("recruitment_appeal_point") val recruitmentAppealPoint: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("salary") val salary: String? = null,
    @SerialName("shift") val shift: String? = null,
    @SerialName("employee") val employee: String? = null,
    @SerialName("station") val station: String? = null,
    @SerialName("entry_end_date") val entryEndDate: String? = null,
    @SerialName("entry_limit_days") val entryLimitDays: Int? = null,
    @SerialName("japanese_level_id") val japaneseLevelId: Int? = null,
    @SerialName("apply_way_type") val applyWayType: Int? = null,
)
