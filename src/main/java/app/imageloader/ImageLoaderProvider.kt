package app.imageloader

/**
 * Only the application context is checked for this; otherwise a default loader is built.
 */
interface ImageLoaderProvider {

    /** The image loader handed out by [SupportHelpers.getImageLoader]. */
    val imageLoader: coil.c_2
}
