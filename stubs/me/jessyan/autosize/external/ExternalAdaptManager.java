// Stand-in for the AndroidAutoSize library (not served by a registry): the pages left out of the
// adaptation, which is not rebuilt here, so none is kept.
package me.jessyan.autosize.external;

public class ExternalAdaptManager {

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        return this;
    }
}
