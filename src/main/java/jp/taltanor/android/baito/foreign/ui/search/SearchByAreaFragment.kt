/*
 * Shows the cities, sections and spots of the prefecture held in the search condition as a nested
 * checklist, and turns the user's picks into a new search condition. onCreate asks
 * SearchByAreaViewModel to load the list, and the masterList observer fills selectableCities and
 * re-checks any ids already in the condition's areaId. Each click callback given to
 * SearchByAreaController changes selectableCities in place, recounts through updateSubmitButton
 * where it checks something, and hands the list back to the controller to redraw. The submit
 * button gathers checked ids and names, sends an analytics event and opens the condition editor;
 * the other buttons lead to prefecture selection.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ext.replaceListContents as bind
import app.jobdetail.Spot as AreaForeignSpot
import app.jobdetail.City
import app.search.SearchByAreaFragmentArgs
import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaViewModel
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.SearchByAreaBinding as FragmentSearchByAreaBinding
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByAreaFragment : Fragment(R.layout.fragment_search_by_area) {

    private val binding: FragmentSearchByAreaBinding by viewBinding()

    /**
     * The view model comes from Koin, and so does analytics on the next line. navArgs reads this
     * destination's navigation arguments.
     */
    private val viewModel by viewModel<SearchByAreaViewModel>()
    private val analytics by inject<AppAnalytics>()
    private val navArgs by navArgs<SearchByAreaFragmentArgs>()

    /**
     * A new controller is built in each onViewCreated, but selectableCities is a fragment field,
     * so checks made before the view is rebuilt stay in the list.
     */
    private lateinit var controller: SearchByAreaController

    // ユーザーが選択できるエリアリスト
    private val selectableCities = ArrayList<City>()

    // 送信ボタンの活性化
    private fun updateSubmitButton() {
        // 全引数決定されているcity + cityの中で引数決定されている + sectionの数
        var checkCount = 0
        // The button only tests the total against zero, so the three sums never need to be exact.
        // Only their being nonzero matters.
        selectableCities.forEach { city ->
            // city単体が引数決定されていれば、0または1
            if (city.isAllChecked) {
                checkCount += 1
            }
            // city内のsectionが単体で引数に指定された数
            checkCount += city.countAllChecked()
            city.sectionList.forEach { section ->
                // sectionが引数決定されている数
                checkCount += section.countChecked()
            }
        }
        // Example: with no city reporting isAllChecked and every countAllChecked and countChecked
        // returning 0, checkCount stays 0 and submit is disabled. One fully checked city raises it
        // to at least 1.
        binding.modalSubmitButton.isEnabled = checkCount != 0
    }

    /**
     * Loading runs once per fragment instance, not once per view. Without a selected prefecture it
     * returns early, so masterList is never filled here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 検索条件のエリア都道府県が選択されている場合、エリア一覧を取得する
        val prefecture = navArgs.searchCondition.selectedPrefectureArea ?: return
        viewModel.loadCityList(prefecture.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 都道府県の選択から遷移したか
        val fromPrefectureSelect = navArgs.fromPrefectureSelect
        // The callbacks run only after this assignment finishes, so the references to controller
        // inside them are safe from lateinit errors. Each callback finds the target by id in
        // selectableCities, changes that object rather than the clicked copy, then redraws with
        // setData.
        controller =
            SearchByAreaController(fromPrefectureSelect,
                /**
                 * 都道府県自体を選択
                 */
                onSearchByPrefectureClick = {
                    navigateToAction(
                        SearchByAreaDirections.SearchByAreaToSearchByPrefecture(
                            diffParamKey = "search_condition_area",
                            searchCondition = navArgs.searchCondition
                        )
                    )
                },
                /**
                 * 引数を決定する
                 */
                onSearchBySelectedPrefectureClick = {
                    navArgs.searchCondition.selectedPrefectureArea?.let { prefecture ->
                        val areaList = listOf(prefecture.id)
                        // The prefecture alone becomes the area. The copy below also clears the
                        // route and the coordinates, so only this prefecture filters the search.
                        val selectedAreas = linkedMapOf(prefecture.id to prefecture.name)

                        val condition = navArgs.searchCondition.copy(
                            routeId = null,
                            areaId = areaList,
                            routeName = linkedMapOf(),
                            areaName = selectedAreas,
                            latitude = null,
                            longitude = null
                        )
                        // アナリティクスでエリア選択・決定を送信
                        analytics.track(Analytics.Event.EditConditionArea(condition))
                        navigateToAction(SearchByAreaDirections.SearchByAreaToEditSearchCondition(
                            searchCondition = condition,
                            listState = -1,
                        ))
                    }
                },
                /**
                 * 個別市区町村を選択
                 */
                onCityClick = { city ->
                    selectableCities.firstOrNull { it.cityId == city.cityId }?.let {
                        // 配下を持つなら展開する
                        if (it.sectionList.isNotEmpty()) {
                            // A city with sections only opens or closes here. Only a city with no
                            // sections toggles its check, so only that branch needs the button
                            // recounted.
                            it.expanded = !it.expanded
                        } else {
                            // 配下を持たないので自身のチェックを切り替える
                            it.setAllChecked(!it.isAllChecked)
                            updateSubmitButton()
                        }
                    }
                    controller.setData(selectableCities)
                },
                onSectionClick = { section ->
                    selectableCities.forEach { city ->
                        city.sectionList.firstOrNull { it.sectionId == section.sectionId }?.let {
                            // 配下を持つなら展開する
                            if (it.spotList.isNotEmpty()) {
                                // Every city is searched for the sectionId, so a section id found
                                // in more than one city is toggled in each of them.
                                it.expanded = !it.expanded
                            } else {
                                // 配下を持たないので自身のチェックを切り替える
                                it.setAllChecked(!it.isAllChecked)
                                updateSubmitButton()
                            }
                        }
                    }
                    controller.setData(selectableCities)
                },
                onCityCheckBoxClick = { city ->
                    selectableCities.firstOrNull { it.cityId == city.cityId }?.let {
                        // isChecked = true なら子要素をすべてcheckedにする
                        it.setAllChecked(!it.isAllChecked)
                    }
                    updateSubmitButton()
                    controller.setData(selectableCities)
                },
                onSectionCheckBoxClick = { section ->
                    selectableCities.mapNotNull { city ->
                        city.sectionList.firstOrNull { it.sectionId == section.sectionId }
                    }.forEach { sectionItem ->
                        // isChecked = true なら子要素をすべてcheckedにする
                        sectionItem.setAllChecked(!sectionItem.isAllChecked)
                    }
                    updateSubmitButton()
                    controller.setData(selectableCities)
                },
                onSpotCheckBoxClick = { selectedSpot: AreaForeignSpot ->
                    selectableCities.forEach { city ->
                        city.sectionList.forEach { section ->
                            section.spotList.firstOrNull { spot ->
                                spot.spotId == selectedSpot.spotId
                            }?.also { spot ->
                                spot.checked = !spot.checked
                            }
                        }
                    }
                    updateSubmitButton()
                    controller.setData(selectableCities)
                }
            ).apply {
                // ユーザーの検索条件をコントローラーに渡す
                userSearchCondition = navArgs.searchCondition
            }

        binding.baseToolbar.titleView.text = resources.getString(R.string.search_area_toolbar_title)
        // ナビゲーション
        binding.baseToolbar.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // エリア選択の文脈で、都道府県一覧から遷移してあればもとに戻って、エリア一覧から遷移してあれば都道府県一覧へ
                if (fromPrefectureSelect) {
                    findNavController().popBackStack()
                } else {
                    navigateToAction(
                        SearchByAreaDirections.SearchByAreaToSearchByPrefecture(
                            diffParamKey = "search_condition_area",
                            searchCondition = navArgs.searchCondition
                        )
                    )
                }
            }
        }
        // On first creation selectableCities is still empty, so checkCount is 0 and submit starts
        // disabled until data arrives.
        updateSubmitButton()

        // The check-box callbacks toggle through isAllChecked and setAllChecked. In
        // onSpotCheckBoxClick, only the first spot with a matching spotId in each section flips.
        binding.cityRecyclerView.setAdapter(controller.adapter)
        binding.modalSelectAgainButton.setOnClickListener { navigateToSearchByPrefecture() }
        binding.modalSubmitButton.setOnClickListener { navigateToEditSearchCondition() }

        // Fires on each new list from the view model. The list is bound into selectableCities
        // first, so the restore loops below mark the new entries before the controller draws them.
        viewModel.masterList.observe(viewLifecycleOwner) {
            selectableCities.bind(it)

            // Restores checks from an earlier search. If areaId holds the prefecture id, every
            // city is fully checked. Otherwise each id is matched to a city, else to that city's
            // sections, else to their spots. Example: id "X" equal to a cityId checks the whole
            // city and does not look at its sections for "X".
            navArgs.searchCondition.areaId?.let { areaIds ->

                // 県が引数合致しているなら都道府県は引数決定されているのでcityから全選択
                if (areaIds.contains(controller.userSearchCondition.selectedPrefectureArea?.id)) {
                    selectableCities.forEach { it.setAllChecked(true) }
                } else {
                    // 各エリアの前ににチェックを入れる
                    areaIds.forEach { areaId ->
                        // Cityでチェックが入っている場合
                        selectableCities.forEach { city ->
                            if (city.cityId == areaId) {
                                // セクションごとチェックを入れる
                                city.setAllChecked(true)
                            } else {
                                city.sectionList.forEach { section ->
                                    // Sectionでチェックが入っている場合
                                    if (section.sectionId == areaId) {
                                        section.setAllChecked(true)
                                    } else {
                                        section.spotList.forEach {
                                            if (it.spotId == areaId) {
                                                it.checked = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The count is taken after all restore steps, so the button reflects the restored
                // checks.
                updateSubmitButton()
                updateSubmitButton()
            }
            // Redraws after checks are restored, so the first list shown already carries the
            // earlier selection.
            controller.setData(it)
        }

        // The screen is tracked only when a prefecture is selected, since the screen event needs
        // it.
        navArgs.searchCondition.selectedPrefectureArea?.let {
            analytics.trackScreen(Analytics.Screen.SearchByArea(it))
        }
    }

    private fun navigateToSearchByPrefecture() {
        // Same destination and arguments as the back button and the controller's prefecture
        // callback: the unchanged incoming condition with diffParamKey "search_condition_area".
        navigateToAction(
            SearchByAreaDirections.SearchByAreaToSearchByPrefecture(
                diffParamKey = "search_condition_area",
                searchCondition = navArgs.searchCondition
            )
        )
    }

    /**
     * Does nothing if the condition has no selected prefecture, so the submit click is then
     * silently ignored.
     */
    private fun navigateToEditSearchCondition() {
        // 選択都道府県が存在するなら検索条件のエリアIDリストを作ってそれを条件として遷移する
        navArgs.searchCondition.selectedPrefectureArea?.let { selectedPrefecture ->
            val areaIds = mutableListOf<String>().apply {
                // Order of ids is fully checked cities first, then for each city its fully checked
                // sections, then its checked spots. A checked city's sections are still scanned,
                // so a section that also reports isAllChecked adds its own id after the city's.
                selectableCities.filter { city ->
                    city.isAllChecked
                }.map { it.cityId }.forEach {
                    add(it)
                }
                selectableCities.forEach { city ->
                    city.sectionList.filter { section ->
                        section.isAllChecked
                    }.map { it.sectionId }.forEach {
                        add(it)
                    }
                    city.sectionList.forEach { section ->
                        section.spotList.filter { spot ->
                            spot.checked
                        }.map { it.spotId }.forEach {
                            add(it)
                        }
                    }
                }
            }
            // Flat lookup from id to display name over all three levels, used to label each chosen
            // area id.
            val names = selectableCities.flatMap { c -> listOf(c.id to c.name) + c.sectionList.flatMap { s -> listOf(s.id to s.name) + s.spotList.map { it.id to it.name } } }.toMap()
            // associateWithTo into a LinkedHashMap keeps areaName in the same order as areaIds.
            // getValue throws if an id has no entry in names.
            val condition = navArgs.searchCondition.copy(
                areaId = areaIds,
                areaName = areaIds.associateWithTo(LinkedHashMap()) { names.getValue(it) },
                selectedPrefectureArea = selectedPrefecture
            )
            // The event carries the final condition, so it records exactly what the editor
            // receives.
            analytics.track(Analytics.Event.EditConditionArea(condition))
            navigateToAction(SearchByAreaDirections.SearchByAreaToEditSearchCondition(
                searchCondition = condition,
                listState = -1,
            ))
        }
    }
}
