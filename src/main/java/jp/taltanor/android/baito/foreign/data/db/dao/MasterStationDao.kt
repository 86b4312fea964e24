package jp.taltanor.android.baito.foreign.data.db.dao

import app.master.StationCompanyEntity
import app.master.StationEntity
import app.master.StationLineEntity
import app.master.StationPrefectureEntity
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiMasterStationGet

interface MasterStationDao {

    // Prefecture (都道府県)
    suspend fun deleteAllPrefectures()

    suspend fun insertPrefectures(prefectures: ArrayList<StationPrefectureEntity>)

    suspend fun deletePrefectureById(prefectureId: String)

    // Company (会社・鉄道会社)
    suspend fun deleteAllCompanies()

    suspend fun insertCompanies(companies: ArrayList<StationCompanyEntity>)

    suspend fun getCompaniesByPrefectureId(prefectureId: String): List<StationCompanyEntity>

    suspend fun deleteCompaniesByPrefectureId(prefectureId: String)

    suspend fun deleteCompanyById(companyId: String)

    // Line (路線)
    suspend fun deleteAllLines()

    suspend fun insertLines(lines: ArrayList<StationLineEntity>)

    suspend fun deleteLinesByCompanyId(companyId: String)

    // Station (駅)
    suspend fun deleteAllStations()

    suspend fun insertStations(stations: ArrayList<StationEntity>)

    suspend fun getStationsByLineId(lineId: String): List<StationEntity>

    suspend fun deleteStationsByLineId(lineId: String)

    // 全削除
    suspend fun clearAll() {
        // Deletes run from the most dependent table to the least: stations, then lines, companies
        // and prefectures.
        deleteAllStations()
        deleteAllLines()
        deleteAllCompanies()
        deleteAllPrefectures()
    }

    /**
     * 駅マスターのAPIレスポンスをDBに格納する
     */
    suspend fun updateMasterStation(response: ResponseApiMasterStationGet) {
        // The update is a full replace: every table is cleared first, so data absent from the
        // response does not survive.
        clearAll()

        val prefectures = response.body.prefectures

        // 都道府県リスト
        insertPrefectures(ArrayList(prefectures.mapIndexed { index, it ->
            StationPrefectureEntity(it.id, index, it.name)
        }))

        for (prefecture in prefectures) {

            // 会社リスト
            insertCompanies(ArrayList(prefecture.companies.mapIndexed { index, it ->
                StationCompanyEntity(index, it.id, it.name, prefecture.id)
            }))

            for (company in prefecture.companies) {

                // 路線リスト
                insertLines(ArrayList(company.lines.mapIndexed { index, it ->
                    StationLineEntity(index, it.id, it.name, company.id)
                }))

                for (line in company.lines) {

                    // 駅リスト
                    insertStations(ArrayList(line.stations.mapIndexed { index, it ->
                        StationEntity(index, it.id, it.name, line.id)
                    }))
                }
            }
        }
    }
}
