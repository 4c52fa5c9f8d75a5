package app.sdk.common.network.model;

import java.util.HashMap;

/**
 * A request model that writes its fields into a request's flat parameter map, each key behind
 * the prefix that it is given.
 */
public abstract class AdImage {

    public abstract void addSignedParams(HashMap<String, String> params, String prefix);

    // A missing value adds no key.
    protected void addParam(HashMap<String, String> params, String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }

    // Each model of the array writes its own fields behind the prefix and its index.
    protected <V extends AdImage> void addAgeInfos(HashMap<String, String> params, String prefix, V[] models) {
        if (models != null) {
            for (int i = 0; i < models.length; i++) {
                models[i].addSignedParams(params, prefix + i + ".");
            }
        }
    }
}
