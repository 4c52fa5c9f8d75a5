/*
 * Gives Gson the JSON key name for each field. A field annotated with AdInsertPolicy is named by
 * looking up its placeholder in a chain of tables, and any other field keeps its declared name.
 */
package ads.config.model

import ads.config.AdPlaceholder
import app.config.online.Bootstrap
import ads.config.ConfigBackupHolder
import app.config.online.ConfigConstants
import app.config.online.ConfigHolder
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamer : FieldNamingStrategy {
    /**
     * The first AdInsertPolicy annotation whose placeholder resolves decides the name. If no
     * placeholder resolves (for example, an unknown one), the field's own name is used.
     */
    override fun translateName(field: Field): String {
        field.declaredAnnotations.forEach { annotation ->
            if (annotation is AdInsertPolicy) {
                resolvePlaceholder(annotation.value)?.let { return it }
            }
        }
        return field.name
    }

    // Asks each placeholder table in turn; the first non-null answer wins.
    private fun resolvePlaceholder(placeholder: String): String? {
        Bootstrap.resolve(placeholder)?.let { return it }
        AdPlaceholder.resolve(placeholder)?.let { return it }
        ConfigHolder.resolve(placeholder)?.let { return it }
        ConfigConstants.resolve(placeholder)?.let { return it }
        ConfigBackupHolder.resolve(placeholder)?.let { return it }
        return null
    }
}
