/*
 * IOException subtype for system errors, carrying a nullable message.
 */
package jp.taltanor.android.baito.foreign.data.repoitory.common

import java.io.IOException

class SystemException(override val message: String?) : IOException(message)
