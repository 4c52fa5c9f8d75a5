package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_view_user_wallet: app.common.lib.core.databinding.LibcommonViewUserWalletBinding under this name. */
public class UserWalletBinding extends app.common.lib.core.databinding.LibcommonViewUserWalletBinding {

  public UserWalletBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
