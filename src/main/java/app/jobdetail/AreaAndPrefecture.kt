package app.jobdetail

import jp.taltanor.android.baito.foreign.model.Prefecture

/** A chosen area (master area_id) and prefecture; a null prefecture stands for the whole area. */
data class AreaAndPrefecture(
    val areaId: String,
    val prefecture: Prefecture?
)
