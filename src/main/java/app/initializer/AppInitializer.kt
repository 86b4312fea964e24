package app.initializer

/**
 * One start-up step the application runs at the end of onCreate (bound as a set in the Hilt
 * component, which binds none).
 */
interface AppInitializer {
    /**
     * This returns nothing, so a step can report failure only by throwing.
     */
    fun initialize()
}
