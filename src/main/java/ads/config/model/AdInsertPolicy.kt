package ads.config.model

/**
 * Names a config field by a placeholder key; AnnotatedFieldNamer looks the key up to find the
 * field's name in the JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class AdInsertPolicy(val value: String)
