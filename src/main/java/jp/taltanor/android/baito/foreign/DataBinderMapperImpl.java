/*
 * Maps this app's layout resource ids to the ViewDataBinding classes that bind them, for the
 * androidx data binding runtime. A static table turns each layout id into a local number from 1 to
 * 106. getDataBinder switches on that number, checks the root view's tag string against the one
 * string expected for that layout, and constructs the matching binding; numbers 101 to 106 are
 * handed to createSearchBinding. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString names bindable variables through
 * InnerBrLookup. All tables are filled in static initializers, and the methods here only read
 * them.
 */
package jp.taltanor.android.baito.foreign;

import app.databinding.CassetteReportBinding;
import app.databinding.JobAccessLocationBinding;
import app.databinding.FuriganaTextBinding;
import app.databinding.SeasonalBannerBinding;
import app.databinding.JobDetailBinding2;
import app.databinding.TutorialIntroductionBinding;
import app.databinding.ApplyAppInputBinding;
import app.databinding.CassetteFormBinding;
import app.databinding.BottomNavigationBinding;
import app.databinding.ApplyReportDialogBindingImpl;
import app.databinding.JobAccessBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.ToggleButtonBindingImpl;
import app.databinding.JobDetailBinding3;
import app.databinding.TutorialPushNotificationBinding;
import app.databinding.ApplyAppInputBinding2;
import app.databinding.EmptyRecommendBinding;
import app.databinding.CassetteApplyBinding;
import app.databinding.JobDetailBinding4;
import app.databinding.LinearContainerBinding;
import app.databinding.NewsBinding;
import app.databinding.TutorialAreaBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.CommonErrorReloadBinding;
import app.databinding.HistoryHeaderBinding;
import app.databinding.JobDetailBinding6;
import app.databinding.ActionAreaBinding;
import app.databinding.SaveListBinding;
import app.databinding.TutorialJapaneseLevelBinding;
import app.databinding.ApplyAppInputBinding3;
import app.databinding.JapaneseLevelImageBinding;
import app.databinding.ApplyAppBinding;
import app.databinding.HistorySearchBinding;
import app.databinding.JobEntryBinding;
import app.databinding.CassetteApplyBinding2;
import app.databinding.SearchByAreaBinding;
import app.databinding.PrefectureSelectBinding;
import app.databinding.ApplyAppInputBinding4;
import app.databinding.LoadingBinding;
import app.databinding.ApplyAppCompletionBinding;
import app.databinding.LoadingMoreBinding;
import app.databinding.FuriganaItemBinding;
import app.databinding.JobShopInfoBinding;
import app.databinding.EditConditionItemBinding;
import app.databinding.ApplyAppConfirmationBindingImpl;
import app.databinding.SearchByJapaneseLevelBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.ApplyAppProgressBindingImpl;
import app.databinding.RecommendBindingImpl;
import app.databinding.JobDetailInfoBindingImpl;
import app.databinding.JobFeatureBindingImpl;
import app.databinding.EditConditionTitleBindingImpl;
import app.databinding.SearchByLocationBinding;
import app.databinding.ApplyAppConfirmationItemBinding;
import app.databinding.ApplyAppTitleBinding;
import app.databinding.ApplyTelBinding2;
import app.databinding.CassetteBinding;
import app.databinding.ImageBinding;
import app.databinding.JobNationalityBinding;
import app.databinding.SearchByOccupationBinding;
import app.databinding.ApplyAppInputBinding5;
import app.databinding.ApplyTelBinding3;
import app.databinding.HistoryBinding;
import app.databinding.JobDetailBinding7;
import app.databinding.RecommendInfoBannerBinding;
import app.databinding.JobRequirementsBinding;
import app.databinding.ConditionalTextBinding;
import app.databinding.HeaderModel;
import app.databinding.ApplyAppInputBinding6;
import app.databinding.ApplyTelFreeBinding;
import app.databinding.HistoryBinding2;
import app.databinding.TagTextBinding;
import app.databinding.SelectItemBinding;
import app.databinding.JobGaugeBinding;
import app.databinding.SearchConditionBinding2;
import app.databinding.SearchByTrainBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.ApplyAppTelModalBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.SeasonalBannerBindingImpl;
import app.databinding.ImageOnlyBindingImpl;
import app.databinding.ConditionItemBindingImpl;
import app.databinding.EditSearchConditionBinding;
import app.databinding.ApplyAppInputRadioBinding;
import app.databinding.ApplyTelShopBinding;
import app.databinding.SelectAreaBinding;
import app.databinding.CheckableItemBindingImpl2;
import app.databinding.LayoutJapaneseSelectBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.SearchResultHeaderBindingImpl;
import app.databinding.SearchResultBinding;
import app.databinding.RadioButtonBinding;
import app.databinding.CassetteBinding2;
import app.databinding.PrefectureSelectBinding2;
import app.databinding.CheckBoxBinding3;
import app.databinding.TextBinding;
import app.databinding.ListItemBinding;
import app.databinding.CassetteApplyBinding3;
import app.databinding.SplashScreenBinding;
import app.databinding.ApplyAppInputBinding8;
import app.databinding.CassetteItemBinding;
import app.databinding.InfoScreenBinding;
import app.databinding.CommonToolbarBinding;
import app.databinding.ApplyReportBinding;
import app.databinding.CheckableItemBinding;

