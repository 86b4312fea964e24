/*
 * Builds the app's Koin dependency graph: a Room database and its DAOs, the repositories, a shared
 * HTTP client, a Retrofit builder with the API interfaces made from it, and an analytics
 * aggregate. Network calls flow from each API interface through Retrofit into the client named
 * "api", whose AuthInterceptor runs on every request. Every module sets createdAtStart to false,
 * so each single is built on its first lookup.
 */
package jp.taltanor.android.baito.foreign

import androidx.room.Room
import app.api.ApiService
import app.api.ApplyApi
import app.api.JobApi
import app.api.MasterApi
import cache.CacheStore
import config.AppConfig
import java.util.concurrent.TimeUnit
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByAdjust
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByFirebase
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByGoogle
import jp.taltanor.android.baito.foreign.analytics.AnalyticsByRepro
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.analytics.CrashlyticsAnalytics
import jp.taltanor.android.baito.foreign.data.api.AuthInterceptor
import jp.taltanor.android.baito.foreign.data.db.MasterDb
import jp.taltanor.android.baito.foreign.data.repoitory.InformationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.LocationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ModuleDeclaration
import org.koin.core.qualifier.named
import org.koin.dsl.module
import preference.PreferenceStore
import provider.ContextProvider
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

// Declared before the modules below, which run them as they are built.
val repositoryModuleDefinition: ModuleDeclaration = {
    single { MasterRepository(get(), get(), get(), get()) }
    single { UserRepository(get(), get(), get(), get(), get()) }
    single { JobRepository(get(), get(), get(), get(), get(), get()) }
    single { InformationRepository(get(), get()) }
    single { LocationRepository(androidContext()) }
    single { CacheStore() }
}

/**
 * fallbackToDestructiveMigration means a schema version change with no migration drops and
 * recreates the tables, so stored master data is lost rather than the app crashing. Both DAOs come
 * from the one database single.
 */
val dbModuleDefinition: ModuleDeclaration = {
    single { Room.databaseBuilder(androidContext(), MasterDb::class.java, "master.db").fallbackToDestructiveMigration().build() }
    single { get<MasterDb>().masterDao() }
    single { get<MasterDb>().masterStationDao() }
}

val repositoryModule = module(createdAtStart = false, moduleDeclaration = repositoryModuleDefinition)
val dbModule = module(createdAtStart = false, moduleDeclaration = dbModuleDefinition)

val coreModule = module(createdAtStart = false) {
    single { PreferenceStore(androidContext(), createJson()) }
    single { ContextProvider(androidContext()) }

    // The qualifier must match the named("api") lookup in the Retrofit factory. callTimeout caps
    // the whole call at 10 seconds, so connecting and reading together cannot run past it.
    single(named("api")) {
        OkHttpClient.Builder().apply {
            addInterceptor(AuthInterceptor(get(), get()))
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            callTimeout(10, TimeUnit.SECONDS)
        }.build()
    }

    // As a factory, this builds a new Retrofit on each lookup, and each API lookup in apiModule
    // makes one. Every instance still shares the single HTTP client.
    factory {
        Retrofit.Builder().apply {
            // The system property points the app at another server (the stand-in server in runs and
            // tests).
            baseUrl(System.getProperty("foreign.api.baseUrl") ?: "https://app.jobs.example/v2/")
            // createJson() returns a new Json here, configured the same way as the one
            // PreferenceStore gets.
            addConverterFactory(createJson().asConverterFactory("application/json".toMediaType()))
            client(get(named("api")))
        }.build()
    }

    single { AppConfig() }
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
}

/**
 * The Retrofit these factories need is declared only in coreModule, so both modules must be loaded
 * together.
 */
val apiModule = module(createdAtStart = false) {
    factory { get<Retrofit>().create(ApiService::class.java) }
    factory { get<Retrofit>().create(JobApi::class.java) }
    factory { get<Retrofit>().create(MasterApi::class.java) }
    factory { get<Retrofit>().create(ApplyApi::class.java) }
}

/**
 * ignoreUnknownKeys lets responses carry extra fields without failing to decode. With
 * encodeDefaults off, properties equal to their defaults are left out of what is encoded.
 */
fun createJson() = Json {
    ignoreUnknownKeys = true
    encodeDefaults = false
}
