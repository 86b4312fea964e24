/*
 * Sets up app-wide services when the process starts. It starts Koin, installs a shared Coil image
 * loader with a disk cache, and sets Repro remote-config defaults. It then configures Repro in-app
 * messages, flushes analytics and sets Firebase Remote Config fetch settings. Last, it runs every
 * injected initializer. The Koin-injected fields are resolved lazily, so startKoin must run before
 * they are first read.
 */
package jp.taltanor.android.baito.foreign

import app.core.BaseApplication
import app.core.ModuleList
import app.image.ImageCacheFiles
import app.initializer.AppInitializer
import config.AppConfig

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import io.repro.android.Repro

import javax.inject.Inject

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Main application.
 */
class MainApplication : BaseApplication() {

    /**
     * Initializes various libraries.
     */
    override fun onCreate() {
        super.onCreate()

        // start dependency injection engine
        startKoin {
            // Koin logs its own activity at DEBUG level.
            androidLogger(Level.DEBUG)
            androidContext(this@MainApplication)
            modules(ModuleList.ALL_MODULES)
        }

        // Crossfade lasts 100 ms. The placeholder shows while an image loads, the error drawable
        // on failure, and the fallback when the request data is null.
        val imageLoader = ImageLoader.Builder(this)
            .crossfade(100)
            .placeholder(R.drawable.image_dummy_none)
            .error(R.drawable.image_dummy_error)
            .fallback(R.drawable.image_dummy_none)
            .diskCache {
                DiskCache.Builder()
                    .directory(ImageCacheFiles.resolveImageCacheDir(cacheDir))
                    .build()
            }
            .build()
        Coil.setImageLoader(imageLoader)

        // Reading appConfig here is what resolves it from Koin. Both keys default to false until a
        // fetched value replaces them.
        appConfig.apply {
            Repro.getRemoteConfig().setDefaultsFromMap(
                mapOf(
                    "joblist_recommend" to false,
                    "applicationhistory_recommend" to false
                )
            )
        }

        Repro.disableInAppMessagesOnForegroundTransition()

        appAnalytics.flush()

        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // 3600 seconds means a fetch is throttled to at most once per hour.
            minimumFetchIntervalInSeconds = 3600L
        }
        // This call is asynchronous, and onCreate does not wait for it.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // lateinit throws if the set was not injected before this point.
        appInitializers.forEach { it.initialize() }
    }

    private val appAnalytics: AppAnalytics by inject()

    private val appConfig: AppConfig by inject()

    @Inject
    lateinit var appInitializers: Set<@JvmSuppressWildcards AppInitializer>
}
