package cache

/**
 * Cache dependency handed to the repositories; they keep nothing in it.
 */
class CacheStore
