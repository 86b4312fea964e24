package app.jobdetail

import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * 検索条件の履歴。keyword はサーバーが作る表示用の文言。
 */
data class SearchHistory(val keyword: String?, val condition: UserSearchCondition?)
