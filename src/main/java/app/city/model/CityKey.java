/*
 * Wraps one string value, set at construction and publicly mutable.
 */
package app.city.model;

public class CityKey {


    public String value;

    public CityKey(String value) {
        this.value = value;
    }

}
