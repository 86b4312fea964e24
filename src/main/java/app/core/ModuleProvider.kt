package app.core

import app.config.AppConfig
import app.repository.Repository
import app.selector.Selector

interface ModuleProvider {
    val repository: Repository

    val selector: Selector

    /**
     * Nullable, so callers must cope with no [AppConfig] being available.
     */
    val features: AppConfig?
}
