/*
 * Adds app identification headers to each outgoing OkHttp request and, when the stored login data
 * is complete, signed authentication headers as well. Before building anything it checks the
 * platform connectivity service and throws OfflineException when there is no usable network. The
 * signature is a SHA-256 hex digest of a constant string, the stored user secret, the current time
 * and a random nonce, and the time and nonce are sent with it. The finished request is then
 * attempted up to three times.
 */
package jp.taltanor.android.baito.foreign.data.api

import android.content.Context
import android.net.ConnectivityManager
import jp.taltanor.android.baito.foreign.BuildConfig
import jp.taltanor.android.baito.foreign.data.repoitory.common.ApiErrorException
import jp.taltanor.android.baito.foreign.data.repoitory.common.OfflineException
import logging.ErrorLogger
import okhttp3.Interceptor
import okhttp3.Response
import provider.ContextProvider
import preference.PreferenceStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale

class AuthInterceptor(
    private val storage: PreferenceStore,
    private val contextProvider: ContextProvider
) : Interceptor {
    private val secureRandom = SecureRandom()

    override fun intercept(chain: Interceptor.Chain): Response {
        // オフラインの場合異常終了
        contextProvider.context.apply {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If either the active network or its capabilities is null, the run block throws
            // OfflineException.
            manager.activeNetwork?.let {
                manager.getNetworkCapabilities(it)
            } ?: run {
                throw OfflineException()
            }
        }
        val request = chain.request()
        val builder = request.newBuilder()
        builder.header("app_mode", "foreignapp")
        builder.header("app_type", "1")
        builder.header("app_version", BuildConfig.VERSION_NAME)

        // ログインしている場合、認証ヘッダを付与
        val userId = storage.sharedPreferences.getString("key_user_id", null)
        if (userId != null) {
            // Auth headers need both a stored user id and a stored secret; with an id but no
            // secret, only the app headers are sent.
            storage.sharedPreferences.getString("key_user_secret", null)?.also {
                val deviceTime = (System.currentTimeMillis() / 1000).toString()
                // Zero-padded to five digits, so a random value of 42 becomes "00042", giving
                // nonces from 00000 to 99999.
                val nonce = String.format(Locale.ROOT, "%05d", secureRandom.nextInt(100000))

                val sources = StringBuilder().apply {
                    append("Q6k8KfSp")
                    append(it)
                    append(deviceTime)
                    append(nonce)
                }.toString()

                // Each digest byte is formatted as two lowercase hex digits, giving a 64-character
                // key.
                val authKey = MessageDigest.getInstance("SHA-256").digest(sources.toByteArray())
                    .joinToString("") { byte -> "%02x".format(byte) }
                val uuid = storage.readOrCreateUuid()

                builder.header("auth_key", authKey)
                builder.header("device_time", deviceTime)
                builder.header("nonce", nonce)
                builder.header("user_id", userId)
                builder.header("uuid", uuid)
                // The same UUID value is sent in two headers.
                builder.header("tracking_id", uuid)
            }
        }
        // 通信リトライを加える
        val authRequest = builder.build()
        var retryCount = 0
        // Only exceptions thrown by proceed cause a retry; a returned response of any status goes
        // back on the first try, and a third failure raises ApiErrorException.
        while (retryCount < 3) {
            try {
                return chain.proceed(authRequest)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                retryCount++
            }
        }
        throw ApiErrorException(null)
    }

    companion object
}
