/*
 * Declares an empty class that holds only an empty companion object.
 */
package jp.taltanor.android.baito.foreign.ui.information

class InformationHolder {
    companion object
}
