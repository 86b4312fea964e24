/*
 * Marker annotation with no parameters, kept at runtime, for classes and type uses.
 */
package app.serialization

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE,
)
@Retention(AnnotationRetention.RUNTIME)
public annotation class SerializableMarker
