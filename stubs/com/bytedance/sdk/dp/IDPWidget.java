// Stand-in for the ByteDance content SDK (not served by any registry): a widget that the SDK
// renders, shown by the app as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
