package jp.taltanor.android.baito.foreign.data.repoitory.common

import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseCommon
import retrofit2.Response

/**
 * The parsed body of a successful HTTP response; a failed status or an empty body throws
 * ApiErrorException.
 */
fun <T> Response<T>.unwrap(): T =
    if (isSuccessful) body() ?: throw ApiErrorException("empty body") else throw ApiErrorException("HTTP ${code()}")

/**
 * Throws for a common block that reports an error. Codes 0 (OK) and 10 (input errors, read by the
 * caller) pass; a new_release_url forces an update; 1 is a warning, 9 a critical error that ends
 * the app, any other code a system error. The message is the first message's text.
 */
fun ResponseCommon.checkResponse() {
    // Null when there are no messages, and the exception then carries null.
    val message = messages?.firstOrNull()?.message
    when {
        // Order matters: codes 0 and 10 pass even when a new_release_url is set. For any other
        // code, an update URL outranks codes 1 and 9.
        code == 0 || code == 10 -> Unit
        newReleaseUrl != null -> throw UpdateException(newReleaseUrl)
        code == 1 -> throw WarningException(message)
        code == 9 -> throw CriticalException(message)
        else -> throw SystemException(message)
    }
}
