// Stand-in for the app's API server: the seed data (server/seed/*.json on the class path) and the
// job search over it, used by StubServer.
package server

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@Serializable
internal class Shop(
    val shopCd: String, val name: String, val areaId: String, val routeId: List<String>,
    val lat: Double, val lng: Double, val station: String, val address: String, val tel: String,
)

@Serializable
internal class Student(val nationality: String, val memberCount: Int)

/** A job of the seed; the feature lists carry the same keys as the search condition. */
@Serializable
internal class Job(
    val jobStockCd: String, val clientCd: String, val companyName: String, val occupationId: String,
    val recruitmentOccupationName: String, val recruitmentAppealPoint: String,
    val salaryKindId: String, val wage: Int, val salary: String, val shift: String,
    val employeeId: Int, val japaneseLevelId: Int,
    val periodId: List<Int>, val workingTimezoneId: List<Int>, val popularConditionId: List<Int>,
    val experienceId: List<Int>, val holidayId: List<Int>, val accessId: List<Int>, val welfareId: List<Int>,
    /** Bit 1: apply by the in-app form, bit 2: apply by phone. */
    val applyWayType: Int,
    /** Days from today to the entry deadline; negative means the entry has closed. */
    val entryEndDays: Int,
    val postedDaysAgo: Int, val form: String,
    val internationalStudent: List<Student>, val shop: List<Shop>,
) {
    val expired get() = entryEndDays < 0
    val isNew get() = postedDaysAgo <= 3
    val hourlyWage get() = when (salaryKindId) { "2" -> wage / 8; "3" -> wage / 160; else -> wage }
    fun features(key: String): List<Int> = when (key) {
        "period_id" -> periodId; "working_timezone_id" -> workingTimezoneId
        "popular_condition_id" -> popularConditionId; "experience_id" -> experienceId
        "holiday_id" -> holidayId; "access_id" -> accessId; "welfare_id" -> welfareId
        else -> emptyList()
    }
}

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray(v.map(::json))
    else -> error("not a JSON value: $v")
}

/** A JSON object of the given pairs, leaving out null values as the app's Json leaves out defaults. */
internal fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.filter { it.second != null }.associate { it.first to json(it.second) })

