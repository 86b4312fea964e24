/*
 * IOException subtype for warnings, exposing a nullable message through the overridden property.
 */
package jp.taltanor.android.baito.foreign.data.repoitory.common

import java.io.IOException

class WarningException(override val message: String?) : IOException()
