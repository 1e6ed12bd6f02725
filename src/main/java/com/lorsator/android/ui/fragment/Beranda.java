/*
 * Builds the home screen: balance, commission, points, a notification badge, a banner slider, a
 * product grid and an optional popup image, all filled from two server responses. onCreateView
 * inflates the binding, gets the view model and wires each button to its activity. Every onResume
 * calls init(false), and the refresh button calls init(true). init calls requestSaldo and
 * requestMenu, and each observes its returned result to update the view model and binding. A
 * failed response shows a non-cancelable alert whose OK button may clear preferences and restart
 * at the splash screen, or close the task, depending on the error code.
 */
package com.lorsator.android.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.BerandaBinding;
import com.lorsator.android.databinding.PopupImageLayoutBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.menu.NewBanner;
import com.lorsator.android.ui.activity.HargaProduk;
import com.lorsator.android.ui.activity.LiveChat;
import com.lorsator.android.ui.activity.Member;
import com.lorsator.android.ui.activity.Mutasi;
import com.lorsator.android.ui.activity.Notifikasi;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.activity.Terima;
import com.lorsator.android.ui.activity.TopUp;
import com.lorsator.android.ui.activity.Transfer;
import com.lorsator.android.ui.activity.WebViewActivity;
import com.lorsator.android.ui.adapter.BerandaSliderAdapter;
import com.lorsator.android.ui.adapter.NewBerandaSliderAdapter;
import com.lorsator.android.ui.adapter.ProdukDigitalAdapter;
import com.lorsator.android.viewmodel.BerandaViewModel;

import java.util.Calendar;

import ss.com.bannerslider.adapters.SliderAdapter;

