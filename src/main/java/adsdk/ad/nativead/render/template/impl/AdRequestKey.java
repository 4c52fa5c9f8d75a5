/*
 * Describes one ad request: slot, user, orientation, ad type, scene, extras, position and version.
 * Only userId, orientation and adType decide equality and the hash, so two keys for different
 * slots or scenes count as the same key.
 */
package adsdk.ad.nativead.render.template.impl;

import java.util.Map;

public class AdRequestKey {

    public String slotId;
    public String userId;
    public int orientation;
    public int adType;
    public String scene;
    public Map<String, Object> extras;
    public int position;
    public int version = 1;

    public AdRequestKey(String slotId) {
        this.slotId = slotId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AdRequestKey)) {
            return false;
        } else {
            AdRequestKey key = (AdRequestKey) object;
            // userId is compared null-safely; slotId, scene, extras, position and version play no
            // part in the result.
            return this.orientation == key.orientation && this.adType == key.adType && (this.userId == null ? key.userId == null : this.userId.equals(key.userId));
        }
    }

    /**
     * Hashes userId, orientation and adType with the 31-multiplier scheme.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // These three fields are the same ones equals compares, so equal keys always hash alike;
        // orientation and adType are boxed to Integer, whose hash is the int itself.
        Object[] temp = new Object[]{this.userId, this.orientation, this.adType};

        int space = 0;
        for (int length = temp.length; space < length; ++space) {
            Object element = temp[space];
            // For userId null, orientation 1, adType 2: 31*1+0 = 31, 31*31+1 = 962, 31*962+2 =
            // 29824.
            result = 31 * result + (element == null ? 0 : element.hashCode());
        }
        return result;
    }
}
