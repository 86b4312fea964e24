package jp.taltanor.android.baito.foreign.common

import android.content.Context
import androidx.annotation.StringRes

/**
 * The state of a screen's load, sent by view models and applied by fragments (see applyLoadStatus).
 * [message] carries the id the state belongs to (e.g. a jobStockCd or an entry id), not display text.
 */
sealed class UiState {
    /**
     * Each state stores its type here; loadingType is only another name for it.
     */
    abstract val type: LoadingType
    val loadingType: LoadingType get() = type

    /** Short text for a toast or a plain dialog. */
    open fun getErrorMessage(context: Context): String? = null

    /** Longer text that gets its own dialog. */
    open fun getErrorDetail(context: Context): String? = null

    /**
     * message is an id, e.g. a jobStockCd, used to match the state to its item; it is not display
     * text.
     */
    data class Loading(override val type: LoadingType, val message: String = "") : UiState()
    data class Success(override val type: LoadingType = LoadingType.OPEN, val message: String = "") : UiState()
    data class Empty(override val type: LoadingType) : UiState()
    data class NotFound(override val type: LoadingType, val message: String = "") : UiState()
    data class Message(override val type: LoadingType, val message: String = "") : UiState()
    data class Paging(override val type: LoadingType) : UiState()

    data class Error(
        override val type: LoadingType = LoadingType.OPEN,
        val message: String = "",
        val errorMessage: String? = null,
        @StringRes val errorMessageRes: Int? = null,
        @StringRes val title: Int? = null,
    ) : UiState() {
        /**
         * Null when errorMessageRes is unset, so no short text is shown. errorMessage is returned
         * separately as the detail text.
         */
        override fun getErrorMessage(context: Context): String? = errorMessageRes?.let { context.getString(it) }
        override fun getErrorDetail(context: Context): String? = errorMessage
    }

    /** A dialog; the screen stays open. */
    data class Alert(val errorMessage: String?, override val type: LoadingType = LoadingType.OPEN) : UiState() {
        /**
         * A null errorMessage gives a dialog with no message text.
         */
        override fun getErrorMessage(context: Context): String? = errorMessage
    }

    /** A dialog after which the app closes. */
    data class ExitAlert(val errorMessage: String?, override val type: LoadingType = LoadingType.OPEN) : UiState() {
        override fun getErrorMessage(context: Context): String? = errorMessage
    }

    /** A dialog after which the app closes and [url] opens (e.g. a required update). */
    data class OpenUrlAlert(val url: String, val errorMessage: String? = null, override val type: LoadingType = LoadingType.OPEN) : UiState() {
        /**
         * errorMessage defaults to null, so the dialog text may be empty while url is always set.
         */
        override fun getErrorMessage(context: Context): String? = errorMessage
    }

    /**
     * These build ordinary states. Complete, Loaded and InitializeComplete all equal
     * Success(type), and Open gives Empty(type), so `is` checks and equality cannot tell them
     * apart.
     */
    companion object {
        // Other names the view models use for the same states.
        fun Complete(type: LoadingType) = Success(type)
        fun Loaded(type: LoadingType) = Success(type)
        fun InitializeComplete(type: LoadingType) = Success(type)
        fun Open(type: LoadingType) = Empty(type)
        fun LoadingOn(type: LoadingType, message: String = "") = Loading(type, message)
        /**
         * Leaves every message field unset, so getErrorMessage and getErrorDetail both return
         * null.
         */
        fun DataLoadError(type: LoadingType) = Error(type)
    }
}
