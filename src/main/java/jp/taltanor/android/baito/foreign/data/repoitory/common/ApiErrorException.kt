/*
 * IOException subtype for API errors, with an optional message defaulting to null.
 */
package jp.taltanor.android.baito.foreign.data.repoitory.common

import java.io.IOException

class ApiErrorException(override val message: String? = null) : IOException(message)
