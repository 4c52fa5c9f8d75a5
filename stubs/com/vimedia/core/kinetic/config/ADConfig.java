// Stand-in for the vimedia SDK's ad configuration (not served by any registry): the list of ad
// positions that the SDK hands to the app once its configuration has loaded.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** The configured ad positions. */
    public ADPositionList ooooOOo = new ADPositionList();

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** One ad position: its name, its ad type and the id of the media that fills it. */
    public static class ADPosition {
        public String ooooOOo;
        public String type;
        public String o0oOOo;
    }
}
