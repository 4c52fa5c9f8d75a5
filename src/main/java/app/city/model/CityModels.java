/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.city.model;

public class CityModels {
}
