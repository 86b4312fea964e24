/*
 * Declares an empty class whose only member is an empty companion object.
 */
package jp.taltanor.android.baito.foreign.ui.search.area

class AreaSelectFragmentArgs {
    companion object
}
