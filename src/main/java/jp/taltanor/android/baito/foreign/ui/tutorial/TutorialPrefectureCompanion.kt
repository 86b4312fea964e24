/*
 * Declares an empty class whose empty companion object can receive extension members.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

class TutorialPrefectureCompanion {
    companion object
}
