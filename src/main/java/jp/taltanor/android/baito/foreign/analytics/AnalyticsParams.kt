/*
 * Builds the analytics label strings for job listings, job summaries, job details, applications
 * and search conditions. Each builder gathers its source fields into a map keyed by LabelKey, or
 * by plain parameter names for search, and hands it to a joiner. joinLabels drops the null entries
 * and joins the rest as "label=value" pairs. Entries keep the order in which they were written,
 * because mapOf keeps insertion order.
 */
package jp.taltanor.android.baito.foreign.analytics

import android.os.Build
import app.ext.FormValueBinder
import app.jobdetail.ApplyTelState
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * Each present field becomes one pair, and a null field leaves its pair out.
 */
fun buildJobLabels(
    jobCassette: JobCassette
): String {
    return joinLabels(
        mapOf(
            LabelKey.JOBTYPE_L to jobCassette.occupation1Name,
            LabelKey.JOBTYPE_M to jobCassette.occupation2Name,
            LabelKey.JOB_REGION to jobCassette.locationPrefectureName,
            LabelKey.JOB_CITY to jobCassette.locationCityName,
            LabelKey.JOB_ID to jobCassette.jobStockCd
        )
    )
}

fun buildSearchParams(
    condition: UserSearchCondition,
    stations: List<String>,
    areas: List<String>,
    lines: List<String>
): String {
    // Every empty list becomes null instead of an empty string, so FormValueBinder.join receives
    // one consistent "no value" case. Non-empty lists are joined with '_', so stations ["A", "B"]
    // give "A_B".
    return FormValueBinder.join(
        "&", mapOf(
            "locationList" to condition.addressWithDistance,
            "japanese" to condition.selectedJapaneseLevelName.keys.takeIf { it.isNotEmpty() }
                ?.joinToString("_"),
            "railway" to stations.takeIf { it.isNotEmpty() }?.joinToString("_"),
            "area" to areas.takeIf { it.isNotEmpty() }?.joinToString("_"),
            "jobtype" to lines.takeIf { it.isNotEmpty() }?.joinToString("_"),
            "kodawari" to condition.searchKey,
            "search_keyword" to condition.freeword,
        )
    )
}

/**
 * Only the first location supplies the region and city. If locations is empty, both pairs are
 * omitted.
 */
fun buildJobSummaryLabels(
    applyTelState: ApplyTelState
): String {
    return joinLabels(
        mapOf(
            LabelKey.JOBTYPE_L to applyTelState.occupation1Name,
            LabelKey.JOBTYPE_M to applyTelState.occupation2Name,
            LabelKey.JOB_REGION to applyTelState.locations.firstOrNull()?.prefectureName,
            LabelKey.JOB_CITY to applyTelState.locations.firstOrNull()?.cityName,
            LabelKey.JOB_ID to applyTelState.jobStockCd
        )
    )
}

/**
 * Region and city come from the first shop only. An empty shop list omits both pairs.
 */
fun buildJobDetailLabels(
    detail: JobDetail
): String {
    return joinLabels(
        mapOf(
            LabelKey.JOBTYPE_L to detail.occupation1Name,
            LabelKey.JOBTYPE_M to detail.occupation2Name,
            LabelKey.JOB_REGION to detail.shop.firstOrNull()?.getLocationPrefectureName(),
            LabelKey.JOB_CITY to detail.shop.firstOrNull()?.getLocationCityName(),
            LabelKey.JOB_ID to detail.jobStockCd
        )
    )
}

/**
 * Extends the job-detail labels with the OS and the entry id. A Build.VERSION.RELEASE of "14"
 * gives the OS value "Android14". A null entryId drops the ENTRY_ID pair.
 */
fun buildApplyLabels(
    detail: JobDetail,
    entryId: String?
): String {
    return joinLabels(
        mapOf(
            LabelKey.JOBTYPE_L to detail.occupation1Name,
            LabelKey.JOBTYPE_M to detail.occupation2Name,
            LabelKey.JOB_REGION to detail.shop.firstOrNull()?.getLocationPrefectureName(),
            LabelKey.JOB_CITY to detail.shop.firstOrNull()?.getLocationCityName(),
            LabelKey.JOB_ID to detail.jobStockCd,
            LabelKey.OS to "Android${Build.VERSION.RELEASE}",
            LabelKey.ENTRY_ID to entryId
        )
    )
}

// Joins the labels that have a value as "label=value" pairs separated by '&'.
fun joinLabels(params: Map<LabelKey, String?>): String {
    // Filtering happens before formatting, so no "label=null" text can appear. For example,
    // JOBTYPE_L="A" with JOB_ID=null yields only the JOBTYPE_L pair.
    return params.mapNotNull { (key, value) ->
        if (value != null) {
            key to value
        } else {
            null
        }
    }.toMap()
        .map { (key, value) -> "${key.label()}=$value" }
        .joinToString(separator = "&")
}
