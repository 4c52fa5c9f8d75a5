/*
 * An empty class with no fields or methods, placed in app.async.
 */
package app.async;

public class PackageMarker {
}
