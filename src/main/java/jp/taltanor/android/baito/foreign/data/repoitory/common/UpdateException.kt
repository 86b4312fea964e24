/*
 * IOException subtype for an update condition, carrying a url string.
 */
package jp.taltanor.android.baito.foreign.data.repoitory.common

import java.io.IOException

class UpdateException(val url: String) : IOException()