import app.util.TextBuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: a layout id or tag string goes in, and a
 * binding or id comes out. A null binding, a 0 id or a null name means this mapper does not know
 * the layout or variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of these layouts", so none of these constants may be 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each number must be unique. Two constants with the same value would give duplicate case
   * labels, and the switch in getDataBinder would not compile.
   */
  private static final int LAYOUT_COMMONTOOLBAR = 2;

  private static final int LAYOUT_DIALOGHISTORYAPPLYREPORT = 3;

  private static final int LAYOUT_FRAGMENTAPPLYAPP = 4;

  private static final int LAYOUT_FRAGMENTAPPLYAPPCOMPLETION = 5;

  private static final int LAYOUT_FRAGMENTAPPLYAPPCONFIRMATION = 6;

  private static final int LAYOUT_FRAGMENTAPPLYTEL = 7;

  private static final int LAYOUT_FRAGMENTHISTORY = 8;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTHOMESELECTAREA = 11;

  private static final int LAYOUT_FRAGMENTHOMESELECTPREFECTURE = 12;

  private static final int LAYOUT_FRAGMENTINFORMATION = 13;

  private static final int LAYOUT_FRAGMENTJOBDETAIL = 14;

  private static final int LAYOUT_FRAGMENTJOBDETAILMAP = 15;

  private static final int LAYOUT_FRAGMENTNEWS = 16;

  private static final int LAYOUT_FRAGMENTSAVE = 17;

  private static final int LAYOUT_FRAGMENTSEARCHBYAREA = 18;

  private static final int LAYOUT_FRAGMENTSEARCHBYJAPANESELEVEL = 19;

  private static final int LAYOUT_FRAGMENTSEARCHBYLOCATION = 20;

  private static final int LAYOUT_FRAGMENTSEARCHBYOCCUPATION = 21;

  private static final int LAYOUT_FRAGMENTSEARCHBYPREFECTURE = 22;

  private static final int LAYOUT_FRAGMENTSEARCHBYTRAIN = 23;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONEDIT = 24;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 25;

  private static final int LAYOUT_FRAGMENTSPLASH = 26;

  private static final int LAYOUT_FRAGMENTTUTORIALINTRODUCTION = 27;

  private static final int LAYOUT_FRAGMENTTUTORIALPUSHNOTIFICATION = 28;

  private static final int LAYOUT_FRAGMENTTUTORIALSELECTAREA = 29;

  private static final int LAYOUT_FRAGMENTTUTORIALSELECTJAPANESELEVEL = 30;

  private static final int LAYOUT_FRAGMENTTUTORIALSELECTPREFECTURES = 31;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 32;

  /**
   * Numbers 33 onward belong to the layouts named layout_*, after the activity_, common_, dialog_
   * and fragment_ layouts numbered 1 to 32.
   */
  private static final int LAYOUT_LAYOUTAPPLYAPPCONFIRMATIONITEM = 33;

  private static final int LAYOUT_LAYOUTAPPLYAPPFOOTER = 34;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTCHECK = 35;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTCHECKITEM = 36;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTRADIO = 37;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTRADIOITEM = 38;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTSELECT = 39;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTSEX = 40;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTSHOP = 41;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTSHOPITEM = 42;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTTEXT = 43;

  private static final int LAYOUT_LAYOUTAPPLYAPPINPUTTIMEZONE = 44;

  private static final int LAYOUT_LAYOUTAPPLYAPPPROGRESS = 45;

  private static final int LAYOUT_LAYOUTAPPLYAPPTITLE = 46;

  private static final int LAYOUT_LAYOUTAPPLYTELCONTENT = 47;

  private static final int LAYOUT_LAYOUTAPPLYTELFREEITEM = 48;

  private static final int LAYOUT_LAYOUTAPPLYTELMODAL = 49;

  private static final int LAYOUT_LAYOUTAPPLYTELMODALITEM = 50;

  private static final int LAYOUT_LAYOUTCOMMONCASSETTEAPPLY = 51;

  private static final int LAYOUT_LAYOUTCOMMONCASSETTECONTENT = 52;

  private static final int LAYOUT_LAYOUTCOMMONCASSETTEREPORT = 53;

  private static final int LAYOUT_LAYOUTCOMMONERROREMPTY = 54;

  private static final int LAYOUT_LAYOUTCOMMONERRORNETWORK = 55;

  private static final int LAYOUT_LAYOUTCOMMONJAPANESELEVEL = 56;

  private static final int LAYOUT_LAYOUTCOMMONLOADING = 57;

  private static final int LAYOUT_LAYOUTCOMMONLOADINGMORE = 58;

  private static final int LAYOUT_LAYOUTCOMMONRECOMMEND = 59;

  private static final int LAYOUT_LAYOUTCOMMONRECOMMENDJOBCASSETTE = 60;

  private static final int LAYOUT_LAYOUTCOMMONRECOMMENDJOBCASSETTECONTAINER = 61;

  private static final int LAYOUT_LAYOUTCOMMONTAG = 62;

  private static final int LAYOUT_LAYOUTEXPANDABLELISTFIRSTITEM = 63;

  private static final int LAYOUT_LAYOUTEXPANDABLELISTSECONDITEM = 64;

  private static final int LAYOUT_LAYOUTEXPANDABLELISTTHIRDITEM = 65;

  private static final int LAYOUT_LAYOUTHISTORYAPPLYITEM = 66;

  private static final int LAYOUT_LAYOUTHISTORYAPPLYREPORTANSWERITEM = 67;

  private static final int LAYOUT_LAYOUTHISTORYBROWSEITEM = 68;

  private static final int LAYOUT_LAYOUTHISTORYJOBHEADER = 69;

  private static final int LAYOUT_LAYOUTHISTORYSEARCHHISTORY = 70;

  private static final int LAYOUT_LAYOUTHISTORYTAB = 71;

  private static final int LAYOUT_LAYOUTHOMEOFTENSEARCHITEM = 72;

  private static final int LAYOUT_LAYOUTHOMEPOPULARBRANDITEM = 73;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDINFOITEM = 74;

  private static final int LAYOUT_LAYOUTHOMESEARCHHISTORYITEM = 75;

  private static final int LAYOUT_LAYOUTHOMESEASONALBANNERITEM = 76;

  private static final int LAYOUT_LAYOUTJAPANESESELECT = 77;

  private static final int LAYOUT_LAYOUTJOBDETAILACCESSADDRESSITEM = 78;

  private static final int LAYOUT_LAYOUTJOBDETAILACCESSLOCATIONITEM = 79;

  private static final int LAYOUT_LAYOUTJOBDETAILACCESSROUTEITEM = 80;

  private static final int LAYOUT_LAYOUTJOBDETAILCONTENT = 81;

  private static final int LAYOUT_LAYOUTJOBDETAILCONTENTMORE = 82;

  private static final int LAYOUT_LAYOUTJOBDETAILENTRYFREEITEM = 83;

  private static final int LAYOUT_LAYOUTJOBDETAILENTRYSHOPITEM = 84;

  private static final int LAYOUT_LAYOUTJOBDETAILFEATUREITEM = 85;

  private static final int LAYOUT_LAYOUTJOBDETAILNATIONALITYITEM = 86;

  private static final int LAYOUT_LAYOUTJOBDETAILREQUIREMENTSFREEITEM = 87;

  private static final int LAYOUT_LAYOUTJOBGAUGE = 88;

  private static final int LAYOUT_LAYOUTJOBTOPIMAGEDOT = 89;

  private static final int LAYOUT_LAYOUTJOBTOPIMAGEITEM = 90;

  private static final int LAYOUT_LAYOUTLISTFIRSTITEM = 91;

  private static final int LAYOUT_LAYOUTLISTFIRSTTITLE = 92;

  private static final int LAYOUT_LAYOUTNEWSLISTITEM = 93;

  private static final int LAYOUT_LAYOUTSAVEERROREMPTY = 94;

  private static final int LAYOUT_LAYOUTSAVEHEAD = 95;

  private static final int LAYOUT_LAYOUTSAVEJOBITEM = 96;

  private static final int LAYOUT_LAYOUTSEARCHCONDITIONEDITITEM = 97;

  private static final int LAYOUT_LAYOUTSEARCHCONDITIONEDITTITLE = 98;

  private static final int LAYOUT_LAYOUTSEARCHCONDITIONGRIDITEM = 99;

  /**
   * 100 is the last number handled inside getDataBinder's own switch, and (100 - 1) / 50 is 1, so
   * the routing test there would not send it to createSearchBinding anyway.
   */
  private static final int LAYOUT_LAYOUTSEARCHCONDITIONINPUTSELECT = 100;

  /**
   * 101 is the first number handled by createSearchBinding, because (101 - 1) / 50 = 2 satisfies
   * the routing test in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTSEARCHCONDITIONINPUTTEXT = 101;

  private static final int LAYOUT_LAYOUTSEARCHCONDITIONSELECTEDITEM = 102;

  private static final int LAYOUT_LAYOUTSEARCHRESULTHEAD = 103;

  private static final int LAYOUT_LAYOUTSEARCHRESULTJOBITEM = 104;

  private static final int LAYOUT_LAYOUTSEASONALBANNER = 105;

  /**
   * 106 is the highest number and equals the number of layouts, which is also the initial capacity
   * of both layout tables. (106 - 1) / 50 = 2, so it stays in the delegated range.
   */
  private static final int LAYOUT_LAYOUTTUTORIALPREFECTUREITEM = 106;

  /**
   * Maps each layout resource id to its local number. The shown code fills it once, in the static
   * block below, and then only reads it. The capacity of 106 matches the 106 puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Every layout that has a case in either switch needs a put here. A layout missing from this
    // block gets 0 from the lookup, and getDataBinder then returns null for it without ever
    // checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.dialog_history_apply_report, LAYOUT_DIALOGHISTORYAPPLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_app, LAYOUT_FRAGMENTAPPLYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_app_completion, LAYOUT_FRAGMENTAPPLYAPPCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_app_confirmation, LAYOUT_FRAGMENTAPPLYAPPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_tel, LAYOUT_FRAGMENTAPPLYTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_home_select_area, LAYOUT_FRAGMENTHOMESELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_home_select_prefecture, LAYOUT_FRAGMENTHOMESELECTPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_job_detail, LAYOUT_FRAGMENTJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_job_detail_map, LAYOUT_FRAGMENTJOBDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_save, LAYOUT_FRAGMENTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_area, LAYOUT_FRAGMENTSEARCHBYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_japanese_level, LAYOUT_FRAGMENTSEARCHBYJAPANESELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_location, LAYOUT_FRAGMENTSEARCHBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_occupation, LAYOUT_FRAGMENTSEARCHBYOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_prefecture, LAYOUT_FRAGMENTSEARCHBYPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_train, LAYOUT_FRAGMENTSEARCHBYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_condition_edit, LAYOUT_FRAGMENTSEARCHCONDITIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_introduction, LAYOUT_FRAGMENTTUTORIALINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_push_notification, LAYOUT_FRAGMENTTUTORIALPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_select_area, LAYOUT_FRAGMENTTUTORIALSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_select_japanese_level, LAYOUT_FRAGMENTTUTORIALSELECTJAPANESELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_select_prefectures, LAYOUT_FRAGMENTTUTORIALSELECTPREFECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_confirmation_item, LAYOUT_LAYOUTAPPLYAPPCONFIRMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_footer, LAYOUT_LAYOUTAPPLYAPPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_check, LAYOUT_LAYOUTAPPLYAPPINPUTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_check_item, LAYOUT_LAYOUTAPPLYAPPINPUTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_radio, LAYOUT_LAYOUTAPPLYAPPINPUTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_radio_item, LAYOUT_LAYOUTAPPLYAPPINPUTRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_select, LAYOUT_LAYOUTAPPLYAPPINPUTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_sex, LAYOUT_LAYOUTAPPLYAPPINPUTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_shop, LAYOUT_LAYOUTAPPLYAPPINPUTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_shop_item, LAYOUT_LAYOUTAPPLYAPPINPUTSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_text, LAYOUT_LAYOUTAPPLYAPPINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_time_zone, LAYOUT_LAYOUTAPPLYAPPINPUTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_progress, LAYOUT_LAYOUTAPPLYAPPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_title, LAYOUT_LAYOUTAPPLYAPPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_content, LAYOUT_LAYOUTAPPLYTELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_free_item, LAYOUT_LAYOUTAPPLYTELFREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_modal, LAYOUT_LAYOUTAPPLYTELMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_modal_item, LAYOUT_LAYOUTAPPLYTELMODALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_apply, LAYOUT_LAYOUTCOMMONCASSETTEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_content, LAYOUT_LAYOUTCOMMONCASSETTECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_report, LAYOUT_LAYOUTCOMMONCASSETTEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_empty, LAYOUT_LAYOUTCOMMONERROREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_network, LAYOUT_LAYOUTCOMMONERRORNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_japanese_level, LAYOUT_LAYOUTCOMMONJAPANESELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_loading, LAYOUT_LAYOUTCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_loading_more, LAYOUT_LAYOUTCOMMONLOADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_recommend, LAYOUT_LAYOUTCOMMONRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_recommend_job_cassette, LAYOUT_LAYOUTCOMMONRECOMMENDJOBCASSETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_recommend_job_cassette_container, LAYOUT_LAYOUTCOMMONRECOMMENDJOBCASSETTECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_common_tag, LAYOUT_LAYOUTCOMMONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_expandable_list_first_item, LAYOUT_LAYOUTEXPANDABLELISTFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_expandable_list_second_item, LAYOUT_LAYOUTEXPANDABLELISTSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_expandable_list_third_item, LAYOUT_LAYOUTEXPANDABLELISTTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_history_apply_item, LAYOUT_LAYOUTHISTORYAPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_history_apply_report_answer_item, LAYOUT_LAYOUTHISTORYAPPLYREPORTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_history_browse_item, LAYOUT_LAYOUTHISTORYBROWSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_history_job_header, LAYOUT_LAYOUTHISTORYJOBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_history_search_history, LAYOUT_LAYOUTHISTORYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_history_tab, LAYOUT_LAYOUTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_home_often_search_item, LAYOUT_LAYOUTHOMEOFTENSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_home_popular_brand_item, LAYOUT_LAYOUTHOMEPOPULARBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_home_recommend_info_item, LAYOUT_LAYOUTHOMERECOMMENDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_home_search_history_item, LAYOUT_LAYOUTHOMESEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_home_seasonal_banner_item, LAYOUT_LAYOUTHOMESEASONALBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_japanese_select, LAYOUT_LAYOUTJAPANESESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_access_address_item, LAYOUT_LAYOUTJOBDETAILACCESSADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_access_location_item, LAYOUT_LAYOUTJOBDETAILACCESSLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_access_route_item, LAYOUT_LAYOUTJOBDETAILACCESSROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_content, LAYOUT_LAYOUTJOBDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_content_more, LAYOUT_LAYOUTJOBDETAILCONTENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_entry_free_item, LAYOUT_LAYOUTJOBDETAILENTRYFREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_entry_shop_item, LAYOUT_LAYOUTJOBDETAILENTRYSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_feature_item, LAYOUT_LAYOUTJOBDETAILFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_nationality_item, LAYOUT_LAYOUTJOBDETAILNATIONALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_requirements_free_item, LAYOUT_LAYOUTJOBDETAILREQUIREMENTSFREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_gauge, LAYOUT_LAYOUTJOBGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_top_image_dot, LAYOUT_LAYOUTJOBTOPIMAGEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_job_top_image_item, LAYOUT_LAYOUTJOBTOPIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_list_first_item, LAYOUT_LAYOUTLISTFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_list_first_title, LAYOUT_LAYOUTLISTFIRSTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_news_list_item, LAYOUT_LAYOUTNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_save_error_empty, LAYOUT_LAYOUTSAVEERROREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_save_head, LAYOUT_LAYOUTSAVEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_save_job_item, LAYOUT_LAYOUTSAVEJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_edit_item, LAYOUT_LAYOUTSEARCHCONDITIONEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_edit_title, LAYOUT_LAYOUTSEARCHCONDITIONEDITTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_grid_item, LAYOUT_LAYOUTSEARCHCONDITIONGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_input_select, LAYOUT_LAYOUTSEARCHCONDITIONINPUTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_input_text, LAYOUT_LAYOUTSEARCHCONDITIONINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_selected_item, LAYOUT_LAYOUTSEARCHCONDITIONSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_result_head, LAYOUT_LAYOUTSEARCHRESULTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_search_result_job_item, LAYOUT_LAYOUTSEARCHRESULTJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_seasonal_banner, LAYOUT_LAYOUTSEASONALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.taltanor.android.baito.Foreign.R.layout.layout_tutorial_prefecture_item, LAYOUT_LAYOUTTUTORIALPREFECTUREITEM);
  }

  /**
   * Resolves the binding for a single root view. It looks the layout id up, requires a tag, then
   * compares the tag with the one expected string for that layout before constructing the binding
   * class. Example: a view inflated from fragment_home maps to 10; with the tag
   * "layout/fragment_home_0" it yields a HomeFragmentBindingImpl, and with any other non-null tag
   * it throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another module or library has no entry here, so get returns 0 and the
    // method skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other layouts pass
      // through to null even when they carry no tag.
      final Object tag = view.getTag();
      // A null tag is rejected up front with its own RuntimeException. Without this check,
      // "...".equals(null) would simply be false, and the case would report an invalid tag
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws. Control leaves the switch only for
      // numbers that have no case here, which are 101 to 106.
      switch(localizedLayoutId) {
        // Number 1 (activity_main) binds to BottomNavigationBinding. The comparison is
        // String.equals on the constant, so a tag that is not a String, or that differs even in
        // the "_0" suffix, fails.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new BottomNavigationBinding(view, bindingComponent);
          }
          // Reached for a non-null tag other than the expected string. The exception text is built
          // from the layout name and the tag that was actually received, which makes a stale or
          // mismatched tag visible in the message.
          throw new IllegalArgumentException(TextBuilder.append("The tag for activity_main is invalid. Received: ", tag));
        }
        // Number 2 (common_toolbar). The binding constructor receives the same view whose tag was
        // just checked, together with the component the caller passed in.
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for common_toolbar is invalid. Received: ", tag));
        }
        // Number 3. This dialog layout binds to ApplyReportBinding, while the report answer row at
        // 67 uses ApplyReportDialogBindingImpl, so keep the two distinct when editing.
        case  LAYOUT_DIALOGHISTORYAPPLYREPORT: {
          if ("layout/dialog_history_apply_report_0".equals(tag)) {
            return new ApplyReportBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for dialog_history_apply_report is invalid. Received: ", tag));
        }
        // Number 4 (fragment_apply_app), bound by ApplyAppBinding, whose name is unrelated to the
        // numbered ApplyAppInputBinding classes used for the form pieces from 34 on.
        case  LAYOUT_FRAGMENTAPPLYAPP: {
          if ("layout/fragment_apply_app_0".equals(tag)) {
            return new ApplyAppBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_apply_app is invalid. Received: ", tag));
        }
        // Number 5, the completion screen of the apply flow.
        case  LAYOUT_FRAGMENTAPPLYAPPCOMPLETION: {
          if ("layout/fragment_apply_app_completion_0".equals(tag)) {
            return new ApplyAppCompletionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_apply_app_completion is invalid. Received: ", tag));
        }
        // Number 6. The confirmation screen gets ApplyAppConfirmationBindingImpl, whereas each
        // confirmation row (33) gets ApplyAppConfirmationItemBinding.
        case  LAYOUT_FRAGMENTAPPLYAPPCONFIRMATION: {
          if ("layout/fragment_apply_app_confirmation_0".equals(tag)) {
            return new ApplyAppConfirmationBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_apply_app_confirmation is invalid. Received: ", tag));
        }
        // Number 7. The phone-apply screen uses ApplyTelBinding2; its content piece at 47 uses
        // ApplyTelBinding3.
        case  LAYOUT_FRAGMENTAPPLYTEL: {
          if ("layout/fragment_apply_tel_0".equals(tag)) {
            return new ApplyTelBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_apply_tel is invalid. Received: ", tag));
        }
        // Number 8 uses HistoryBinding, and the history list at 9 uses HistoryBinding2. Swapping
        // them would construct a binding for the wrong view tree.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new HistoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_history is invalid. Received: ", tag));
        }
        // Number 9, paired with 8 above.
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new HistoryBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_history_list is invalid. Received: ", tag));
        }
        // Number 10, the worked example in the method comment: a matching tag gives
        // HomeFragmentBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_home is invalid. Received: ", tag));
        }
        // Number 11, area selection launched from home.
        case  LAYOUT_FRAGMENTHOMESELECTAREA: {
          if ("layout/fragment_home_select_area_0".equals(tag)) {
            return new SelectAreaBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_home_select_area is invalid. Received: ", tag));
        }
        // Number 12 uses PrefectureSelectBinding2, while the tutorial prefecture screen at 31 uses
        // PrefectureSelectBinding without the suffix.
        case  LAYOUT_FRAGMENTHOMESELECTPREFECTURE: {
          if ("layout/fragment_home_select_prefecture_0".equals(tag)) {
            return new PrefectureSelectBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_home_select_prefecture is invalid. Received: ", tag));
        }
        // Number 13, bound by InfoScreenBinding.
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new InfoScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_information is invalid. Received: ", tag));
        }
        // Number 14 uses JobDetailBinding2. The map screen at 15 uses JobDetailBinding3, and
        // numbers 81, 82 and 61 use JobDetailBinding4, 6 and 7.
        case  LAYOUT_FRAGMENTJOBDETAIL: {
          if ("layout/fragment_job_detail_0".equals(tag)) {
            return new JobDetailBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_job_detail is invalid. Received: ", tag));
        }
        // Number 15, the map screen of the job detail.
        case  LAYOUT_FRAGMENTJOBDETAILMAP: {
          if ("layout/fragment_job_detail_map_0".equals(tag)) {
            return new JobDetailBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_job_detail_map is invalid. Received: ", tag));
        }
        // Number 16, bound by NewsBinding. News rows at 93 use ListItemBindingImpl.
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new NewsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_news is invalid. Received: ", tag));
        }
        // Number 17, the saved-jobs screen, bound by SaveListBinding.
        case  LAYOUT_FRAGMENTSAVE: {
          if ("layout/fragment_save_0".equals(tag)) {
            return new SaveListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_save is invalid. Received: ", tag));
        }
        // Number 18 opens the search-by group, which runs through 23.
        case  LAYOUT_FRAGMENTSEARCHBYAREA: {
          if ("layout/fragment_search_by_area_0".equals(tag)) {
            return new SearchByAreaBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_by_area is invalid. Received: ", tag));
        }
        // Number 19 uses SearchByJapaneseLevelBindingImpl. The Japanese level pieces at 56 and 77
        // have their own bindings.
        case  LAYOUT_FRAGMENTSEARCHBYJAPANESELEVEL: {
          if ("layout/fragment_search_by_japanese_level_0".equals(tag)) {
            return new SearchByJapaneseLevelBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_by_japanese_level is invalid. Received: ", tag));
        }
        // Number 20, search by location.
        case  LAYOUT_FRAGMENTSEARCHBYLOCATION: {
          if ("layout/fragment_search_by_location_0".equals(tag)) {
            return new SearchByLocationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_by_location is invalid. Received: ", tag));
        }
        // Number 21, search by occupation.
        case  LAYOUT_FRAGMENTSEARCHBYOCCUPATION: {
          if ("layout/fragment_search_by_occupation_0".equals(tag)) {
            return new SearchByOccupationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_by_occupation is invalid. Received: ", tag));
        }
        // Number 22 returns a HeaderModel, which must therefore be a ViewDataBinding subclass with
        // a (View, DataBindingComponent) constructor to compile here.
        case  LAYOUT_FRAGMENTSEARCHBYPREFECTURE: {
          if ("layout/fragment_search_by_prefecture_0".equals(tag)) {
            return new HeaderModel(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_by_prefecture is invalid. Received: ", tag));
        }
        // Number 23, the last of the search-by screens.
        case  LAYOUT_FRAGMENTSEARCHBYTRAIN: {
          if ("layout/fragment_search_by_train_0".equals(tag)) {
            return new SearchByTrainBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_by_train is invalid. Received: ", tag));
        }
        // Number 24. The condition edit screen uses EditSearchConditionBinding; its rows (97) and
        // titles (98) use their own bindings.
        case  LAYOUT_FRAGMENTSEARCHCONDITIONEDIT: {
          if ("layout/fragment_search_condition_edit_0".equals(tag)) {
            return new EditSearchConditionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_condition_edit is invalid. Received: ", tag));
        }
        // Number 25. The search result screen uses SearchResultBinding; its head (103) and job
        // rows (104) are bound in createSearchBinding.
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new SearchResultBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_search_result is invalid. Received: ", tag));
        }
        // Number 26, the splash screen.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_splash is invalid. Received: ", tag));
        }
        // Number 27 opens the tutorial screens, numbered 27 to 31.
        case  LAYOUT_FRAGMENTTUTORIALINTRODUCTION: {
          if ("layout/fragment_tutorial_introduction_0".equals(tag)) {
            return new TutorialIntroductionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_tutorial_introduction is invalid. Received: ", tag));
        }
        // Number 28, the push notification step of the tutorial.
        case  LAYOUT_FRAGMENTTUTORIALPUSHNOTIFICATION: {
          if ("layout/fragment_tutorial_push_notification_0".equals(tag)) {
            return new TutorialPushNotificationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_tutorial_push_notification is invalid. Received: ", tag));
        }
        // Number 29, bound by TutorialAreaBinding.
        case  LAYOUT_FRAGMENTTUTORIALSELECTAREA: {
          if ("layout/fragment_tutorial_select_area_0".equals(tag)) {
            return new TutorialAreaBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_tutorial_select_area is invalid. Received: ", tag));
        }
        // Number 30, bound by TutorialJapaneseLevelBinding.
        case  LAYOUT_FRAGMENTTUTORIALSELECTJAPANESELEVEL: {
          if ("layout/fragment_tutorial_select_japanese_level_0".equals(tag)) {
            return new TutorialJapaneseLevelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_tutorial_select_japanese_level is invalid. Received: ", tag));
        }
        // Number 31. Its prefecture rows at 106 use ToggleButtonBindingImpl.
        case  LAYOUT_FRAGMENTTUTORIALSELECTPREFECTURES: {
          if ("layout/fragment_tutorial_select_prefectures_0".equals(tag)) {
            return new PrefectureSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_tutorial_select_prefectures is invalid. Received: ", tag));
        }
        // Number 32, the last of the fragment layouts, bound by WebViewBindingImpl.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for fragment_web_view is invalid. Received: ", tag));
        }
        // Number 33, one row on the confirmation screen at 6.
        case  LAYOUT_LAYOUTAPPLYAPPCONFIRMATIONITEM: {
          if ("layout/layout_apply_app_confirmation_item_0".equals(tag)) {
            return new ApplyAppConfirmationItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_confirmation_item is invalid. Received: ", tag));
        }
        // Number 34. The numbered ApplyAppInputBinding classes are spread across layouts: 40 uses
        // the plain one, 41 uses 2, 43 uses 3, 44 uses 4, 34 uses 5, 35 uses 6 and 39 uses 8.
        case  LAYOUT_LAYOUTAPPLYAPPFOOTER: {
          if ("layout/layout_apply_app_footer_0".equals(tag)) {
            return new ApplyAppInputBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_footer is invalid. Received: ", tag));
        }
        // Number 35. The check-group container uses ApplyAppInputBinding6, and each of its items
        // (36) uses CheckBoxBinding2.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTCHECK: {
          if ("layout/layout_apply_app_input_check_0".equals(tag)) {
            return new ApplyAppInputBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_check is invalid. Received: ", tag));
        }
        // Number 36. The CheckBoxBinding variants map as follows: 42 uses the plain one, 36 uses 2
        // and 65 uses 3.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTCHECKITEM: {
          if ("layout/layout_apply_app_input_check_item_0".equals(tag)) {
            return new CheckBoxBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_check_item is invalid. Received: ", tag));
        }
        // Number 37. The radio group container uses ApplyAppInputRadioBinding; its items at 38 use
        // RadioButtonBinding.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTRADIO: {
          if ("layout/layout_apply_app_input_radio_0".equals(tag)) {
            return new ApplyAppInputRadioBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_radio is invalid. Received: ", tag));
        }
        // Number 38, one radio item.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTRADIOITEM: {
          if ("layout/layout_apply_app_input_radio_item_0".equals(tag)) {
            return new RadioButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_radio_item is invalid. Received: ", tag));
        }
        // Number 39, the select input, bound by ApplyAppInputBinding8.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTSELECT: {
          if ("layout/layout_apply_app_input_select_0".equals(tag)) {
            return new ApplyAppInputBinding8(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_select is invalid. Received: ", tag));
        }
        // Number 40, bound by the unnumbered ApplyAppInputBinding.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTSEX: {
          if ("layout/layout_apply_app_input_sex_0".equals(tag)) {
            return new ApplyAppInputBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_sex is invalid. Received: ", tag));
        }
        // Number 41. The shop input uses ApplyAppInputBinding2, and its items at 42 use
        // CheckBoxBinding.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTSHOP: {
          if ("layout/layout_apply_app_input_shop_0".equals(tag)) {
            return new ApplyAppInputBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_shop is invalid. Received: ", tag));
        }
        // Number 42, one shop item.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTSHOPITEM: {
          if ("layout/layout_apply_app_input_shop_item_0".equals(tag)) {
            return new CheckBoxBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_shop_item is invalid. Received: ", tag));
        }
        // Number 43, the text input, bound by ApplyAppInputBinding3.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTTEXT: {
          if ("layout/layout_apply_app_input_text_0".equals(tag)) {
            return new ApplyAppInputBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_text is invalid. Received: ", tag));
        }
        // Number 44, the time zone input, bound by ApplyAppInputBinding4.
        case  LAYOUT_LAYOUTAPPLYAPPINPUTTIMEZONE: {
          if ("layout/layout_apply_app_input_time_zone_0".equals(tag)) {
            return new ApplyAppInputBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_input_time_zone is invalid. Received: ", tag));
        }
        // Number 45, bound by ApplyAppProgressBindingImpl.
        case  LAYOUT_LAYOUTAPPLYAPPPROGRESS: {
          if ("layout/layout_apply_app_progress_0".equals(tag)) {
            return new ApplyAppProgressBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_progress is invalid. Received: ", tag));
        }
        // Number 46, bound by ApplyAppTitleBinding.
        case  LAYOUT_LAYOUTAPPLYAPPTITLE: {
          if ("layout/layout_apply_app_title_0".equals(tag)) {
            return new ApplyAppTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_app_title is invalid. Received: ", tag));
        }
        // Number 47, the content piece of the phone-apply screen at 7.
        case  LAYOUT_LAYOUTAPPLYTELCONTENT: {
          if ("layout/layout_apply_tel_content_0".equals(tag)) {
            return new ApplyTelBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_tel_content is invalid. Received: ", tag));
        }
        // Number 48, a free item in the phone-apply content.
        case  LAYOUT_LAYOUTAPPLYTELFREEITEM: {
          if ("layout/layout_apply_tel_free_item_0".equals(tag)) {
            return new ApplyTelFreeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_tel_free_item is invalid. Received: ", tag));
        }
        // Number 49. The modal uses ApplyAppTelModalBinding, and its items at 50 use
        // ApplyTelShopBinding.
        case  LAYOUT_LAYOUTAPPLYTELMODAL: {
          if ("layout/layout_apply_tel_modal_0".equals(tag)) {
            return new ApplyAppTelModalBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_tel_modal is invalid. Received: ", tag));
        }
        // Number 50, the last number below the routing boundary's first half: (50 - 1) / 50 = 0.
        case  LAYOUT_LAYOUTAPPLYTELMODALITEM: {
          if ("layout/layout_apply_tel_modal_item_0".equals(tag)) {
            return new ApplyTelShopBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_apply_tel_modal_item is invalid. Received: ", tag));
        }
        // Number 51 uses CassetteBinding2, while the recommend job cassette at 60 uses the
        // unnumbered CassetteBinding.
        case  LAYOUT_LAYOUTCOMMONCASSETTEAPPLY: {
          if ("layout/layout_common_cassette_apply_0".equals(tag)) {
            return new CassetteBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_cassette_apply is invalid. Received: ", tag));
        }
        // Number 52, bound by CassetteItemBinding.
        case  LAYOUT_LAYOUTCOMMONCASSETTECONTENT: {
          if ("layout/layout_common_cassette_content_0".equals(tag)) {
            return new CassetteItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_cassette_content is invalid. Received: ", tag));
        }
        // Number 53, bound by CassetteFormBinding; the history apply item at 66 uses
        // CassetteReportBinding.
        case  LAYOUT_LAYOUTCOMMONCASSETTEREPORT: {
          if ("layout/layout_common_cassette_report_0".equals(tag)) {
            return new CassetteFormBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_cassette_report is invalid. Received: ", tag));
        }
        // Number 54, the common empty-error layout, bound by EmptyRecommendBinding. The saved-jobs
        // empty layout at 94 has its own binding.
        case  LAYOUT_LAYOUTCOMMONERROREMPTY: {
          if ("layout/layout_common_error_empty_0".equals(tag)) {
            return new EmptyRecommendBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_error_empty is invalid. Received: ", tag));
        }
        // Number 55, the network error layout, bound by CommonErrorReloadBinding.
        case  LAYOUT_LAYOUTCOMMONERRORNETWORK: {
          if ("layout/layout_common_error_network_0".equals(tag)) {
            return new CommonErrorReloadBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_error_network is invalid. Received: ", tag));
        }
        // Number 56, bound by JapaneseLevelImageBinding.
        case  LAYOUT_LAYOUTCOMMONJAPANESELEVEL: {
          if ("layout/layout_common_japanese_level_0".equals(tag)) {
            return new JapaneseLevelImageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_japanese_level is invalid. Received: ", tag));
        }
        // Number 57. The loading layout here and the load-more layout at 58 use separate bindings.
        case  LAYOUT_LAYOUTCOMMONLOADING: {
          if ("layout/layout_common_loading_0".equals(tag)) {
            return new LoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_loading is invalid. Received: ", tag));
        }
        // Number 58, load more.
        case  LAYOUT_LAYOUTCOMMONLOADINGMORE: {
          if ("layout/layout_common_loading_more_0".equals(tag)) {
            return new LoadingMoreBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_loading_more is invalid. Received: ", tag));
        }
        // Number 59. The recommend block uses RecommendBindingImpl, and its cassette container
        // (61) and cassettes (60) are bound separately.
        case  LAYOUT_LAYOUTCOMMONRECOMMEND: {
          if ("layout/layout_common_recommend_0".equals(tag)) {
            return new RecommendBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_recommend is invalid. Received: ", tag));
        }
        // Number 60, one recommended job cassette.
        case  LAYOUT_LAYOUTCOMMONRECOMMENDJOBCASSETTE: {
          if ("layout/layout_common_recommend_job_cassette_0".equals(tag)) {
            return new CassetteBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_recommend_job_cassette is invalid. Received: ", tag));
        }
        // Number 61, the container for the cassettes at 60, bound by JobDetailBinding7.
        case  LAYOUT_LAYOUTCOMMONRECOMMENDJOBCASSETTECONTAINER: {
          if ("layout/layout_common_recommend_job_cassette_container_0".equals(tag)) {
            return new JobDetailBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_recommend_job_cassette_container is invalid. Received: ", tag));
        }
        // Number 62, the common tag layout, bound by TagTextBinding.
        case  LAYOUT_LAYOUTCOMMONTAG: {
          if ("layout/layout_common_tag_0".equals(tag)) {
            return new TagTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_common_tag is invalid. Received: ", tag));
        }
        // Number 63. The expandable list levels map to CheckableItemBindingImpl (63),
        // CheckableItemBindingImpl2 (64) and CheckBoxBinding3 (65); the grid item at 99 uses
        // CheckableItemBinding.
        case  LAYOUT_LAYOUTEXPANDABLELISTFIRSTITEM: {
          if ("layout/layout_expandable_list_first_item_0".equals(tag)) {
            return new CheckableItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_expandable_list_first_item is invalid. Received: ", tag));
        }
        // Number 64, the second level of the expandable list.
        case  LAYOUT_LAYOUTEXPANDABLELISTSECONDITEM: {
          if ("layout/layout_expandable_list_second_item_0".equals(tag)) {
            return new CheckableItemBindingImpl2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_expandable_list_second_item is invalid. Received: ", tag));
        }
        // Number 65, the third level of the expandable list.
        case  LAYOUT_LAYOUTEXPANDABLELISTTHIRDITEM: {
          if ("layout/layout_expandable_list_third_item_0".equals(tag)) {
            return new CheckBoxBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_expandable_list_third_item is invalid. Received: ", tag));
        }
        // Number 66, an apply history row, bound by CassetteReportBinding.
        case  LAYOUT_LAYOUTHISTORYAPPLYITEM: {
          if ("layout/layout_history_apply_item_0".equals(tag)) {
            return new CassetteReportBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_history_apply_item is invalid. Received: ", tag));
        }
        // Number 67, one answer row of the report dialog at 3.
        case  LAYOUT_LAYOUTHISTORYAPPLYREPORTANSWERITEM: {
          if ("layout/layout_history_apply_report_answer_item_0".equals(tag)) {
            return new ApplyReportDialogBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_history_apply_report_answer_item is invalid. Received: ", tag));
        }
        // Number 68. The CassetteApplyBinding variants map as follows: 68 uses the plain one, 96
        // uses 2 and 104 uses 3.
        case  LAYOUT_LAYOUTHISTORYBROWSEITEM: {
          if ("layout/layout_history_browse_item_0".equals(tag)) {
            return new CassetteApplyBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_history_browse_item is invalid. Received: ", tag));
        }
        // Number 69, the job header in history.
        case  LAYOUT_LAYOUTHISTORYJOBHEADER: {
          if ("layout/layout_history_job_header_0".equals(tag)) {
            return new HistoryHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_history_job_header is invalid. Received: ", tag));
        }
        // Number 70, the search history block in history.
        case  LAYOUT_LAYOUTHISTORYSEARCHHISTORY: {
          if ("layout/layout_history_search_history_0".equals(tag)) {
            return new HistorySearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_history_search_history is invalid. Received: ", tag));
        }
        // Number 71, the history tab, bound by FuriganaItemBinding; the list title at 92 uses
        // FuriganaTextBinding.
        case  LAYOUT_LAYOUTHISTORYTAB: {
          if ("layout/layout_history_tab_0".equals(tag)) {
            return new FuriganaItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_history_tab is invalid. Received: ", tag));
        }
        // Number 72, an often-searched item on home, bound by JobDetailInfoBindingImpl.
        case  LAYOUT_LAYOUTHOMEOFTENSEARCHITEM: {
          if ("layout/layout_home_often_search_item_0".equals(tag)) {
            return new JobDetailInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_home_often_search_item is invalid. Received: ", tag));
        }
        // Number 73, a popular brand item, bound by ImageBinding.
        case  LAYOUT_LAYOUTHOMEPOPULARBRANDITEM: {
          if ("layout/layout_home_popular_brand_item_0".equals(tag)) {
            return new ImageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_home_popular_brand_item is invalid. Received: ", tag));
        }
        // Number 74, a recommend info item, bound by RecommendInfoBannerBinding.
        case  LAYOUT_LAYOUTHOMERECOMMENDINFOITEM: {
          if ("layout/layout_home_recommend_info_item_0".equals(tag)) {
            return new RecommendInfoBannerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_home_recommend_info_item is invalid. Received: ", tag));
        }
        // Number 75, a search history item on home, bound by SelectItemBinding.
        case  LAYOUT_LAYOUTHOMESEARCHHISTORYITEM: {
          if ("layout/layout_home_search_history_item_0".equals(tag)) {
            return new SelectItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_home_search_history_item is invalid. Received: ", tag));
        }
        // Number 76 uses SeasonalBannerBindingImpl, while the banner layout itself at 105 uses
        // SeasonalBannerBinding and is bound in createSearchBinding.
        case  LAYOUT_LAYOUTHOMESEASONALBANNERITEM: {
          if ("layout/layout_home_seasonal_banner_item_0".equals(tag)) {
            return new SeasonalBannerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_home_seasonal_banner_item is invalid. Received: ", tag));
        }
        // Number 77, bound by LayoutJapaneseSelectBindingImpl.
        case  LAYOUT_LAYOUTJAPANESESELECT: {
          if ("layout/layout_japanese_select_0".equals(tag)) {
            return new LayoutJapaneseSelectBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_japanese_select is invalid. Received: ", tag));
        }
        // Number 78 opens the job detail items, numbered 78 to 87. The address item binds to
        // TextBinding.
        case  LAYOUT_LAYOUTJOBDETAILACCESSADDRESSITEM: {
          if ("layout/layout_job_detail_access_address_item_0".equals(tag)) {
            return new TextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_access_address_item is invalid. Received: ", tag));
        }
        // Number 79, the access location item.
        case  LAYOUT_LAYOUTJOBDETAILACCESSLOCATIONITEM: {
          if ("layout/layout_job_detail_access_location_item_0".equals(tag)) {
            return new JobAccessLocationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_access_location_item is invalid. Received: ", tag));
        }
        // Number 80, the access route item, bound by JobAccessBindingImpl.
        case  LAYOUT_LAYOUTJOBDETAILACCESSROUTEITEM: {
          if ("layout/layout_job_detail_access_route_item_0".equals(tag)) {
            return new JobAccessBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_access_route_item is invalid. Received: ", tag));
        }
        // Number 81, the job detail content, bound by JobDetailBinding4.
        case  LAYOUT_LAYOUTJOBDETAILCONTENT: {
          if ("layout/layout_job_detail_content_0".equals(tag)) {
            return new JobDetailBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_content is invalid. Received: ", tag));
        }
        // Number 82, the extended content, bound by JobDetailBinding6.
        case  LAYOUT_LAYOUTJOBDETAILCONTENTMORE: {
          if ("layout/layout_job_detail_content_more_0".equals(tag)) {
            return new JobDetailBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_content_more is invalid. Received: ", tag));
        }
        // Number 83, the free entry item.
        case  LAYOUT_LAYOUTJOBDETAILENTRYFREEITEM: {
          if ("layout/layout_job_detail_entry_free_item_0".equals(tag)) {
            return new JobEntryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_entry_free_item is invalid. Received: ", tag));
        }
        // Number 84, the shop entry item, bound by JobShopInfoBinding.
        case  LAYOUT_LAYOUTJOBDETAILENTRYSHOPITEM: {
          if ("layout/layout_job_detail_entry_shop_item_0".equals(tag)) {
            return new JobShopInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_entry_shop_item is invalid. Received: ", tag));
        }
        // Number 85, a feature item.
        case  LAYOUT_LAYOUTJOBDETAILFEATUREITEM: {
          if ("layout/layout_job_detail_feature_item_0".equals(tag)) {
            return new JobFeatureBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_feature_item is invalid. Received: ", tag));
        }
        // Number 86, a nationality item.
        case  LAYOUT_LAYOUTJOBDETAILNATIONALITYITEM: {
          if ("layout/layout_job_detail_nationality_item_0".equals(tag)) {
            return new JobNationalityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_nationality_item is invalid. Received: ", tag));
        }
        // Number 87, the last job detail item, bound by JobRequirementsBinding.
        case  LAYOUT_LAYOUTJOBDETAILREQUIREMENTSFREEITEM: {
          if ("layout/layout_job_detail_requirements_free_item_0".equals(tag)) {
            return new JobRequirementsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_detail_requirements_free_item is invalid. Received: ", tag));
        }
        // Number 88, the job gauge.
        case  LAYOUT_LAYOUTJOBGAUGE: {
          if ("layout/layout_job_gauge_0".equals(tag)) {
            return new JobGaugeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_gauge is invalid. Received: ", tag));
        }
        // Number 89. The top image dot uses ImageOnlyBindingImpl, and the top image item at 90
        // uses ImageItemBindingImpl.
        case  LAYOUT_LAYOUTJOBTOPIMAGEDOT: {
          if ("layout/layout_job_top_image_dot_0".equals(tag)) {
            return new ImageOnlyBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_top_image_dot is invalid. Received: ", tag));
        }
        // Number 90, the top image item.
        case  LAYOUT_LAYOUTJOBTOPIMAGEITEM: {
          if ("layout/layout_job_top_image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_job_top_image_item is invalid. Received: ", tag));
        }
        // Number 91 uses ListItemBinding, while the news row at 93 uses ListItemBindingImpl. The
        // similar names do not mean the layouts are interchangeable.
        case  LAYOUT_LAYOUTLISTFIRSTITEM: {
          if ("layout/layout_list_first_item_0".equals(tag)) {
            return new ListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_list_first_item is invalid. Received: ", tag));
        }
        // Number 92, the list title, bound by FuriganaTextBinding.
        case  LAYOUT_LAYOUTLISTFIRSTTITLE: {
          if ("layout/layout_list_first_title_0".equals(tag)) {
            return new FuriganaTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_list_first_title is invalid. Received: ", tag));
        }
        // Number 93, a news row.
        case  LAYOUT_LAYOUTNEWSLISTITEM: {
          if ("layout/layout_news_list_item_0".equals(tag)) {
            return new ListItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_news_list_item is invalid. Received: ", tag));
        }
        // Number 94, the saved-jobs empty layout, bound by LinearContainerBinding.
        case  LAYOUT_LAYOUTSAVEERROREMPTY: {
          if ("layout/layout_save_error_empty_0".equals(tag)) {
            return new LinearContainerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_save_error_empty is invalid. Received: ", tag));
        }
        // Number 95, the saved-jobs head, bound by ActionAreaBinding.
        case  LAYOUT_LAYOUTSAVEHEAD: {
          if ("layout/layout_save_head_0".equals(tag)) {
            return new ActionAreaBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_save_head is invalid. Received: ", tag));
        }
        // Number 96, a saved job row, bound by CassetteApplyBinding2.
        case  LAYOUT_LAYOUTSAVEJOBITEM: {
          if ("layout/layout_save_job_item_0".equals(tag)) {
            return new CassetteApplyBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_save_job_item is invalid. Received: ", tag));
        }
        // Number 97, a condition edit row.
        case  LAYOUT_LAYOUTSEARCHCONDITIONEDITITEM: {
          if ("layout/layout_search_condition_edit_item_0".equals(tag)) {
            return new EditConditionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_condition_edit_item is invalid. Received: ", tag));
        }
        // Number 98, a condition edit title.
        case  LAYOUT_LAYOUTSEARCHCONDITIONEDITTITLE: {
          if ("layout/layout_search_condition_edit_title_0".equals(tag)) {
            return new EditConditionTitleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_condition_edit_title is invalid. Received: ", tag));
        }
        // Number 99, a grid item, bound by CheckableItemBinding.
        case  LAYOUT_LAYOUTSEARCHCONDITIONGRIDITEM: {
          if ("layout/layout_search_condition_grid_item_0".equals(tag)) {
            return new CheckableItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_condition_grid_item is invalid. Received: ", tag));
        }
        // Number 100, the last case in this switch. Adding a layout numbered 101 to 150 means
        // adding its case to createSearchBinding instead, since the routing test below sends
        // exactly that range there.
        case  LAYOUT_LAYOUTSEARCHCONDITIONINPUTSELECT: {
          if ("layout/layout_search_condition_input_select_0".equals(tag)) {
            return new ConditionalTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_condition_input_select is invalid. Received: ", tag));
        }
      }
      // Layout ids above 100 are bound in a separate method.
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Passes along the tag already checked to be non-null, so createSearchBinding does not
        // read it from the view again. Numbers 1 to 100 never reach this line because their cases
        // return or throw.
        return createSearchBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup gave 0 for a layout id this mapper does not know, or when
    // createSearchBinding's answer is not taken because the number is outside 101 to 150. None of
    // the defined numbers fall in that last group.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null when the array is empty and
   * throws when the first view of a local layout has no tag. Otherwise it returns null, because no
   * layout here is matched to a multi-view binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so an unknown layout id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. For example,
   * "layout/fragment_home_0" gives the fragment_home layout id, while a tag without the "_0"
   * suffix, an unknown tag or null gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly, matching the 0 the SparseIntArray lookup uses for "unknown".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A new list and new mapper instances are built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper, listed alongside this module's own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The Epoxy data binding mapper, listed for layouts bound through that library.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 101 to 106 with the same tag check and throw pattern as getDataBinder.
   * It is public and static, reads no instance state, and expects the tag to be non-null already.
   * Any other number returns null; a call with 42, for instance, gives null rather than the
   * binding for 42.
   */
  public static ViewDataBinding createSearchBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // The cases are listed in a different order from their numbers. That has no effect, because
      // a switch matches each label by value.
      switch(localizedLayoutId) {
        // Number 104, a search result job row, bound by CassetteApplyBinding3.
        case  LAYOUT_LAYOUTSEARCHRESULTJOBITEM: {
          if ("layout/layout_search_result_job_item_0".equals(tag)) {
            return new CassetteApplyBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_result_job_item is invalid. Received: ", tag));
        }
        // Number 103, the search result head, bound by SearchResultHeaderBindingImpl. (103 - 1) /
        // 50 = 2 is what routed it here.
        case  LAYOUT_LAYOUTSEARCHRESULTHEAD: {
          if ("layout/layout_search_result_head_0".equals(tag)) {
            return new SearchResultHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_result_head is invalid. Received: ", tag));
        }
        // Number 101, the text input in the search conditions, bound by SearchConditionBinding2.
        case  LAYOUT_LAYOUTSEARCHCONDITIONINPUTTEXT: {
          if ("layout/layout_search_condition_input_text_0".equals(tag)) {
            return new SearchConditionBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_condition_input_text is invalid. Received: ", tag));
        }
        // Number 102, a selected condition item, bound by ConditionItemBindingImpl.
        case  LAYOUT_LAYOUTSEARCHCONDITIONSELECTEDITEM: {
          if ("layout/layout_search_condition_selected_item_0".equals(tag)) {
            return new ConditionItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_search_condition_selected_item is invalid. Received: ", tag));
        }
        // Number 105, the seasonal banner layout. Its items at 76 are bound in getDataBinder by
        // SeasonalBannerBindingImpl.
        case  LAYOUT_LAYOUTSEASONALBANNER: {
          if ("layout/layout_seasonal_banner_0".equals(tag)) {
            return new SeasonalBannerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_seasonal_banner is invalid. Received: ", tag));
        }
        // Number 106, a tutorial prefecture item, bound by ToggleButtonBindingImpl.
        case  LAYOUT_LAYOUTTUTORIALPREFECTUREITEM: {
          if ("layout/layout_tutorial_prefecture_item_0".equals(tag)) {
            return new ToggleButtonBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(TextBuilder.append("The tag for layout_tutorial_prefecture_item is invalid. Received: ", tag));
        }
      }
    // Reached only for numbers outside 101 to 106. getDataBinder sends only 101 to 150 here, and
    // no number above 106 is defined.
    return null;
  }

  /**
   * Returns the variable name for a bindable id; for example, the id of viewModel gives
   * "viewModel". An id with no entry in InnerBrLookup gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of the bindable variables of this module's layouts, by BR id.
   */
  private static final class InnerBrLookup {
    /**
     * Capacity 33 matches the 33 names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Each entry pairs an id with its own field name written out as a String. A new bindable
      // variable needs an entry here for convertBrIdToString to name it.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.applyReportAnswer, "applyReportAnswer");
      sKeys.put(BR.applyReportQuestion, "applyReportQuestion");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.clickCheckBox, "clickCheckBox");
      sKeys.put(BR.clickClear, "clickClear");
      sKeys.put(BR.currentMainValue, "currentMainValue");
      sKeys.put(BR.currentSubValue, "currentSubValue");
      sKeys.put(BR.hasChild, "hasChild");
      sKeys.put(BR.expired, "expired");
      sKeys.put(BR.isChecked, "isChecked");
      sKeys.put(BR.isCountVisible, "isCountVisible");
      sKeys.put(BR.isEmpty, "isEmpty");
      sKeys.put(BR.isEnabled, "isEnabled");
      sKeys.put(BR.isEven, "isEven");
      sKeys.put(BR.isExpanded, "isExpanded");
      sKeys.put(BR.expanded, "expanded");
      sKeys.put(BR.isSelected, "isSelected");
      sKeys.put(BR.isSingle, "isSingle");
      sKeys.put(BR.itemText, "itemText");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.level, "level");
      sKeys.put(BR.mainLabel, "mainLabel");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.jobEntry, "jobEntry");
      sKeys.put(BR.onClick, "onClick");
      sKeys.put(BR.drawable, "drawable");
      sKeys.put(BR.radioButtonVisibility, "radioButtonVisibility");
      sKeys.put(BR.searchCondition, "searchCondition");
      sKeys.put(BR.selectedListVisibility, "selectedListVisibility");
      sKeys.put(BR.subLabel, "subLabel");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its 106 keys are the same tag strings the switch
   * cases compare against, each with the "layout/" prefix and the "_0" suffix.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 106 is given for the 106 tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key must equal, character for character, the string compared in the matching case
      // above. A mismatch would let getLayoutId resolve a tag that getDataBinder then rejects for
      // the same layout.
      sKeys.put("layout/activity_main_0", jp.taltanor.android.baito.Foreign.R.layout.activity_main);
      sKeys.put("layout/common_toolbar_0", jp.taltanor.android.baito.Foreign.R.layout.common_toolbar);
      sKeys.put("layout/dialog_history_apply_report_0", jp.taltanor.android.baito.Foreign.R.layout.dialog_history_apply_report);
      sKeys.put("layout/fragment_apply_app_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_app);
      sKeys.put("layout/fragment_apply_app_completion_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_app_completion);
      sKeys.put("layout/fragment_apply_app_confirmation_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_app_confirmation);
      sKeys.put("layout/fragment_apply_tel_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_apply_tel);
      sKeys.put("layout/fragment_history_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_list_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_history_list);
      sKeys.put("layout/fragment_home_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_select_area_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_home_select_area);
      sKeys.put("layout/fragment_home_select_prefecture_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_home_select_prefecture);
      sKeys.put("layout/fragment_information_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_information);
      sKeys.put("layout/fragment_job_detail_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_job_detail);
      sKeys.put("layout/fragment_job_detail_map_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_job_detail_map);
      sKeys.put("layout/fragment_news_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_news);
      sKeys.put("layout/fragment_save_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_save);
      sKeys.put("layout/fragment_search_by_area_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_area);
      sKeys.put("layout/fragment_search_by_japanese_level_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_japanese_level);
      sKeys.put("layout/fragment_search_by_location_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_location);
      sKeys.put("layout/fragment_search_by_occupation_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_occupation);
      sKeys.put("layout/fragment_search_by_prefecture_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_prefecture);
      sKeys.put("layout/fragment_search_by_train_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_by_train);
      sKeys.put("layout/fragment_search_condition_edit_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_condition_edit);
      sKeys.put("layout/fragment_search_result_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_splash_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_splash);
      sKeys.put("layout/fragment_tutorial_introduction_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_introduction);
      sKeys.put("layout/fragment_tutorial_push_notification_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_push_notification);
      sKeys.put("layout/fragment_tutorial_select_area_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_select_area);
      sKeys.put("layout/fragment_tutorial_select_japanese_level_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_select_japanese_level);
      sKeys.put("layout/fragment_tutorial_select_prefectures_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_tutorial_select_prefectures);
      sKeys.put("layout/fragment_web_view_0", jp.taltanor.android.baito.Foreign.R.layout.fragment_web_view);
      sKeys.put("layout/layout_apply_app_confirmation_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_confirmation_item);
      sKeys.put("layout/layout_apply_app_footer_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_footer);
      sKeys.put("layout/layout_apply_app_input_check_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_check);
      sKeys.put("layout/layout_apply_app_input_check_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_check_item);
      sKeys.put("layout/layout_apply_app_input_radio_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_radio);
      sKeys.put("layout/layout_apply_app_input_radio_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_radio_item);
      sKeys.put("layout/layout_apply_app_input_select_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_select);
      sKeys.put("layout/layout_apply_app_input_sex_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_sex);
      sKeys.put("layout/layout_apply_app_input_shop_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_shop);
      sKeys.put("layout/layout_apply_app_input_shop_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_shop_item);
      sKeys.put("layout/layout_apply_app_input_text_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_text);
      sKeys.put("layout/layout_apply_app_input_time_zone_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_input_time_zone);
      sKeys.put("layout/layout_apply_app_progress_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_progress);
      sKeys.put("layout/layout_apply_app_title_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_app_title);
      sKeys.put("layout/layout_apply_tel_content_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_content);
      sKeys.put("layout/layout_apply_tel_free_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_free_item);
      sKeys.put("layout/layout_apply_tel_modal_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_modal);
      sKeys.put("layout/layout_apply_tel_modal_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_apply_tel_modal_item);
      sKeys.put("layout/layout_common_cassette_apply_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_apply);
      sKeys.put("layout/layout_common_cassette_content_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_content);
      sKeys.put("layout/layout_common_cassette_report_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_report);
      sKeys.put("layout/layout_common_error_empty_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_empty);
      sKeys.put("layout/layout_common_error_network_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_network);
      sKeys.put("layout/layout_common_japanese_level_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_japanese_level);
      sKeys.put("layout/layout_common_loading_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_loading);
      sKeys.put("layout/layout_common_loading_more_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_loading_more);
      sKeys.put("layout/layout_common_recommend_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_recommend);
      sKeys.put("layout/layout_common_recommend_job_cassette_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_recommend_job_cassette);
      sKeys.put("layout/layout_common_recommend_job_cassette_container_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_recommend_job_cassette_container);
      sKeys.put("layout/layout_common_tag_0", jp.taltanor.android.baito.Foreign.R.layout.layout_common_tag);
      sKeys.put("layout/layout_expandable_list_first_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_expandable_list_first_item);
      sKeys.put("layout/layout_expandable_list_second_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_expandable_list_second_item);
      sKeys.put("layout/layout_expandable_list_third_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_expandable_list_third_item);
      sKeys.put("layout/layout_history_apply_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_history_apply_item);
      sKeys.put("layout/layout_history_apply_report_answer_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_history_apply_report_answer_item);
      sKeys.put("layout/layout_history_browse_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_history_browse_item);
      sKeys.put("layout/layout_history_job_header_0", jp.taltanor.android.baito.Foreign.R.layout.layout_history_job_header);
      sKeys.put("layout/layout_history_search_history_0", jp.taltanor.android.baito.Foreign.R.layout.layout_history_search_history);
      sKeys.put("layout/layout_history_tab_0", jp.taltanor.android.baito.Foreign.R.layout.layout_history_tab);
      sKeys.put("layout/layout_home_often_search_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_home_often_search_item);
      sKeys.put("layout/layout_home_popular_brand_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_home_popular_brand_item);
      sKeys.put("layout/layout_home_recommend_info_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_home_recommend_info_item);
      sKeys.put("layout/layout_home_search_history_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_home_search_history_item);
      sKeys.put("layout/layout_home_seasonal_banner_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_home_seasonal_banner_item);
      sKeys.put("layout/layout_japanese_select_0", jp.taltanor.android.baito.Foreign.R.layout.layout_japanese_select);
      sKeys.put("layout/layout_job_detail_access_address_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_access_address_item);
      sKeys.put("layout/layout_job_detail_access_location_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_access_location_item);
      sKeys.put("layout/layout_job_detail_access_route_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_access_route_item);
      sKeys.put("layout/layout_job_detail_content_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_content);
      sKeys.put("layout/layout_job_detail_content_more_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_content_more);
      sKeys.put("layout/layout_job_detail_entry_free_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_entry_free_item);
      sKeys.put("layout/layout_job_detail_entry_shop_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_entry_shop_item);
      sKeys.put("layout/layout_job_detail_feature_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_feature_item);
      sKeys.put("layout/layout_job_detail_nationality_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_nationality_item);
      sKeys.put("layout/layout_job_detail_requirements_free_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_detail_requirements_free_item);
      sKeys.put("layout/layout_job_gauge_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_gauge);
      sKeys.put("layout/layout_job_top_image_dot_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_top_image_dot);
      sKeys.put("layout/layout_job_top_image_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_job_top_image_item);
      sKeys.put("layout/layout_list_first_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_list_first_item);
      sKeys.put("layout/layout_list_first_title_0", jp.taltanor.android.baito.Foreign.R.layout.layout_list_first_title);
      sKeys.put("layout/layout_news_list_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_news_list_item);
      sKeys.put("layout/layout_save_error_empty_0", jp.taltanor.android.baito.Foreign.R.layout.layout_save_error_empty);
      sKeys.put("layout/layout_save_head_0", jp.taltanor.android.baito.Foreign.R.layout.layout_save_head);
      sKeys.put("layout/layout_save_job_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_save_job_item);
      sKeys.put("layout/layout_search_condition_edit_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_edit_item);
      sKeys.put("layout/layout_search_condition_edit_title_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_edit_title);
      sKeys.put("layout/layout_search_condition_grid_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_grid_item);
      sKeys.put("layout/layout_search_condition_input_select_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_input_select);
      sKeys.put("layout/layout_search_condition_input_text_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_input_text);
      sKeys.put("layout/layout_search_condition_selected_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_condition_selected_item);
      sKeys.put("layout/layout_search_result_head_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_result_head);
      sKeys.put("layout/layout_search_result_job_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_search_result_job_item);
      sKeys.put("layout/layout_seasonal_banner_0", jp.taltanor.android.baito.Foreign.R.layout.layout_seasonal_banner);
      sKeys.put("layout/layout_tutorial_prefecture_item_0", jp.taltanor.android.baito.Foreign.R.layout.layout_tutorial_prefecture_item);
    }
  }
}
