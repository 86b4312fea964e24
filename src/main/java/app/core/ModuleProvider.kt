package app.core

import config.AppConfig
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import environment.AppEnvironment
import settings.AppSettings

/**
 * Entry point of the application component: Koin takes these app-wide objects from Hilt, so both
 * share one instance of each.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ModuleProvider {
    fun appSettings(): AppSettings

    fun appConfig(): AppConfig

    fun appEnvironment(): AppEnvironment
}
