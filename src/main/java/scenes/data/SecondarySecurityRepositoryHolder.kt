/*
 * Lazily creates a ToolImpl the first time repository is read.
 */
package scenes.data

class SecondarySecurityRepositoryHolder {
    val repository: Lazy<Any?> = lazy(SecondarySecurityRepositoryHolderInitializer.instance)
}
