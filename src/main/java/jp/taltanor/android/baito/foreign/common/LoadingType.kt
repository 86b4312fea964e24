package jp.taltanor.android.baito.foreign.common

/**
 * Why a load runs. The order is relied on by ordinal checks (OPEN 0, REFRESH 1, MORE 2, DEMO 6).
 */
enum class LoadingType {
    /**
     * Add new constants only at the end. Inserting one earlier shifts the ordinals that checks
     * compare, e.g. DEMO must stay 6.
     */
    OPEN, REFRESH, MORE, FORCE, POST, CLEAR, DEMO, REPLACE;

    /**
     * Loads that own the whole screen: their empty and error states replace the content. Paging
     * (MORE) and posting (POST) keep the content in place.
     */
    fun affectsViews(): Boolean = this != MORE && this != POST
}
