/*
 * Exposes the tagihan_kolektif views that screens use directly and a KolektifViewModel slot, with
 * inflate and bind entry points keyed to R.layout.tagihan_kolektif. The concrete subclass
 * implements setViewmodel and observes the model; getViewmodel only reads back the stored field.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.KolektifViewModel;

/**
 * Binding for tagihan_kolektif, the Data Kolektif tab: search field (two-way with the view model's
 * query), the list of collectives and the add button.
 */
public abstract class TagihanKolektifBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTambah;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerKolektif;

  /**
   * Null until setViewmodel runs. The subclass reads it on each rebind and in the search field's
   * inverse listener.
   */
  @Bindable
  protected KolektifViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 for the view model.
   */
  protected TagihanKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTambah, AppCompatEditText edtSearch, RecyclerView recyclerKolektif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTambah = btnTambah;
    this.edtSearch = edtSearch;
    this.recyclerKolektif = recyclerKolektif;
  }

  public abstract void setViewmodel(@Nullable KolektifViewModel viewmodel);

  @Nullable
  public KolektifViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagihanKolektifBinding>inflateInternal(inflater, R.layout.tagihan_kolektif, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagihanKolektifBinding>inflateInternal(inflater, R.layout.tagihan_kolektif, null, false, component);
  }

  /**
   * Delegates with the default binding component.
   */
  public static TagihanKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagihanKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a tagihan_kolektif layout.
    return (TagihanKolektifBinding)bind(component, view, R.layout.tagihan_kolektif);
  }
}
