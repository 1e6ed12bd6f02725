/*
 * Declares typed references to the views of the beranda layout, plus its bindable view model. The
 * views include a banner slider, text views, LinearLayout button containers, SpinKit spinners, a
 * RecyclerView, a pager indicator and a NotificationBadge. A concrete subclass locates the views,
 * passes them through the protected constructor and implements setViewmodel. Callers obtain an
 * instance through the static inflate or bind factories, all of which resolve to R.layout.beranda.
 * The view fields are final, so they cannot be replaced after construction, only changed in place.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.BerandaViewModel;
import com.nex3z.notificationbadge.NotificationBadge;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import ss.com.bannerslider.Slider;

public abstract class BerandaBinding extends ViewDataBinding {

  @NonNull
  public final ImageView art;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Slider bannerSlider1;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnChat;

  /**
   * Unlike btnChat and btnNotif, which are ImageButtons, btnMember and the other btn fields typed
   * LinearLayout are containers, so code using them must treat them as layouts, not buttons.
   */
  @NonNull
  public final LinearLayout btnMember;

  @NonNull
  public final LinearLayout btnMutasi;

  @NonNull
  public final ImageButton btnNotif;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final LinearLayout btnTerima;

  @NonNull
  public final LinearLayout btnTopup;

  @NonNull
  public final LinearLayout btnTransfer;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameNotif;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout llSaldo;

  /**
   * loadingBonus and loadingSaldo are separate SpinKitViews, so each spinner's visibility is set
   * independently.
   */
  @NonNull
  public final SpinKitView loadingBonus;

  @NonNull
  public final SpinKitView loadingSaldo;

  @NonNull
  public final RecyclerView recyclerProduk;

  @NonNull
  public final IndefinitePagerIndicator recyclerSliderPagerIndicator;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvKomisi;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvSaldo;

  /**
   * The argument order must match the subclass's call exactly; because several parameters share a
   * type (LinearLayout, TextView, SpinKitView, FrameLayout), swapped arguments still compile but
   * wire the wrong view to a field.
   */
  protected BerandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView art, NotificationBadge badge, RelativeLayout bannerContainer, Slider bannerSlider1,
      Barrier barrier, ImageButton btnChat, LinearLayout btnMember, LinearLayout btnMutasi,
      ImageButton btnNotif, AppCompatButton btnRefresh, LinearLayout btnTerima,
      LinearLayout btnTopup, LinearLayout btnTransfer, CardView cardMain,
      CoordinatorLayout coordinator, FrameLayout frameNotif, FrameLayout header,
      LinearLayout llSaldo, SpinKitView loadingBonus, SpinKitView loadingSaldo,
      RecyclerView recyclerProduk,
      IndefinitePagerIndicator recyclerSliderPagerIndicator, TextView tvBonus, TextView tvKomisi,
      TextView tvMenu, TextView tvNama, TextView tvPoin, TextView tvSaldo) {
    // The base class takes the root and allocates _localFieldCount observable slots before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.art = art;
    this.badge = badge;
    this.bannerContainer = bannerContainer;
    this.bannerSlider1 = bannerSlider1;
    this.barrier = barrier;
    this.btnChat = btnChat;
    this.btnMember = btnMember;
    this.btnMutasi = btnMutasi;
    this.btnNotif = btnNotif;
    this.btnRefresh = btnRefresh;
    this.btnTerima = btnTerima;
    this.btnTopup = btnTopup;
    this.btnTransfer = btnTransfer;
    this.cardMain = cardMain;
    this.coordinator = coordinator;
    this.frameNotif = frameNotif;
    this.header = header;
    this.llSaldo = llSaldo;
    this.loadingBonus = loadingBonus;
    this.loadingSaldo = loadingSaldo;
    this.recyclerProduk = recyclerProduk;
    this.recyclerSliderPagerIndicator = recyclerSliderPagerIndicator;
    this.tvBonus = tvBonus;
    this.tvKomisi = tvKomisi;
    this.tvMenu = tvMenu;
    this.tvNama = tvNama;
    this.tvPoin = tvPoin;
    this.tvSaldo = tvSaldo;
  }

  /**
   * Holds null until the subclass's setViewmodel assigns it, so getViewmodel returns null before
   * that.
   */
  @Bindable
  protected BerandaViewModel mViewmodel;

  public abstract void setViewmodel(@Nullable BerandaViewModel viewmodel);

  public BerandaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BerandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil; when attachToParent is false, the
    // parent only provides layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerandaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.beranda, parent, attachToParent, component);
  }

  @NonNull
  public static BerandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerandaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<BerandaBinding>inflateInternal(inflater, R.layout.beranda, null, false, component);
  }

  public static BerandaBinding bind(@NonNull View view) {
    // Meant for a view already inflated from the beranda layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BerandaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.beranda, so the cast relies on view coming from that
    // layout.
    return (BerandaBinding)bind(component, view, R.layout.beranda);
  }
}
