/*
 * Lists the fields of the application form, pairing each with the field id the application API
 * uses and a title string. A server error id can be matched to an entry by comparing it with
 * value.
 */
package jp.taltanor.android.baito.foreign.common.value

import androidx.annotation.StringRes
import jp.taltanor.android.baito.Foreign.R

/**
 * 応募フォームの入力項目。value は項目 ID で、応募 API の項目名 (エラーの id) と同じ。
 * 面接・アンケートはサーバーの設問名を使うので titleRes を持たない (0)。
 */
enum class ApplyAppInput(val value: String, @StringRes val titleRes: Int) {
    /**
     * Entries are declared in form order; anything that iterates over entries gets them in this
     * order.
     */
    SHOP("entry_shop_cd_list", R.string.apply_app_shop_title),
    NAME("name", R.string.apply_app_input_name),
    NAME_KANA("name_kana", R.string.apply_app_input_name_kana),
    MAIL("mail_address", R.string.apply_app_input_mail),
    BIRTHDAY("birthday_date", R.string.apply_app_input_birthday),
    SEX("sex", R.string.apply_app_input_sex),
    TEL("tel", R.string.apply_app_input_tel),
    JOB("job_id", R.string.apply_app_input_job),
    PREFECTURE("prefecture_id", R.string.apply_app_input_prefecture),
    CITY("city_id", R.string.apply_app_input_city),
    /**
     * The values are not symmetric: ADDRESS1 sends "address" while ADDRESS2 sends "address2", so
     * renaming one to match the other changes what the API receives.
     */
    ADDRESS1("address", R.string.apply_app_input_address1),
    ADDRESS2("address2", R.string.apply_app_input_address2),
    CONTACT_TIMEZONE("contact_time", R.string.apply_app_input_contact_timezone),
    EDUCATION("educational_background", R.string.apply_app_input_education),
    SELF_PR("self_pr", R.string.apply_app_input_self_pr),
    CAREER("career", R.string.apply_app_input_career),
    WORK_PERIOD("workable_period", R.string.apply_app_input_work_period),
    WORK_TIMEZONE("workable_timezone", R.string.apply_app_input_work_timezone),
    /**
     * A titleRes of 0 must be checked before it reaches Context.getString, because no resource has
     * id 0 and the lookup throws.
     */
    INTERVIEW("interview_list", 0),
    QUESTIONNAIRE("questionnaire_list", 0),
}
