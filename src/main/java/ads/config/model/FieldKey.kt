package ads.config.model

/**
 * Names a config field by a placeholder key, like [AdInsertPolicy].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldKey(val value: String)
