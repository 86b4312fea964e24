package jp.taltanor.android.baito.foreign.common

import jp.taltanor.android.baito.foreign.data.repoitory.common.CriticalException
import jp.taltanor.android.baito.foreign.data.repoitory.common.SystemException
import jp.taltanor.android.baito.foreign.data.repoitory.common.UpdateException
import jp.taltanor.android.baito.foreign.data.repoitory.common.WarningException

/**
 * Turns a failed load into the state the screen shows: a required update opens its url, a critical
 * error closes the app, a system or warning error shows its message, anything else (offline, API
 * error) is an [UiState.Error] for [type], tagged with [message] like the matching success.
 */
object ErrorEvents {
    /**
     * The first matching branch wins, so if one of these exception types subclasses another, the
     * earlier branch takes it. Only Error keeps message (the id of the item the load was for); the
     * alert states drop it and carry the exception's own message or url.
     */
    fun create(throwable: Throwable, type: LoadingType, message: String): UiState = when (throwable) {
        is UpdateException -> UiState.OpenUrlAlert(throwable.url, type = type)
        is CriticalException -> UiState.ExitAlert(throwable.message, type)
        is SystemException, is WarningException -> UiState.Alert(throwable.message, type)
        else -> UiState.Error(type, message)
    }

    // Other names callers use for create.
    operator fun invoke(throwable: Throwable, type: LoadingType, message: String) = create(throwable, type, message)
    /**
     * Same as create; the aliases differ only in name.
     */
    fun createEvent(throwable: Throwable, type: LoadingType, message: String) = create(throwable, type, message)
    fun fromThrowable(throwable: Throwable, type: LoadingType, message: String) = create(throwable, type, message)
    fun createFromLoadingType(throwable: Throwable, type: LoadingType, message: String) = create(throwable, type, message)
}

/**
 * Extension form of ErrorEvents.create with the same arguments and result.
 */
fun Throwable.toUiState(type: LoadingType, message: String): UiState = ErrorEvents.create(this, type, message)

/**
 * code is passed as the message id, the same id the matching success would carry.
 */
fun toErrorState(e: Throwable, loadingType: LoadingType, code: String): UiState = ErrorEvents.create(e, loadingType, code)
