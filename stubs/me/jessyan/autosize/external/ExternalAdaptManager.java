// Stand-in for the AndroidAutoSize library (not served by a registry): the pages left out of the
// adaptation.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelled = new ArrayList<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelled.add(targetClass.getCanonicalName());
        return this;
    }

    public boolean isCancelAdapt(Class<?> targetClass) {
        return cancelled.contains(targetClass.getCanonicalName());
    }
}
