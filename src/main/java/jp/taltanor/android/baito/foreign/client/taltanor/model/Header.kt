/*
 * Holds header values that kotlinx.serialization maps to snake_case keys; the first five fields
 * are required, and the last four default to null.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing optional keys decode to null; with default Json settings, optional fields still at their
 * null default are left out when encoding.
 */
@Serializable
data class Header(
    @SerialName("app_type")
    val appType: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("app_mode")
    val appMode: String,
    @SerialName("uuid")
    val uuid: String,
    @SerialName("tracking_id")
    val trackingId: String,
    @SerialName("auth_key")
    val authKey: String? = null,
    @SerialName("device_time")
    val deviceTime: String? = null,
    @SerialName("nonce")
    val nonce: String? = null,
    @SerialName("user_id")
    val userId: String? = null,
)
