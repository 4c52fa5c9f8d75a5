package sdk.platform.lib.module.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad policy that the SDK hands over once loaded: settings by name.
 */
public class PolicyConfig {
    private final Map<String, String> values;

    public PolicyConfig(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String name, String fallback) {
        String value = values.get(name);
        return value != null ? value : fallback;
    }
}