internal fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
internal fun JsonObject.int(k: String) = str(k)?.toIntOrNull()
internal fun JsonObject.arr(k: String) = (this[k] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
internal fun JsonObject.strs(k: String) = (this[k] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

/** A dashed id lies under another when it is the same or extends it by more segments. */
internal fun under(id: String, parent: String) = id == parent || id.startsWith("$parent-")

internal class Seed {
    @OptIn(ExperimentalSerializationApi::class)
    private val format = Json { ignoreUnknownKeys = true; namingStrategy = JsonNamingStrategy.SnakeCase }

    private fun load(name: String): JsonElement {
        val stream = Seed::class.java.classLoader!!.getResourceAsStream("server/seed/$name") ?: error("seed $name missing")
        return Json.parseToJsonElement(stream.bufferedReader().use { it.readText() })
    }

    val master = load("master.json") as JsonObject
    val station = load("master_station.json") as JsonObject
    val content = load("content.json") as JsonObject
    val jobs: List<Job> = format.decodeFromJsonElement(load("jobs.json"))
    private val jobByCd = jobs.associateBy { it.jobStockCd }

    /** Names of the area tree (prefecture, city, section, spot), the occupations and the station master by id. */
    val place = HashMap<String, String>()
    val areaOfPref = HashMap<String, String>()
    val areaName = HashMap<String, String>()
    val applyCities = HashMap<String, Set<String>>()
    val occupation = HashMap<String, String>()
    val route = HashMap<String, String>()

    /** The flat masters by name ("employee", "welfare"...), each id to name. */
    val names: Map<String, Map<String, String>> =
        listOf("japanese_level", "distance", "employee", "period", "working_timezone", "popular", "experience",
            "holiday", "access", "welfare", "job", "salary_kind").associateWith { k ->
            master.arr(k).associate { it.str("${k}_id")!! to it.str("${k}_name")!! }
        }
    val salaryName = master.arr("salary_kind").flatMap { kind ->
        kind.arr("salary").map { "${kind.str("salary_kind_id")}:${it.str("salary_id")}" to it.str("salary_name")!! }
    }.toMap()

    init {
        for (area in master.arr("area")) {
            areaName[area.str("area_id")!!] = area.str("area_name")!!
            for (pref in area.arr("prefecture")) {
                val pid = pref.str("prefecture_id")!!
                place[pid] = pref.str("prefecture_name")!!
                areaOfPref[pid] = area.str("area_id")!!
                applyCities[pid] = pref.arr("apply_city").map { it.str("city_id")!! }.toSet()
                for (city in pref.arr("city")) {
                    place[city.str("city_id")!!] = city.str("city_name")!!
                    for (sec in city.arr("section")) {
                        place[sec.str("section_id")!!] = sec.str("section_name")!!
                        sec.arr("spot").forEach { place[it.str("spot_id")!!] = it.str("spot_name")!! }
                    }
                }
            }
        }
        for (o1 in master.arr("occupation")) {
            occupation[o1.str("occupation1_id")!!] = o1.str("occupation1_name")!!
            for (o2 in o1.arr("occupation2")) {
                occupation[o2.str("occupation2_id")!!] = o2.str("occupation2_name")!!
                o2.arr("occupation3").forEach { occupation[it.str("occupation3_id")!!] = it.str("occupation3_name")!! }
            }
        }
        for (pref in station.arr("prefecture")) {
            route[pref.str("prefecture_id")!!] = pref.str("prefecture_name")!!
            for (c in pref.arr("company")) {
                route[c.str("id")!!] = c.str("name")!!
                for (l in c.arr("line")) {
                    route[l.str("id")!!] = l.str("name")!!
                    l.arr("station").forEach { route[it.str("id")!!] = it.str("name")!! + "駅" }
                }
            }
        }
    }

    fun job(cd: String?) = jobByCd[cd]
    fun name(master: String, id: Any?) = names[master]?.get(id.toString())
    fun form(job: Job) = content["forms"].let { it as JsonObject }[job.form] as JsonObject
    fun occupationName(j: Job, level: Int) = occupation[j.occupationId.split("-").take(level).joinToString("-")]
    fun prefectureOf(s: Shop) = s.areaId.substringBefore("-")
    fun cityOf(s: Shop) = s.areaId.split("-").take(2).joinToString("-")

    private val texts = HashMap<String, String>()

    /** Everything a free word can hit: names, titles, places, stations and feature names. */
    private fun searchText(j: Job) = texts.getOrPut(j.jobStockCd) {
        val features = FEATURE_MASTERS.flatMap { (key, m) -> j.features(key).mapNotNull { name(m, it) } }
        (listOf(j.companyName, j.recruitmentOccupationName, j.recruitmentAppealPoint, j.salary, j.shift,
            name("employee", j.employeeId)) + (1..3).map { occupationName(j, it) } + features +
            j.shop.flatMap { s -> listOf(s.name, s.station, s.address, place[prefectureOf(s)], place[cityOf(s)]) })
            .filterNotNull().joinToString("\n")
    }

    /** Whether a job meets a search condition (the app's SearchCondition JSON). */
    fun matches(j: Job, c: JsonObject): Boolean {
        val areas = c.strs("area_id")
        val routes = c.strs("route_id")
        val lat = c.str("latitude")?.toDoubleOrNull()
        val lng = c.str("longitude")?.toDoubleOrNull()
        val distance = c.int("distance_id")
        if (areas.isNotEmpty() && j.shop.none { s -> areas.any { under(s.areaId, it) } }) return false
        if (routes.isNotEmpty() && j.shop.none { s -> s.routeId.any { r -> routes.any { under(r, it) } } }) return false
        val near = lat != null && lng != null && distance != null
        if (near && j.shop.none { meters(lat!!, lng!!, it.lat, it.lng) <= distance!! }) return false
        if (areas.isEmpty() && routes.isEmpty() && !near) {
            // Without a place of its own the search keeps to the user's home prefecture, else home area.
            val pref = c.str("prefecture_top_id")
            val area = c.str("area_top")
            if (pref != null && j.shop.none { prefectureOf(it) == pref }) return false
            if (pref == null && area != null && j.shop.none { areaOfPref[prefectureOf(it)] == area }) return false
        }
        val occupations = c.strs("occupation_id")
        if (occupations.isNotEmpty() && occupations.none { under(j.occupationId, it) }) return false
        val levels = c.strs("japanese_level_id").mapNotNull { it.toIntOrNull() }
        if (levels.isNotEmpty() && j.japaneseLevelId !in levels) return false
        c.int("employee_id")?.takeIf { it != 0 }?.let { if (j.employeeId != it) return false }
        c.str("salary_kind_id")?.let { kind ->
            if (j.salaryKindId != kind) return false
            c.int("salary_id")?.let { if (j.wage < it) return false }
        }
        for ((key, _) in FEATURE_MASTERS) {
            val wanted = c.strs(key).mapNotNull { it.toIntOrNull() }
            if (wanted.isEmpty()) continue
            // Period and time of day are alternatives (any one will do); the others must all hold.
            val ok = if (key in ANY_OF) wanted.any { it in j.features(key) } else j.features(key).containsAll(wanted)
            if (!ok) return false
        }
        c.str("freeword")?.let { words ->
            val text = searchText(j)
            if (words.split(Regex("[\\s\u3000]+")).any { it.isNotEmpty() && !text.contains(it, ignoreCase = true) }) return false
        }
        return true
    }

    /** The line shown for a condition, made of the names of what it selects. */
    fun displayText(c: JsonObject): String {
        val parts = mutableListOf<String>()
        c.strs("area_id").mapNotNull { place[it] }.takeIf { it.isNotEmpty() }?.let { parts += it.joinToString("・") }
        c.strs("route_id").mapNotNull { route[it] }.takeIf { it.isNotEmpty() }?.let { parts += it.joinToString("・") }
        name("distance", c.int("distance_id"))?.takeIf { c.str("latitude") != null }?.let { parts += "現在地から$it" }
        if (parts.isEmpty()) (c.str("prefecture_top_id")?.let { place[it] } ?: areaName[c.str("area_top")])?.let { parts += it }
        c.strs("occupation_id").mapNotNull { occupation[it] }.takeIf { it.isNotEmpty() }?.let { parts += it.joinToString("・") }
        c.strs("japanese_level_id").mapNotNull { name("japanese_level", it) }.takeIf { it.isNotEmpty() }?.let { parts += "日本語" + it.joinToString("・") }
        salaryName["${c.str("salary_kind_id")}:${c.str("salary_id")}"]?.takeIf { c.str("salary_id") != "0" }
            ?.let { parts += name("salary_kind", c.str("salary_kind_id")) + it }
        c.int("employee_id")?.takeIf { it != 0 }?.let { name("employee", it) }?.let { parts += it }
        for ((key, m) in FEATURE_MASTERS) c.strs(key).mapNotNull { name(m, it) }.forEach { parts += it }
        c.str("freeword")?.let { parts += "「$it」" }
        return parts.ifEmpty { listOf("すべての求人") }.joinToString(" / ")
    }

    companion object {
        val FEATURE_MASTERS = listOf("period_id" to "period", "working_timezone_id" to "working_timezone",
            "popular_condition_id" to "popular", "experience_id" to "experience", "holiday_id" to "holiday",
            "access_id" to "access", "welfare_id" to "welfare")
        private val ANY_OF = setOf("period_id", "working_timezone_id")

        fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = Math.PI / 180
            val a = sin((lat2 - lat1) * r / 2).let { it * it } +
                cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
            return 2 * 6_371_000 * asin(sqrt(a))
        }
    }
}
