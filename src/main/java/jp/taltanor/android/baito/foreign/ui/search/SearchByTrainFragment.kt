/*
 * Lets the user pick train companies, lines and stations for one prefecture and turns the picks
 * into a UserSearchCondition. onCreate asks the view model to load the company list, and
 * onViewCreated wires a SearchByTrainController whose callbacks flip flags on the shared
 * trainItems tree and then re-render it through setData. The masterList observer refills
 * trainItems and, when returning from the condition screen, re-checks saved route ids.
 * buildSearchCondition folds the checked tree into route ids and names, and updateSearchButtons
 * keeps the search buttons disabled while nothing is checked.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.SearchByTrainBinding as FragmentSearchByTrainBinding
import jp.taltanor.android.baito.foreign.ext.clearDeepLinkIntent
import jp.taltanor.android.baito.foreign.ext.deepLinkUri
import jp.taltanor.android.baito.foreign.ext.navigateBack
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.SearchByTrainFragmentArgs
import app.search.SearchByTrainViewModel
import app.jobdetail.TrainCompany
import app.ext.replaceListContents as replaceItems

class SearchByTrainFragment : Fragment(R.layout.fragment_search_by_train) {

  /** viewBinding */
  private val binding: FragmentSearchByTrainBinding by viewBinding()

  /** ViewModel */
  private val viewModel by viewModel<SearchByTrainViewModel>()

  /** Analytics */
  private val analytics by inject<AppAnalytics>()

  // region args
  private val navArgs by navArgs<SearchByTrainFragmentArgs>()
  /**
   * Falls back to an empty UserSearchCondition when no argument was passed; every read goes back
   * to navArgs, so it is not cached.
   */
  private val searchCondition
    get() = navArgs.searchCondition ?: UserSearchCondition()
  // endregion

  private val trainItems = arrayListOf<TrainCompany>()

  /** The list whose items the saved routes were checked on; a view recreated over it keeps the user's changes. */
  private var savedRoutesCheckedList: List<TrainCompany>? = null

  /**
   * Assigned at the start of onViewCreated, before any listener or observer that calls setData on
   * it is registered.
   */
  private lateinit var searchByTrainController: SearchByTrainController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val deeplinkPrefectureId = deepLinkUri?.getQueryParameter("prefecture_id")
    // A prefecture_id from the deep link wins over the navigation argument; when both are null, no
    // company list is loaded.
    val prefId = deeplinkPrefectureId ?: navArgs.searchCondition?.selectedPrefectureTrain?.id

    prefId?.let {
      viewModel.loadCompanyList(it)
    }

    clearDeepLinkIntent()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // Each callback finds nodes by id in trainItems, changes them in place and then pushes the
    // whole list again with setData.
    searchByTrainController = SearchByTrainController(
      navArgs.fromPrefectureSelect,
      onSearchByPrefectureClick = {
        navigateToAction(
          TrainSearchDirections.actionSearchByTrainToSearchByPrefecture(
            navArgs.previousView,
            buildSearchCondition(),
          ),
        )
      },
      onTrainCompanyClick = {
        trainItems.find { item ->
          item.companyId == it.companyId
        }?.apply {
          isExpanded = !isExpanded
        }
        searchByTrainController.setData(trainItems)
      },
      onTrainLineClick = { line ->
        trainItems.forEach {
          // Every company is searched, so a line id that appears under two companies is toggled
          // under both.
          it.lineList.find { item ->
            item.lineId == line.lineId
          }?.apply {
            isExpanded = !isExpanded
          }
        }
        searchByTrainController.setData(trainItems)
      },
      onTrainCompanyCheckBoxClick = { company ->
        trainItems.find { it.companyId == company.companyId }?.apply {
          // A company that is partly checked becomes fully checked; only a fully checked company
          // is cleared.
          setAllChecked(!isAllChecked())
        }
        updateSearchButtons()
        searchByTrainController.setData(trainItems)
      },
      onTrainLineCheckBoxClick = { line ->
        trainItems.forEach { company ->
          company.lineList.find { it.lineId == line.lineId }?.apply {
            setAllChecked(!isAllChecked())
          }
        }
        updateSearchButtons()
        searchByTrainController.setData(trainItems)
      },
      onTrainStationCheckBoxClick = { stationItem ->
        trainItems.forEach { company ->
          company.lineList.forEach { line ->
            line.stationList.find { item ->
              item.stationId == stationItem.stationId
            }?.apply {
              // A station id shared by several lines flips in each of them, so one tap keeps them
              // in step.
              isChecked = !isChecked
            }
          }
        }
        updateSearchButtons()
        searchByTrainController.setData(trainItems)
      },
    )
    searchByTrainController.userSearchCondition = searchCondition

    // previousView picks which of the two button areas is shown; the other keeps its layout
    // visibility.
    if (navArgs.previousView == "search_condition_train") {
      binding.conditionActionArea.visibility = View.VISIBLE
    } else {
      binding.actionArea.visibility = View.VISIBLE
    }

    with(binding) {
      toolbar.titleView.text = resources.getString(R.string.search_train_toolbar_title)
      toolbar.backButton.visibility = View.VISIBLE
      toolbar.backButton.setOnClickListener {
        navigateBack()
      }

      resultList.adapter = searchByTrainController.adapter
      // Starts disabled and is enabled later by updateSearchButtons once the list arrives and
      // something is checked.
      searchButton.isEnabled = false
      clearButton.setOnClickListener {
        clearSelected()
      }
      conditionClearButton.setOnClickListener {
        clearSelected()
      }
      searchButton.setOnClickListener {
        val condition = buildSearchCondition()
        // Searches started from home_train log an extra event before EditConditionTrain.
        if (navArgs.previousView == "home_train") analytics.track(Analytics.Event.TopSearchByTrain(condition))
        analytics.track(Analytics.Event.EditConditionTrain(condition))
        navigateToAction(TrainSearchDirections.ActionSearchByTrainToSearchResult(condition))
      }
      conditionEnterButton.setOnClickListener {
        navigateToAction(TrainSearchDirections.ActionSearchByTrainToEditSearchCondition(buildSearchCondition(), -1))
      }
    }

    viewModel.masterList.observe(viewLifecycleOwner) { list ->
      trainItems.replaceItems(list)

      // 前回で選択済みの場合、ここで選択済み状態を反映する
      if (navArgs.previousView == "search_condition_train" && list !== savedRoutesCheckedList) {
        // Stores the list before applying the saved ids, so a later emission of the same list
        // instance skips this block.
        savedRoutesCheckedList = list
        // Each saved id is tried at company level first, then line, then station; a company match
        // checks the whole company and skips its lines, so an id matching a company never checks a
        // line with the same id inside it.
        searchCondition.routeId?.let { routeIds ->
          routeIds.forEach { id ->
            trainItems.forEach { company ->
              if (company.companyId == id) {
                company.setAllChecked(true)
              } else {
                company.lineList.forEach { line ->
                  if (line.lineId == id) {
                    line.setAllChecked(true)
                  } else {
                    line.stationList.forEach { station ->
                      if (station.stationId == id) {
                        station.isChecked = true
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      updateSearchButtons()
      // trainItems now holds the same items as list, so rendering list matches what the click
      // callbacks render.
      searchByTrainController.setData(list)
    }

    searchCondition.selectedPrefectureTrain?.let { prefecture ->
      // Analytics
      analytics.trackScreen(Analytics.Screen.SearchByTrain(prefecture))
    }
  }

  /**
   * Takes the highest fully checked level: a fully checked company adds only its own id, otherwise
   * each fully checked line adds its id, otherwise each checked station adds its id. For example,
   * company C with line L1 fully checked and station S3 checked on line L2 gives routeId [L1, S3]
   * after sorting. Ids are sorted as strings, while routeName keeps company, line, station order.
   */
  fun buildSearchCondition(): UserSearchCondition {
    val routeIdList = mutableListOf<String>()
    val selectedRoute = mutableMapOf<String, String>()
    val searchConditionTrain = mutableMapOf<String, String>()
    val searchConditionTrainLine = mutableMapOf<String, String>()
    val searchConditionStation = mutableMapOf<String, String>()
    trainItems.forEach { company ->
      if (company.isAllChecked()) {
        routeIdList.add(company.companyId)
        searchConditionTrain[company.companyId] = company.name
      } else {
        company.lineList.forEach { line ->
          if (line.isAllChecked()) {
            routeIdList.add(line.lineId)
            searchConditionTrainLine[line.lineId] = line.name
          } else {
            line.stationList.forEach { station ->
              if (station.isChecked) {
                routeIdList.add(station.stationId)
                searchConditionStation[station.stationId] = station.name
              }
            }
          }
        }
      }
    }
    routeIdList.sort()

    // companies first, then lines, then stations
    selectedRoute.putAll(searchConditionTrain)
    selectedRoute.putAll(searchConditionTrainLine)
    selectedRoute.putAll(searchConditionStation)
    // Coming from home_train starts a fresh condition that keeps only the prefecture; otherwise
    // the current condition is copied, so its other fields carry over.
    return if (navArgs.previousView == "home_train") {
      UserSearchCondition(
        routeId = routeIdList,
        routeName = LinkedHashMap(selectedRoute),
        selectedPrefectureTrain = searchCondition.selectedPrefectureTrain,
      )
    } else {
      searchCondition.copy(
        routeId = routeIdList,
        routeName = LinkedHashMap(selectedRoute),
        selectedPrefectureTrain = searchCondition.selectedPrefectureTrain,
      )
    }
  }

  /**
   * Unchecks everything through each company's setAllChecked(false), then refreshes the buttons
   * and the list.
   */
  private fun clearSelected() {
    trainItems.forEach {
      it.setAllChecked(false)
    }
    updateSearchButtons()
    searchByTrainController.setData(trainItems)
  }

  /**
   * Adds up company, line and station counts; only whether the total is zero matters, and both
   * buttons are enabled exactly when it is not.
   */
  private fun updateSearchButtons() {
    var count = 0
    trainItems.forEach { company ->
      if (company.isAllChecked()) {
        count += 1
      }
      count += company.countAllChecked()
      company.lineList.forEach { line ->
        count += line.countAllChecked()
      }
    }

    binding.searchButton.isEnabled = count != 0
    binding.conditionEnterButton.isEnabled = count != 0
  }
}
