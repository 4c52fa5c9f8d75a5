// Stand-in for the support library's Fragment (android.support.v4.app), which ARouter 1.5.2 checks a route's
// destination against. The app's pages are AndroidX fragments, which ARouter then returns without setting
// their arguments (Jetifier, which an Android build runs, would point this check at AndroidX's Fragment).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
