package app.jobdetail

import java.util.Date

import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobGetBody
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.JobDetailFeature
import jp.taltanor.android.baito.foreign.model.JobDetailNationality
import jp.taltanor.android.baito.foreign.model.JobDetailTopImage
import jp.taltanor.android.baito.foreign.model.JobEntryFree
import jp.taltanor.android.baito.foreign.model.JobRequirementsFree
import jp.taltanor.android.baito.foreign.model.JobShop
import util.joinToMyString
import util.toDate

/**
 * Maps a job response body onto the JobDetail model; fields whose flag in the body is not 1 come
 * out null or empty.
 */
object JobDetailFactory {

    fun buildJobDetail(
        jobDetailV1: ResponseApiJobGetBody,
        jobStockCd: String
    ) = jobDetailV1.run {
        // readStatus always starts as NONE and workStartDay as the time of the call, whatever the
        // response holds.
        JobDetail(
            jobStockCd = jobStockCd,
            readStatus = ReadStatus.NONE,
            applyButtonType = if (x == 0) ApplyWayType.fromValue(k) else ApplyWayType.NONE,
            hasFavorite = y == 1,
            hasFreePass = (k0 ?: Int.MAX_VALUE) < 0,
            workStartDay = Date(),
            isRetried = z,
            isNightSchedule = e0,
            isSatisfiedWithHours = o0 != 1,
            topImages = if (f == 1) P.orEmpty()
                .map { JobDetailTopImage(it.a, it.b) }.toList() else emptyList(),
            title = "${if (B.isNullOrEmpty()) "" else "【$B】"}${if (C.isNullOrEmpty()) "" else C}",
            prefectureName = h0?.firstOrNull()?.a.orEmpty(),
            nearestStation = i0,
            foreignLanguage = c,
            foreignLanguageJ = X,
            foreignLanguageE = a,
            salary = l,
            salaryStartDay = if (s == 1) j0?.toDate() else null,
            dailySalary = if (s == 1) k0 else null,
            salaryDetails = E.orEmpty(),
            rcmNationList = g0.orEmpty()
                .map { JobDetailNationality(it.a, it.b) }.toList(),
            rcmCategoryList = l0.orEmpty().mapNotNull {
                // A feature is kept when either a or b is non-empty; note the model takes them in
                // swapped order, b then a.
                if ((it.a.isNullOrEmpty() && it.b.isNullOrEmpty()).not()) {
                    JobDetailFeature(it.b, it.a)
                } else {
                    null
                }
            }.toList(),
            employerType = b0,
            foreignLanguageMessage = N,
            japaneseOnlyMessage = O,
            salaryNote = U,
            subwayStart = if (g == 1) Q else null,
            autoStart = if (g == 1) R else null,
            microMinute = if (g == 1) S else null,
            microSecond = if (g == 1) T else null,
            initialSubwayMinute = V,
            salaryDetailList = D.orEmpty(),
            salaryOther = joinToMyString(
                "\n\n",
                c,
                if (E?.contains("昇給あり") == true) "◆昇給あり" else "",
                K,
                if (d.isEmpty()) "" else "◆支払い方法：$d",
                L,
                if (e.isEmpty()) "" else "◆交通費：$e",
                M
            ),
            holiday = E.orEmpty().toMutableList(),
            workTime = joinToMyString("\n\n", i, W),
            otherWorkingMessage = if (j == 1) joinToMyString(
                "\n\n", X, Y
            ) else null,
            socialInsuranceMessage = if (u == 1) joinToMyString("\n\n", Z, a0) else null,
            salaryPhoto = G.orEmpty(),
            salaryTopPhoto = J.orEmpty(),
            japaneseLevel = b0,
            englishLevel = if (v == 1) (I ?: emptyList()) else emptyList(),
            englishLevelDetail = if (v == 1) c0 else null,
            description = d0.orEmpty().mapNotNull { detail ->
                val isNotNull = detail.c != null
                // Only entries with c exactly 1 and some title or content survive; a null c drops
                // the entry.
                val isEnabled = (detail.c == 1)
                with(detail) {
                    if (isNotNull && isEnabled && (a.isNullOrEmpty() && b.isNullOrEmpty()).not()) {
                        JobRequirementsFree(title = a, content = b)
                    } else {
                        null
                    }
                }
            },
            shopList = h0.orEmpty().mapIndexed { index, prop ->
                JobShop(
                    number = index + 1,
                    shopName = prop.g,
                    small = joinToMyString(
                        "",
                        prop.h,
                        prop.i,
                        prop.j,
                        prop.k
                    ),
                    buildingName = prop.h,
                    reading = prop.i,
                    latitude = prop.b.toDoubleOrNull(),
                    longitude = prop.c.toDoubleOrNull(),
                    listImageUrl1 = prop.n,
                    postCode = joinToMyString("\n", prop.g, prop.l, prop.m),
                    address = prop.u.orEmpty(),
                    shopJobCd = prop.f,
                    kjShopCd = prop.a,
                    hasFreePass = if (m == 1) {
                        // With m set to 1, an r of "3" and an s of "Weekends" give
                        // "3日間程度\nWeekends"; an empty r contributes an empty string.
                        joinToMyString(
                            "\n",
                            if (prop.r.isNullOrEmpty()) "" else "${prop.r}日間程度",
                            prop.s
                        )
                    } else {
                        null
                    },
                    hasWorkingMessage = if (n == 1 && prop.e == 1) {
                        // The message shows only when both the top-level flag n and this shop's
                        // own e are 1.
                        prop.o
                    } else {
                        null
                    }
                )
            },
            hasFreeEntry = w == 1,
            freeEntry = f0.orEmpty().mapNotNull { entry ->
                val isNotNull = entry.c != null
                // Same filter as the requirement list: c must be 1 and a or b non-empty.
                val isEnabled = entry.c == 1
                with(entry) {
                    if (isNotNull && isEnabled && (a.isNullOrEmpty() && b.isNullOrEmpty()).not()) {
                        JobEntryFree(title = a, content = b)
                    } else {
                        null
                    }
                }
            },
            workPlaceId = t,
            searchTags = m0,
            searchTags2 = n0,
            tagItemList = mutableListOf<String>().apply {
                D?.also { addAll(it) }
                E?.also { addAll(it) }
                F?.also { addAll(it) }
                G?.also { addAll(it) }
                H?.also { addAll(it) }
                I?.also { addAll(it) }
            },
            mustBorrowMonitor = p0
        )
    }
}
