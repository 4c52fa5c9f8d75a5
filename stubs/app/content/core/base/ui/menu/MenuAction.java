// Stand-in for the ByteDance content SDK (not served by any registry): one action of its feed's menus
// and buttons: a tap runs onAction().
package app.content.core.base.ui.menu;

import android.view.View;

public abstract class MenuAction implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onAction();
    }

    public void onAction() {
    }
}
