/*
 * Declares storage for station master data as a four-level hierarchy of prefectures, companies,
 * lines and stations, where each child row records its parent's id. Default methods on the
 * interface clear all four levels and rebuild them from an API response. updateMasterStation
 * clears first, then walks the response depth first. It inserts each sibling list in one call,
 * using the list position as that row's order.
 */
package jp.taltanor.android.baito.foreign.data.db.dao

import app.master.StationCompanyEntity
import app.master.StationEntity
import app.master.StationLineEntity
import app.master.StationPrefectureEntity
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterStationGet

interface MasterStationDao {

    // Prefecture (都道府県)
    suspend fun deleteAllPrefectures()

    /**
     * Each insert takes an ArrayList, which is why updateMasterStation copies every mapped List
     * into a new ArrayList before passing it.
     */
    suspend fun insertPrefectures(prefectures: ArrayList<StationPrefectureEntity>)

    suspend fun getPrefectureById(prefectureId: String?): StationPrefectureEntity?

    // Company (会社・鉄道会社)
    suspend fun deleteAllCompanies()

    suspend fun insertCompanies(companies: ArrayList<StationCompanyEntity>)

    suspend fun getCompaniesByPrefectureId(prefectureId: String?): List<StationCompanyEntity>

    suspend fun getCompanyById(companyId: String?): StationCompanyEntity?

    // Line (路線)
    suspend fun deleteAllLines()

    suspend fun insertLines(lines: ArrayList<StationLineEntity>)

    suspend fun getLinesByCompanyId(companyId: String?): List<StationLineEntity>

    suspend fun getLineById(lineId: String?): StationLineEntity?

    // Station (駅)
    suspend fun deleteAllStations()

    suspend fun insertStations(stations: ArrayList<StationEntity>)

    suspend fun getStationsByLineId(lineId: String?): List<StationEntity>

    suspend fun getStationById(stationId: String?): StationEntity?

    // 全削除
    suspend fun clearAll() {
        // Levels are deleted from the children upward, stations first and prefectures last. At
        // every step, each remaining row's parent level still exists.
        deleteAllStations()
        deleteAllLines()
        deleteAllCompanies()
        deleteAllPrefectures()
    }

    /**
     * 駅マスターのAPIレスポンスをDBに格納する
     */
    suspend fun updateMasterStation(response: ResponseApiMasterStationGet) {
        // Clearing first means rows from an earlier response that are missing from this one do not
        // survive. Nothing here wraps the clear and the inserts in one transaction, so an
        // exception partway through leaves whatever had already been written.
        clearAll()

        // The same prefecture list feeds both the top-level insert and the nested walk below.
        val prefectures = response.body.prefecture

        // 都道府県リスト
        insertPrefectures(ArrayList(prefectures.mapIndexed { index, it ->
            StationPrefectureEntity(it.prefectureId, it.prefectureName, index)
        }))

        // The order value restarts at 0 inside each parent. For example, prefectures A and B give
        // orders 0 and 1, and A's two companies are then inserted with orders 0 and 1, tagged with
        // A's prefectureId.
        for (prefecture in prefectures) {

            // 会社リスト
            insertCompanies(ArrayList(prefecture.company.mapIndexed { index, it ->
                StationCompanyEntity(it.id, it.name, prefecture.prefectureId, index)
            }))

            // An empty child list still produces an insert call, with an empty ArrayList.
            for (company in prefecture.company) {

                // 路線リスト
                insertLines(ArrayList(company.line.mapIndexed { index, it ->
                    StationLineEntity(it.id, it.name, company.id, index)
                }))

                // Station rows carry their line's id, just as lines carry the company id and
                // companies carry the prefecture id.
                for (line in company.line) {

                    // 駅リスト
                    insertStations(ArrayList(line.station.mapIndexed { index, it ->
                        StationEntity(it.id, it.name, line.id, index)
                    }))
                }
            }
        }
    }
}
