package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.feature.lottery.mvvm.viewmodel.LotteryViewModel;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * The binding of game_lottery_fragment_dial: the top bar with the gold the user holds, the dial with
 * its start button and guide, the draws left, the prize list, the ad container, the flying gold and
 * the wallet.
 */
public class GameLotteryFragmentDialBinding extends ViewDataBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.lottery_top_bar, 1);
    viewIds.put(R.id.lottery_gold_layout, 2);
    viewIds.put(R.id.lottery_iv_gold, 3);
    viewIds.put(R.id.lottery_dial_image, 4);
    viewIds.put(R.id.lottery_start_button, 5);
    viewIds.put(R.id.lottery_guide_view, 6);
    viewIds.put(R.id.lottery_residue_degree_view, 7);
    viewIds.put(R.id.lottery_award_list, 8);
    viewIds.put(R.id.lottery_ad_container, 9);
    viewIds.put(R.id.lottery_gold_icon, 10);
    viewIds.put(R.id.lottery_wallet_view, 11);
  }

  /** The top bar: clicks on it go to its root. */
  public static class TopBar {
    public final View root;
    public final GoldLayout goldLayout;

    TopBar(View root, GoldLayout goldLayout) {
      this.root = root;
      this.goldLayout = goldLayout;
    }

    public void setOnClickListener(View.OnClickListener listener) {
      root.setOnClickListener(listener);
    }
  }

  /** Where the user's gold shows in the top bar. */
  public static class GoldLayout {
    public final ImageView ivGold;

    GoldLayout(ImageView ivGold) {
      this.ivGold = ivGold;
    }
  }

  /** The dial and what stands around it. */
  public static class DialLayout {
    public final FrameLayout adContainer;
    public final ResidueDegreeView residueDegreeView;
    public final RecyclerView awardList;
    public final ImageView dialImage;
    public final View guideView;
    public final ImageView startButton;
    /** The start button, under the name that the page's fly-animation listener presses it by. */
    public final ImageView commentListener;

    DialLayout(FrameLayout adContainer, ResidueDegreeView residueDegreeView, RecyclerView awardList,
        ImageView dialImage, View guideView, ImageView startButton) {
      this.adContainer = adContainer;
      this.residueDegreeView = residueDegreeView;
      this.awardList = awardList;
      this.dialImage = dialImage;
      this.guideView = guideView;
      this.startButton = startButton;
      this.commentListener = startButton;
    }
  }

  public final FrameLayout rootLayout;
  public final TopBar topBar;
  public final DialLayout dialLayout;
  public final ImageView goldIcon;
  /** The flying gold, under the name that the page's fly-animation listener hides it by. */
  public final ImageView dismissing;
  /** The dial, under the name that the page's fly-animation listener reaches it by. */
  public final DialLayout drawItem;
  /** The wallet in the top bar: the gold the user holds, as the page's gold observer sets it. */
  public final CommonUserWalletView commentListener;
  private LotteryViewModel viewModel;

  public GameLotteryFragmentDialBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewIds));
  }

  private GameLotteryFragmentDialBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.topBar = new TopBar((View) bindings[1], new GoldLayout((ImageView) bindings[3]));
    this.dialLayout = new DialLayout((FrameLayout) bindings[9], (ResidueDegreeView) bindings[7],
        (RecyclerView) bindings[8], (ImageView) bindings[4], (View) bindings[6], (ImageView) bindings[5]);
    this.goldIcon = (ImageView) bindings[10];
    this.dismissing = this.goldIcon;
    this.drawItem = this.dialLayout;
    this.commentListener = (CommonUserWalletView) bindings[11];
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public void setViewModel(LotteryViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
