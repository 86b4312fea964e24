/*
 * IOException subtype for an offline condition, thrown without any message.
 */
package jp.taltanor.android.baito.foreign.data.repoitory.common

import java.io.IOException

class OfflineException : IOException()