public class Beranda extends Fragment {
    BerandaBinding binding;
    BerandaViewModel viewModel;
    /**
     * Created only once per fragment instance and never reset, so the popup can appear at most
     * once per instance, on top of the 30-minute gate in the cache.
     */
    private Dialog popupImage;
    final int speedScroll = 10000;
    final Handler handler = new Handler();
    /**
     * Set to true only by an "ok" menu response and never set back to false here. After one
     * successful load, the delayed check in onResume never marks the screen empty again.
     */
    private boolean isDataFetched;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.beranda, container, false);
        viewModel = new ViewModelProvider(this).get(BerandaViewModel.class);
        binding.setViewmodel(viewModel);

        // The cached reseller code is copied into the view model before any request is made.
        viewModel.setKodeReseller(MainApplication.getFromCache("kodereseller"));

        binding.btnMember.setOnClickListener(view -> startActivity(new Intent(getContext(), Member.class)));
        binding.btnTopup.setOnClickListener(view -> startActivity(new Intent(getContext(), TopUp.class)));
        binding.btnTerima.setOnClickListener(view -> startActivity(new Intent(getContext(), Terima.class)));

        binding.btnMutasi.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), Mutasi.class));
        });

        // The same button opens Transfer or HargaProduk depending on the label text. tvMenu is
        // overwritten with the menu string from each menu response, so the target can change after
        // a load. The match ignores case, so "TRANSFER" also opens Transfer.
        binding.btnTransfer.setOnClickListener(view -> {
            if (binding.tvMenu.getText().toString().equalsIgnoreCase("transfer")) {
                startActivity(new Intent(getContext(), Transfer.class));
            } else {
                startActivity(new Intent(getContext(), HargaProduk.class));
            }
        });

        binding.btnChat.setOnClickListener(view -> startActivity(new Intent(getContext(), LiveChat.class)));

       binding.btnNotif.setOnClickListener(view -> startActivity(new Intent(getContext(), Notifikasi.class).putExtra("request",
                true)));

        // The badge forwards its click to btnNotif, so both open notifications with the same
        // "request" extra.
        binding.badge.setOnClickListener(v -> binding.btnNotif.performClick());

        // A manual refresh passes true, unlike the silent init(false) from onResume.
        binding.btnRefresh.setOnClickListener(view -> init(true));

        // Tapping the balance, commission or their container re-requests only the balance, not the
        // menu.
        binding.tvSaldo.setOnClickListener(view -> requestSaldo());
        binding.llSaldo.setOnClickListener(view -> requestSaldo());
        binding.tvSaldo.setOnClickListener(view -> requestSaldo());
        binding.tvKomisi.setOnClickListener(view -> requestSaldo());

        return binding.getRoot();
    }

    /**
     * Requests the balance and then the menu, and copies the cached counter name. Any exception
     * thrown while doing so is printed and swallowed, so the screen keeps its previous values.
     */
    public void init(boolean isShowDialog) {
        try {
            requestSaldo();
            // The menu loading flag is raised before the request and cleared as soon as any
            // response, or null, reaches the observer.
            viewModel.setLoadingMenu(isShowDialog);
            // The observer is bound to the view lifecycle, so callbacks stop once the view is
            // destroyed. Every call to init registers another observer on whatever the request
            // returns.
            viewModel.requestMenu(isShowDialog, HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity()
            ).observe(getViewLifecycleOwner(), response -> {
                viewModel.setLoadingMenu(false);
                if (response != null) {
                    // The status is lower-cased before comparing, so "OK" and "Ok" both count as
                    // success.
                    if (response.getStatus().toLowerCase().equals("ok")) {
                        //set ada data
                        isDataFetched = true;
                        viewModel.setEmpty(false);

                        binding.bannerContainer.requestLayout();
                        //set banner
                        SliderAdapter sliderAdapter;
                        // A non-null new-banner list selects the new slider. Its height defaults
                        // to 160 dp and is replaced by the first banner's height when that height
                        // is positive. For example, a height of 200 becomes 200 × density pixels,
                        // which is 550 px at density 2.75.
                        if (response.getResult().getNewBanner() != null) {

                            binding.bannerContainer.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    160, getResources().getDisplayMetrics());

                            if (response.getResult().getNewBanner().size() > 0 && response.getResult().getNewBanner().get(0).getHeight() > 0) {
                                binding.bannerContainer.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        response.getResult().getNewBanner().get(0).getHeight(), getResources().getDisplayMetrics());
                            }

                            sliderAdapter = new NewBerandaSliderAdapter(response.getResult().getNewBanner());
                            // The cast gives access to the image-click setter of the concrete
                            // adapter.
                            NewBerandaSliderAdapter adapter = (NewBerandaSliderAdapter) sliderAdapter;

                            // HTML content takes priority over a URL. When both are null the title
                            // is set, but no activity starts.
                            adapter.setOnImageClickListener(banner -> {
                                Intent i = new Intent(getActivity(), WebViewActivity.class);
                                i.putExtra("title", banner.getTitle());
                                    if (banner.getHtml() != null) {
                                        i.putExtra("html", banner.getHtml());
                                        startActivity(i);
                                    } else if (banner.getUrl() != null) {
                                        i.putExtra("url", banner.getUrl());
                                        startActivity(i);
                                    }
                            });
                        } else {

                            // The legacy banner list gets a fixed 80 dp container.
                            binding.bannerContainer.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    80, getResources().getDisplayMetrics());

                            sliderAdapter = new BerandaSliderAdapter(response.getResult().getBanner());
                        }

                        binding.bannerSlider1.setAdapter(sliderAdapter);
                        // The slider advances automatically every 5000 ms.
                        binding.bannerSlider1.setInterval(5000);
                        // The click handler acts only for new-format banners. Positions above 0
                        // index directly; 0 or anything lower falls back to the first banner, so
                        // -1 opens item 0.
                        binding.bannerSlider1.setOnSlideClickListener(position -> {
                            if (response.getResult().getNewBanner() != null) {
                                NewBanner newBanner;
                                if (position > 0) {
                                    newBanner = response.getResult().getNewBanner().get(position);
                                } else {
                                    newBanner = response.getResult().getNewBanner().get(0);
                                }
                                Intent i = new Intent(getActivity(), WebViewActivity.class);
                                i.putExtra("title", newBanner.getTitle());
                                    if (newBanner.getHtml() != null) {
                                        i.putExtra("html", newBanner.getHtml());
                                        startActivity(i);
                                    } else if (newBanner.getUrl() != null) {
                                        i.putExtra("url", newBanner.getUrl());
                                        startActivity(i);
                                    }
                                Log.i("SLIDER POSITION CHECK", "init: " + position);
                            }
                        });



                        // This label decides where btnTransfer leads; a null menu keeps the
                        // previous text.
                        if (response.getResult().getMenu() != null) {
                            binding.tvMenu.setText(response.getResult().getMenu());
                        }

                        if (response.getResult().getMenu1() != null) {
                            //set menu 1
                            viewModel.setMenu1(response.getResult().getMenu1().getJudul());
                            // The products of menu 1 are shown in a vertical four-column grid. The
                            // whole result is passed along with them.
                            ProdukDigitalAdapter adapter = new ProdukDigitalAdapter(response.getResult().getMenu1().getProduk(), response.getResult(),false, getActivity());
                            binding.recyclerProduk.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
                            binding.recyclerProduk.setAdapter(adapter);                        }

                        if (response.getResult().getMenu2() != null) {
                            //set menu 2
                            viewModel.setMenu2(response.getResult().getMenu2().getJudul());
                        }

                        if (response.getResult().getPopup() != null) {

                            // The last popup time is read from the cache and treated as 0 when
                            // absent, so the first check always passes. For example, if it was
                            // last shown at 10:00, it is shown again only after 10:30.
                            long lastBanner = MainApplication.getFromCache("lastBanner") != null ? Long.parseLong(MainApplication.getFromCache("lastBanner")) : 0;
                            // show the popup at most once every 30 minutes
                            Calendar serverTime = Calendar.getInstance();
                            Calendar clientTime = Calendar.getInstance();
                            clientTime.setTimeInMillis(lastBanner);
                            clientTime.add(Calendar.MINUTE, 30);

                            if (serverTime.getTime().after(clientTime.getTime())){
                                // The new time is stored with the same 30-minute arguments before
                                // the dialog is built, so a failure below still suppresses the
                                // popup for that window.
                                MainApplication.putToCache("lastBanner", String.valueOf(Calendar.getInstance().getTimeInMillis()), Calendar.MINUTE, 30);
                                if (popupImage == null) {
                                    popupImage = new Dialog(getContext());

                                    // Inflated without a parent because the dialog becomes its
                                    // container through setContentView.
                                    PopupImageLayoutBinding imageLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_image_layout, null, false);

                                    // Glide loads the popup image as a bitmap at its original
                                    // size. The request is tied to this fragment's lifecycle.
                                    Glide.with(this)
                                            .asBitmap()
                                            .load(response.getResult().getPopup().getImage())
                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                            .into(imageLayoutBinding.img);
                                    // Closing, tapping the image and any other dismissal all
                                    // record popup_closed as true.
                                    imageLayoutBinding.btnClose.setOnClickListener(v -> {
                                        Prefs.putBoolean("popup_closed", true);
                                        popupImage.dismiss();
                                    });
                                    // Tapping the image opens its HTML or URL the same way a
                                    // banner does, then always dismisses the popup.
                                    imageLayoutBinding.img.setOnClickListener(view -> {
                                        Intent i = new Intent(getActivity(), WebViewActivity.class);
                                        i.putExtra("title", response.getResult().getPopup().getTitle());
                                        if (response.getResult().getPopup().getHtml() != null) {
                                            i.putExtra("html", response.getResult().getPopup().getHtml());
                                            startActivity(i);
                                        } else if (response.getResult().getPopup().getUrl() != null) {
                                            i.putExtra("url", response.getResult().getPopup().getUrl());
                                            startActivity(i);
                                        }
                                        popupImage.dismiss();
                                        Prefs.putBoolean("popup_closed", true);
                                    });
                                    // Also covers back-press and outside-tap dismissals, which
                                    // bypass the two buttons.
                                    popupImage.setOnDismissListener(dialogInterface -> Prefs.putBoolean("popup_closed", true));
                                    popupImage.setContentView(imageLayoutBinding.getRoot());
                                    // A transparent window background leaves only the inflated
                                    // image layout visible.
                                    popupImage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    if (!popupImage.isShowing()) popupImage.show();
                                }
                            }
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Peringatan!");
                        builder.setMessage(response.getDescription());
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            // Code 100 only dismisses the alert. 401 clears preferences and
                            // restarts at the splash screen in a new task with the old stack
                            // cleared. 206 finishes every activity in the task affinity. Any other
                            // code just dismisses.
                            if (response.getErrorCode() != 100) {
                                if (response.getErrorCode() == 401) {
                                    Prefs.clear();
                                    startActivity(new Intent(getContext(), SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (response.getErrorCode() == 206) {
                                    getActivity().finishAffinity();
                                }
                            }
                        });
                        builder.setCancelable(false);
                        // The alert is built but shown only while the app is in the foreground;
                        // otherwise the error message is dropped.
                        if (MainApplication.isForeground()) builder.show();
                    }
                }
            });


            // This runs right after the observer is registered and does not wait for the menu
            // response.
            String namaKonter = MainApplication.getFromCache("nama_konter");
            if (namaKonter != null) {
                viewModel.setNamaKonter(namaKonter);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always passes true as the first request argument. On "ok" it formats balance, commission and
     * points with the app's shared formatter. Points are shown only when above zero. The minus
     * flag follows the raw balance, so -5000 sets it to true. Errors use the same alert rules as
     * the menu.
     */
    public void requestSaldo() {
        viewModel.setLoadingSaldo(true);
        viewModel.requestSaldo(true, HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity()
        ).observe(getViewLifecycleOwner(), response -> {
            viewModel.setLoadingSaldo(false);
            if (response != null) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    //set ada data
                    //set saldo
                    viewModel.setSaldo(MainApplication.getFormat().format(response.getResult().getSaldo()));
                    viewModel.setKomisi(MainApplication.getFormat().format(response.getResult().getKomisi()));
                    viewModel.setPoin(MainApplication.getFormat().format(response.getResult().getPoin()));
                    viewModel.setShowPoin(response.getResult().getPoin() > 0);
                    // The badge shows the notification count from the balance response, not from
                    // the menu.
                    binding.badge.setNumber(response.getResult().getNotifikasi(), true);
                    viewModel.setMinus(response.getResult().getSaldo() < 0);

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Peringatan!");
                    builder.setMessage(response.getDescription());
                    builder.setPositiveButton("OK", (dialog, which) -> {
                        if (response.getErrorCode() != 100) {
                            if (response.getErrorCode() == 401) {
                                Prefs.clear();
                                startActivity(new Intent(getContext(), SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (response.getErrorCode() == 206) {
                                getActivity().finishAffinity();
                            }
                        }
                    });
                    builder.setCancelable(false);
                    if (MainApplication.isForeground()) builder.show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //refresh menu and saldo
        init(false);
        // Ten seconds after each resume, the empty state is shown unless a menu load has succeeded
        // at least once. The Handler posts to the main thread that runs onResume.
        new Handler().postDelayed(() -> {
            if (!isDataFetched) {
                viewModel.setEmpty(true);
            }
        }, 10000);

    }
}
