/*
 * IOException subtype for a critical condition, carrying a nullable message.
 */
package jp.taltanor.android.baito.foreign.data.repoitory.common

import java.io.IOException

class CriticalException(override val message: String?) : IOException(message)
