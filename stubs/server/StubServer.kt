// Stand-in for the app's API server: a small HTTP server on localhost (MockWebServer with its own
// Dispatcher) that serves every endpoint the app calls from the seed data, keeps each user's state
// (saved jobs, applies, browse history, search conditions) and checks auth_key as AuthInterceptor
// makes it.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class StubServer {
    /** The underlying server; it records every request (takeRequest, requestCount). */
    val mockWebServer = MockWebServer()
    private val seed = Seed()
    private val users = HashMap<String, User>()
    private val random = SecureRandom()
    private var seq = 0L

    /** Starts on a free port of 127.0.0.1 and returns the base URL for the app's Retrofit. */
    fun start(): String {
        mockWebServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        mockWebServer.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${mockWebServer.port}/v2/"
    }

    fun shutdown() = mockWebServer.shutdown()

    private class Saved(val seq: Long, var read: Boolean)
    private class Browse(val seq: Long, val time: LocalDateTime)
    private class Apply(val entryId: String, val job: Job, val shop: Shop, val time: LocalDateTime)

    private class User(val id: String, val secret: String) {
        val saved = HashMap<String, Saved>()
        val browsed = HashMap<String, Browse>()
        val applies = ArrayList<Apply>()
        /** Conditions posted to search_condition, oldest first. */
        val kept = ArrayList<JsonObject>()
        /** Conditions searched or kept, newest first, each once whatever its sort order. */
        val history = ArrayList<JsonObject>()
        fun addHistory(c: JsonObject) {
            history.removeAll { it - "sort_type" == c - "sort_type" }
            history.add(0, c)
            if (history.size > 50) history.removeAt(50)
        }
    }

    private class Refusal(val code: Int, val id: String, message: String) : Exception(message)

    private fun fail(message: String, id: String = "common"): Nothing = throw Refusal(1, id, message)

    private fun respond(body: Any? = null, code: Int = 0, messages: List<Pair<String, String>>? = null, status: Int = 200) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(obj("common" to obj("code" to code, "messages" to messages?.map { obj("id" to it.first, "message" to it.second) }),
                "body" to body).toString())

    @Synchronized
    private fun handle(r: RecordedRequest): MockResponse = try {
        val url = r.requestUrl!!
        val name = url.pathSegments.last()
        val text = r.body.clone().readUtf8()
        val b = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text) as JsonObject
        val user = user(r, name)
        // A call without user_id (the first ones of a fresh install) sees an empty user of its own.
        val u = user ?: User("", "")
        val q = { k: String -> url.queryParameter(k)?.takeIf { it.isNotBlank() } }
        when ("${r.method} $name") {
            "POST starting_check" -> startingCheck(user, b)
            "GET master" -> respond(seed.master)
            "GET master_station" -> respond(seed.station)
            "GET notice" -> respond(obj("list" to seed.content["notice"]))
            "GET news" -> respond(obj("list" to seed.content["news"]))
            "GET special_banner" -> respond(obj("list" to seed.content["special_banner"]))
            "GET seasonal_baito" -> respond(obj("list" to seasonal(q("area_id"))))
            "GET popular_brand" -> respond(obj("list" to popularBrands(q("area_id"))))
            "GET recommend" -> recommend(u, q("frame_id") ?: fail("frame_id がありません"), q("japanese_level_id")?.toIntOrNull() ?: -1,
                seed.job(q("job_stock_cd")), q("area_id"), q("prefecture_id"))
            "GET job_list_often_searched" -> oftenSearched(u)
            "POST job_list" -> jobList(u, b.cond(), b.int("page_no") ?: 1)
            "POST job_list_count" -> respond(obj("total_count" to search(b.cond()).size))
            "GET job" -> job(u, seed.job(q("job_stock_cd")) ?: fail("求人が見つかりません"))
            "GET browsing_job_history" -> browsingHistory(u)
            "GET temp_save" -> savedJobs(u, q("sort_type") ?: "save")
            "POST temp_save" -> {
                val j = seed.job(b.str("job_stock_cd")) ?: fail("求人が見つかりません")
                if (j.jobStockCd !in u.saved) u.saved[j.jobStockCd] = Saved(++seq, false)
                respond()
            }
            "DELETE temp_save" -> { u.saved.remove(q("job_stock_cd") ?: fail("job_stock_cd がありません")); respond() }
            "GET custom_entry_form" -> respond(seed.form(seed.job(q("job_stock_cd")) ?: fail("求人が見つかりません")))
            "POST apply" -> apply(u, b)
            "GET apply_history" -> applyHistory(u)
            "GET apply_tel" -> applyTel(seed.job(q("job_stock_cd")) ?: fail("求人が見つかりません"), q("shop_cd"))
            "GET search_condition" -> keptCondition(u)
            "POST search_condition" -> { u.kept += b; u.addHistory(b); respond() }
            "GET search_condition_history" -> page(u.history, q("page_no")?.toIntOrNull() ?: 1) { list, next ->
                respond(obj("list" to list.map { obj("condition" to it, "search_display_text" to seed.displayText(it)) }, "next_page" to next))
            }
            else -> respond(code = 1, messages = listOf("common" to "${r.method} ${url.encodedPath} はありません"), status = 404)
        }
    } catch (e: Refusal) {
        respond(code = e.code, messages = listOf(e.id to e.message!!))
    } catch (e: RuntimeException) {
        // A body that is not the JSON object the endpoint takes.
        respond(code = 1, messages = listOf("common" to e.toString()), status = 400)
    }

    /** The caller's user when user_id is sent, after checking auth_key against that user's secret. */
    private fun user(r: RecordedRequest, name: String): User? {
        val id = r.getHeader("user_id") ?: return null
        // An id this server never issued (its data was reset) starts over at starting_check.
        val u = users[id] ?: if (name == "starting_check") return null else throw Refusal(2, "auth_key", "認証に失敗しました")
        val time = r.getHeader("device_time")
        val nonce = r.getHeader("nonce")
        if (time == null || nonce == null || r.getHeader("auth_key") != sha256("Q6k8KfSp" + u.secret + time + nonce))
            throw Refusal(2, "auth_key", "認証に失敗しました")
        return u
    }

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun startingCheck(known: User?, b: JsonObject): MockResponse {
        val user = known ?: User("U%06d".format(users.size + 1), ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) })
            .also { users[it.id] = it }
        val version = seed.content.int("master_version")!!
        val stationVersion = seed.content.int("station_master_version")!!
        return respond(obj("master_update_flg" to (b.int("master_version") != version),
            "station_master_update_flg" to (b.int("station_master_version") != stationVersion),
            "master_version" to version, "station_master_version" to stationVersion,
            "user_id" to user.id.takeIf { known == null }, "user_secret" to user.secret.takeIf { known == null }))
    }

    private fun JsonObject.cond() = this["condition"] as? JsonObject ?: JsonObject(emptyMap())

    private fun search(c: JsonObject) = seed.jobs.filter { !it.expired && seed.matches(it, c) }

    /** The job lists' sort_type: a SortType name or its number in this order. */
    private fun sorted(list: List<Job>, sort: String?, u: User): List<Job> {
        val key = sort?.toIntOrNull()?.let { SORTS.getOrNull(it - 1) } ?: sort?.lowercase()
        return when (key) {
            "new" -> list.sortedBy { it.postedDaysAgo }
            "hourly", "daily", "monthly" -> {
                val kind = (SORTS.indexOf(key) - 1).toString()
                list.sortedWith(compareBy<Job> { it.salaryKindId != kind }.thenByDescending { it.wage })
            }
            "wage" -> list.sortedByDescending { it.hourlyWage }
            "deadline" -> list.sortedBy { it.entryEndDays }
            "save" -> list.sortedByDescending { u.saved[it.jobStockCd]?.seq ?: 0 }
            else -> list
        }
    }

    private fun <T> page(all: List<T>, pageNo: Int, build: (List<T>, Int) -> MockResponse): MockResponse {
        val page = pageNo.coerceAtLeast(1)
        return build(all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE), if (page * PAGE_SIZE < all.size) page + 1 else 0)
    }

    private fun date(days: Int) = LocalDate.now().plusDays(days.toLong()).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    private fun image(j: Job, n: Int) = "https://img.jobs.example/jobs/${j.jobStockCd}/$n.jpg"

    /** The job card (ResponseJob) for its first shop. */
    private fun card(j: Job) = obj(
        "job_stock_cd" to j.jobStockCd, "company_name" to j.companyName, "shop_name" to j.shop[0].name,
        "recruitment_occupation_name" to j.recruitmentOccupationName, "recruitment_appeal_point" to j.recruitmentAppealPoint,
        "image_url" to image(j, 1), "salary" to j.salary, "shift" to j.shift, "employee" to seed.name("employee", j.employeeId),
        "station" to j.shop[0].station, "entry_end_date" to date(j.entryEndDays), "entry_limit_days" to j.entryEndDays.takeIf { it >= 0 },
        "japanese_level_id" to j.japaneseLevelId, "apply_way_type" to j.applyWayType)

    /** NONE 0, NEW 1 (new and not yet opened), READ 2 (opened). */
    private fun readStatus(u: User, j: Job) = if (j.jobStockCd in u.browsed) 2 else if (j.isNew) 1 else 0

    private fun clip(u: User, j: Job) = if (j.jobStockCd in u.saved) 1 else 0

    /** A list row with those of the keys that the endpoint's model has. */
    private fun row(u: User, j: Job, keys: List<String>, vararg extra: Pair<String, Any?>): JsonObject {
        val all = obj("new_read_status" to readStatus(u, j), "clip_flg" to clip(u, j), "job" to card(j),
            "occupation1_name" to seed.occupationName(j, 1), "occupation2_name" to seed.occupationName(j, 2),
            "shop1_location_prefecture_name" to seed.place[seed.prefectureOf(j.shop[0])],
            "shop1_location_city_name" to seed.place[seed.cityOf(j.shop[0])],
            "station_other_flg" to if (j.shop.sumOf { it.routeId.size } > 1) 1 else 0, "view_station" to j.shop[0].station)
        return JsonObject(all.filterKeys { it in keys } + obj(*extra))
    }

    private fun jobList(u: User, c: JsonObject, pageNo: Int): MockResponse {
        if (pageNo <= 1) u.addHistory(c)
        val found = sorted(search(c), c.str("sort_type"), u)
        return page(found, pageNo) { list, next ->
            respond(obj("list" to list.map { row(u, it, LIST_KEYS) }, "total_count" to found.size,
                "search_display_text" to seed.displayText(c), "next_page" to next))
        }
    }

    /** Jobs of the user's latest search (all jobs before any), newest first. */
    private fun oftenSearched(u: User): MockResponse {
        val found = search(u.history.firstOrNull() ?: JsonObject(emptyMap())).sortedBy { it.postedDaysAgo }
        return respond(obj("list" to found.take(10).map { row(u, it, LIST_KEYS + "station_other_flg" + "view_station") },
            "new_count" to found.count { it.isNew }))
    }

    /**
     * Jobs for a frame: open ones the user can do with the given Japanese level (-1 = unknown) and
     * has not applied to, near the given prefecture (else area, else anywhere), like the given job first.
     */
    private fun recommend(u: User, frame: String, level: Int, like: Job?, area: String?, pref: String?): MockResponse {
        val open = seed.jobs.filter { j -> !j.expired && j != like && u.applies.none { it.job == j } }
        val fit = open.filter { level < 0 || it.japaneseLevelId <= level }.ifEmpty { open }
        val near = fit.filter { j -> j.shop.any { seed.prefectureOf(it) == pref } }
            .ifEmpty { fit.filter { j -> j.shop.any { seed.areaOfPref[seed.prefectureOf(it)] == area } } }.ifEmpty { fit }
        val ranked = near.sortedWith(compareByDescending<Job> { like != null && under(it.occupationId, like.occupationId.substringBefore("-")) }
            .thenBy { it.postedDaysAgo })
        return respond(obj("list" to ranked.take(10).map {
            row(u, it, listOf("clip_flg", "station_other_flg", "job", "new_read_status", "view_station"),
                "tracking_url" to "https://jobs.example/track?frame=$frame&job=${it.jobStockCd}")
        }))
    }

    private fun names(master: String, ids: List<Int>) = ids.mapNotNull { seed.name(master, it) }

    private fun job(u: User, j: Job): MockResponse {
        u.browsed[j.jobStockCd] = Browse(++seq, LocalDateTime.now())
        u.saved[j.jobStockCd]?.read = true
        val n = j.jobStockCd.filter { it.isDigit() }.toInt()
        val level = seed.master.arr("japanese_level").first { it.int("japanese_level_id") == j.japaneseLevelId }
        val occupation3 = seed.occupation[j.occupationId]
        val description = "${j.companyName}が運営する店舗での${occupation3}のお仕事です。${j.recruitmentAppealPoint}。研修があるので初めての方も安心です。"
        return respond(obj(
            "employee" to seed.name("employee", j.employeeId), "recruitment_name" to "${j.shop[0].name} ${j.recruitmentOccupationName}",
            "salary" to j.salary, "payment_type_name" to if (4 in j.welfareId) "日払い・週払いOK" else "月払い",
            "travel_expenses_supply" to if (4 in j.accessId) "交通費支給（規定あり）" else "交通費なし",
            "job_img_show_flg" to 1, "kokogashiritai_show_flg" to 0, "gauge_show_flg" to 1,
            "period" to names("period", j.periodId).joinToString("・"), "shift_show_flg" to 1,
            "apply_way_type" to j.applyWayType, "japanese_level_id" to j.japaneseLevelId, "examination_show_flg" to 0,
            "homepage_show_flg" to 1, "tel_reception_time_flg" to 1, "location_label" to "勤務地", "call_note_available_flg" to 0,
            "entry_tel_no" to j.shop[0].tel, "entry_limit_date_show_flg" to 1, "business_description" to "${occupation3}（${j.companyName}）",
            "day_of_week_show_flg" to 1, "welfare_show_flg" to 1, "access2_show_flg" to 0,
            "apply_cmp_flg" to if (u.applies.any { it.job == j }) 1 else 0, "clip_flg" to clip(u, j), "client_cd" to j.clientCd,
            "company_name" to j.companyName, "recruitment_occupation_name" to j.recruitmentOccupationName,
            "recruitment_appeal_point" to j.recruitmentAppealPoint,
            "feature_icon_job" to names("popular", j.popularConditionId),
            "feature_icon_salary" to listOfNotNull(seed.name("salary_kind", j.salaryKindId), seed.name("welfare", 4).takeIf { 4 in j.welfareId }),
            "feature_icon_access" to names("access", j.accessId),
            "feature_icon_week" to names("holiday", j.holidayId) + names("working_timezone", j.workingTimezoneId),
            "feature_icon_application_requirements" to names("experience", j.experienceId) + level.str("japanese_level_title"),
            "feature_icon_welfare" to names("welfare", j.welfareId),
            "job_message_title" to "採用担当より", "job_message_content" to "${j.recruitmentAppealPoint}。一緒に働きましょう！",
            "job_img" to listOf(obj("url" to image(j, 1), "caption" to j.shop[0].name), obj("url" to image(j, 2), "caption" to "${j.recruitmentOccupationName}の仕事風景")),
            "gauge_age" to n % 5 + 1, "gauge_personality" to (n + 2) % 5 + 1, "gauge_sex" to (n + 1) % 5 + 1, "gauge_member_count" to (n + 3) % 5 + 1,
            "job_offer_content" to description, "shift" to j.shift,
            "working_timezone" to names("working_timezone", j.workingTimezoneId).joinToString("・"),
            "day_of_week" to names("holiday", j.holidayId).joinToString("・"), "holiday" to names("holiday", j.holidayId).joinToString("・"),
            "application_requirements_note" to "日本語レベル：${level.str("japanese_level_name")}（${level.str("japanese_level_title")}）",
            "welfare_note" to names("welfare", j.welfareId).joinToString("・"),
            "free_detail" to listOf(obj("title" to "仕事内容", "content" to description, "show_flg" to 1)),
            "free_entry" to listOf(obj("title" to "応募後の流れ", "content" to "応募後、3日以内にお店から連絡があります。", "show_flg" to 1)),
            "international_student" to j.internationalStudent.map { obj("nationality" to it.nationality, "member_count" to it.memberCount) },
            "shop" to j.shop.map { s ->
                obj("shop_name" to s.name, "location_lat" to s.lat.toString(), "location_lng" to s.lng.toString(),
                    "examination_show_flg" to 0, "homepage_show_flg" to 1, "hp_url" to "https://jobs.example/shop/${s.shopCd}",
                    "shop_cd" to s.shopCd, "location_shop_name" to s.name,
                    "location_prefecture_name" to seed.place[seed.prefectureOf(s)], "location_city_name" to seed.place[seed.cityOf(s)],
                    "location_address1" to s.address.removePrefix("${seed.place[seed.prefectureOf(s)]}${seed.place[seed.cityOf(s)]}"), "route" to s.station, "tel_reception_time" to "10:00〜18:00",
                    "contact_note" to "採用担当", "feature_icon_access" to names("access", j.accessId))
            },
            "station" to j.shop[0].station, "entry_end_date" to date(j.entryEndDays), "entry_limit_days" to j.entryEndDays,
            "icon" to listOf(obj("url" to "https://img.jobs.example/icon/japanese_level_${j.japaneseLevelId}.png", "caption" to level.str("japanese_level_name"))),
            "occupation1_name" to seed.occupationName(j, 1), "occupation2_name" to seed.occupationName(j, 2), "invisible_flg" to 0,
            "share_content" to "${j.recruitmentOccupationName}｜${j.shop[0].name} https://jobs.example/job/${j.jobStockCd}"))
    }

    private fun browsingHistory(u: User): MockResponse {
        val format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
        val list = u.browsed.entries.sortedByDescending { it.value.seq }.mapNotNull { (cd, b) ->
            seed.job(cd)?.let { row(u, it, listOf("clip_flg", "job"), "browsing_datetime" to b.time.format(format)) }
        }
        return respond(obj("total_count" to list.size, "list" to list))
    }

    private fun savedJobs(u: User, sort: String): MockResponse {
        val jobs = sorted(u.saved.keys.mapNotNull { seed.job(it) }, sort, u)
        return respond(obj("list" to jobs.map {
            row(u, it, listOf("job", "occupation1_name", "occupation2_name"),
                "entryable_flg" to if (it.expired) 0 else 1, "new_read_status" to if (u.saved[it.jobStockCd]!!.read) 2 else 1)
        }, "unread_count" to u.saved.values.count { !it.read }))
    }

    private fun keptCondition(u: User): MockResponse {
        // The condition kept most often, the latest of those on a tie; no body before any is kept.
        val often = u.kept.asReversed().maxByOrNull { c -> u.kept.count { it == c } }
        return respond(often?.let { obj("condition" to it, "search_display_text" to seed.displayText(it)) })
    }

    private fun seasonal(area: String?) = seed.content["seasonal_baito"].let { it as JsonArray }.filterIsInstance<JsonObject>()
        .filter { item -> seed.jobs.any { !it.expired && seed.matches(it, obj("freeword" to item.str("keyword"), "area_top" to area)) } }

    /** The brands (shop names up to the first space) with the most open jobs in the area. */
    private fun popularBrands(area: String?) = seed.jobs
        .filter { j -> !j.expired && (area == null || j.shop.any { seed.areaOfPref[seed.prefectureOf(it)] == area }) }
        .groupBy { it.shop[0].name.substringBefore(" ") }.entries.sortedByDescending { it.value.size }.take(8)
        .map { (brand, jobs) -> obj("name" to brand, "image_url" to "https://img.jobs.example/brand/${jobs[0].clientCd}.png", "keyword" to brand) }

    private fun applyTel(j: Job, shopCd: String?): MockResponse {
        if (j.applyWayType and 2 == 0) fail("電話応募を受け付けていない求人です")
        val shop = if (shopCd == null) j.shop[0] else j.shop.firstOrNull { it.shopCd == shopCd } ?: fail("店舗が見つかりません")
        return respond(obj("tel" to shop.tel))
    }

    private fun apply(u: User, b: JsonObject): MockResponse {
        val errors = ArrayList<Pair<String, String>>()
        fun need(k: String, label: String, ok: (String) -> Boolean = { true }) {
            val v = b.str(k)
            if (v == null) errors += k to "${label}を入力してください" else if (!ok(v)) errors += k to "${label}を正しく入力してください"
        }
        val targets = b.arr("job_stock_cd_list").map { t -> (seed.job(t.str("job_stock_cd")) ?: fail("求人が見つかりません")) to t.strs("entry_shop_cd_list") }
        if (targets.isEmpty()) fail("応募する求人がありません")
        val checkFlg = b.int("check_flg") ?: fail("check_flg がありません")
        for ((j, shops) in targets) {
            if (j.expired) errors += "common" to "「${j.recruitmentOccupationName}」の応募受付は終了しました"
            if (j.applyWayType and 1 == 0) errors += "common" to "「${j.recruitmentOccupationName}」はアプリからの応募を受け付けていません"
            if (shops.isEmpty()) errors += SHOP to "応募する店舗を選択してください"
            for (cd in shops) when {
                j.shop.none { it.shopCd == cd } -> errors += SHOP to "店舗が見つかりません"
                u.applies.any { it.job == j && it.shop.shopCd == cd } -> errors += "common" to "この店舗にはすでに応募しています"
            }
        }
        need("name", "氏名") { it.length <= 50 }
        need("name_kana", "フリガナ") { it.matches(Regex("[ぁ-ゖァ-ヺー・\\s\u3000]+")) }
        need("mail_address", "メールアドレス") { it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) }
        need("birthday_date", "生年月日") { runCatching { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()?.isBefore(LocalDate.now()) == true }
        need("sex", "性別")
        need("tel", "電話番号") { it.replace("-", "").matches(Regex("0\\d{9,10}")) }
        need("job_id", "職業") { seed.name("job", it) != null }
        need("prefecture_id", "都道府県") { it in seed.applyCities }
        need("city_id", "市区町村") { it in seed.applyCities[b.str("prefecture_id")].orEmpty() }
        b.str("zip_cd")?.let { if (!it.replace("-", "").matches(Regex("\\d{7}"))) errors += "zip_cd" to "郵便番号を正しく入力してください" }
        val form = seed.form(targets[0].first)
        for ((flag, keys, label) in FORM_FIELDS) if (form.int(flag) == 1) keys.filter { b.str(it) == null }.forEach { errors += it to "${label}を入力してください" }
        for (list in listOf("questionnaire", "interview")) {
            val answers = b.arr("${list}_list").associate { it.int("question_no") to it.strs("answer").filter(String::isNotBlank) }
            for (qn in form.arr("${list}_list").filter { it.int("question_view_flg") == 1 }) {
                val id = "$list.${qn.int("question_no")}"
                val a = answers[qn.int("question_no")].orEmpty()
                val choices = qn.strs("question_choice_list")
                val max = mapOf("4" to 50, "5" to 200, "6" to 500)[qn.str("question_type")]
                when {
                    a.isEmpty() && qn.int("require_flg") == 1 -> errors += id to "「${qn.str("question_title")}」に回答してください"
                    max == null && !choices.containsAll(a) -> errors += id to "選択肢から選んでください"
                    max != null && a.any { it.length > max } -> errors += id to "${max}文字以内で入力してください"
                    !a.containsAll(qn.strs("question_require_list")) -> errors += id to "「${qn.strs("question_require_list").joinToString()}」を選んでください"
                }
            }
        }
        if (errors.isNotEmpty()) return respond(code = 10, messages = errors)
        if (checkFlg == 1) return respond(obj())
        val entryId = "E%06d".format(++seq)
        for ((j, shops) in targets) shops.forEach { cd -> u.applies += Apply(entryId, j, j.shop.first { it.shopCd == cd }, LocalDateTime.now()) }
        return respond(obj("entry_id" to entryId))
    }

    private fun applyHistory(u: User): MockResponse {
        val format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val list = u.applies.asReversed().map { a ->
            val j = a.job
            obj("job_stock_cd" to j.jobStockCd, "shop_name" to a.shop.name, "entry_datetime" to a.time.format(format),
                "salary" to j.salary, "shift" to j.shift, "employee" to seed.name("employee", j.employeeId),
                "japanese_level_id" to j.japaneseLevelId, "client_shop_cd" to a.shop.shopCd, "client_cd" to j.clientCd,
                "recruitment_occupation_name" to j.recruitmentOccupationName, "recruitment_appeal_point" to j.recruitmentAppealPoint,
                "image_url" to image(j, 1), "station" to a.shop.station, "entry_end_date" to date(j.entryEndDays),
                "entry_limit_days" to j.entryEndDays.takeIf { it >= 0 })
        }
        return respond(obj("total_count" to list.size, "question_list" to seed.content["question_list"], "list" to list))
    }

    companion object {
        /** The System property holding the app's API base URL. */
        const val BASE_URL_PROPERTY = "foreign.api.baseUrl"
        const val PAGE_SIZE = 10
        private const val SHOP = "entry_shop_cd_list"
        private val SORTS = listOf("osusume", "new", "hourly", "daily", "monthly", "save", "wage", "deadline")
        private val LIST_KEYS = listOf("new_read_status", "clip_flg", "job", "occupation1_name", "occupation2_name",
            "shop1_location_prefecture_name", "shop1_location_city_name")
        private val FORM_FIELDS = listOf(
            Triple("address1_require_flg", listOf("address"), "住所"), Triple("address2_require_flg", listOf("address2"), "建物名"),
            Triple("response_time_require_flg", listOf("contact_time_from", "contact_time_to"), "連絡可能な時間帯"),
            Triple("educational_background_require_flg", listOf("educational_background"), "学歴"),
            Triple("self_pr_require_flg", listOf("self_pr"), "自己PR"), Triple("career_require_flg", listOf("career"), "職歴"),
            Triple("period_require_flg", listOf("workable_period"), "勤務可能な期間"),
            Triple("timezone_required_flg", listOf("workable_timezone_from", "workable_timezone_to"), "勤務可能な時間帯"))

        /** Starts a server and points the app at it through the System property [BASE_URL_PROPERTY]. */
        @JvmStatic
        fun startAndConfigure(): StubServer = StubServer().also { System.setProperty(BASE_URL_PROPERTY, it.start()) }
    }
}
