package jp.taltanor.android.baito.foreign.ui.home.model

/** 地方 (UI); the same entries as AreaType. */
enum class UiAreaType {
    /**
     * When AreaType's entries change, these must change with them.
     */
    HOKKAIDO_TOHOKU, KANTO, KOUSHINETSU_HOKURIKU, TOUKAI, KANSAI, CHUGOKU_SHIKOKU, KYUSYU_OKINAWA
}

/** 並び順 (UI); the same entries as SortType. */
enum class UiSortType {
    OSUSUME, NEW, SAVE, DEADLINE, WAGE, HOURLY, DAILY, MONTHLY
}
