package jp.taltanor.android.baito.foreign

import api.ApiService
import api.ApplyApi
import api.MasterApi
import api.UserApi
import dagger.hilt.android.EntryPointAccessors
import entrypoint.AppEntryPoint
import environment.AppEnvironment
import java.util.concurrent.TimeUnit
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByAdjust
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByFirebase
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByGoogle
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByRepro
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.analytics.CrashlyticsAnalytics
import jp.taltanor.android.baito.foreign.data.api.AuthInterceptor
import ke.Json
import ne.MediaType.Companion.toMediaType
import ne.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pf.Retrofit
import preference.AppConfig
import preference.PreferenceStore
import settings.AppSettings
import ya.asConverterFactory

val viewModelModule = module(createdAtStart = false, moduleDeclaration = viewModelModuleDefinition)
val repositoryModule = module(createdAtStart = false, moduleDeclaration = repositoryModuleDefinition)
val dbModule = module(createdAtStart = false, moduleDeclaration = dbModuleDefinition)

val coreModule = module(createdAtStart = false) {
    single { PreferenceStore(androidContext(), createJson()) }

    single(named("api")) {
        OkHttpClient.Builder().apply {
            // AuthInterceptor is added as an application interceptor, so it runs once per call,
            // before retries and redirects.
            addInterceptor(AuthInterceptor(get(), get()))
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            // The call timeout caps the whole call, including retries and redirects, at 10
            // seconds, so a slow connect plus a slow read cannot add up past it.
            callTimeout(10, TimeUnit.SECONDS)
        }.build()
    }

    // This is a factory, so each API lookup builds a new Retrofit, but every one shares the single
    // "api" OkHttpClient and its connection pool.
    factory {
        Retrofit.Builder().apply {
            baseUrl("https://app.jobs.example/v2/")
            addConverterFactory(createJson().asConverterFactory("application/json".toMediaType()))
            client(get(named("api")))
        }.build()
    }

    // AppSettings, AppConfig and AppEnvironment are taken from the Hilt graph, so Koin and Hilt
    // share one instance of each.
    single<AppSettings> { EntryPointAccessors.fromApplication(androidContext(), AppEntryPoint::class.java).appSettings() }
    single<AppConfig> { EntryPointAccessors.fromApplication(androidContext(), AppEntryPoint::class.java).appConfig() }
    single {
        AppAnalytics(
            listOf(
                AnalyticsByGoogle(androidApplication(), get()),
                AnalyticsByFirebase(androidApplication(), get()),
                AnalyticsByRepro(androidApplication(), get(), get()),
                AnalyticsByAdjust(androidApplication(), get()),
                CrashlyticsAnalytics(get())
            ),
            get()
        )
    }
    single<AppEnvironment> { EntryPointAccessors.fromApplication(androidContext(), AppEntryPoint::class.java).appEnvironment() }
}

val apiModule = module(createdAtStart = false) {
    // Each get gives a fresh service proxy from a fresh Retrofit.
    factory { get<Retrofit>().create(ApiService::class.java) }
    factory { get<Retrofit>().create(UserApi::class.java) }
    factory { get<Retrofit>().create(MasterApi::class.java) }
    factory { get<Retrofit>().create(ApplyApi::class.java) }
}

/**
 * Both the Retrofit converter and PreferenceStore build their Json here, so one config applies to
 * each. Unknown keys are ignored and properties still at their default are left out of the output.
 */
fun createJson() = Json {
    ignoreUnknownKeys = true
    encodeDefaults = false
}
