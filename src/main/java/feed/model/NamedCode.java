/*
 * Pairs an integer code with a name, both set by the only constructor.
 */
package feed.model;

public class NamedCode {
    public int code;
    public String name;

    public NamedCode(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
