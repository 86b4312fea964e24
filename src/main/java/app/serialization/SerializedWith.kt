package app.serialization

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * Names the serializer [with] for the annotated class or type.
 */
@MustBeDocumented
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE,
)
/**
 * RUNTIME retention lets reflection read the with class when the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class SerializedWith(val with: KClass<out KSerializer<*>> = KSerializer::class)
