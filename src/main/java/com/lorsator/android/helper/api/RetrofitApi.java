/*
 * Declares the backend calls for Retrofit, which builds an implementation that turns each method
 * into an HTTP request. Every url parameter is marked @Url, so it replaces the base URL entirely
 * and callers must pass a complete address. Headers are added per call through @HeaderMap, and
 * bodies are serialised by the converter set on the Retrofit instance. Each returned Call runs
 * only once, so a retry needs clone.
 */
package com.lorsator.android.helper.api;

import com.lorsator.android.model.bantuan.BantuanResponse;
import com.lorsator.android.model.chat.ChatResponse;
import com.lorsator.android.model.chat.body.ChatBody;
import com.lorsator.android.model.berita.BeritaBody;
import com.lorsator.android.model.berita.BeritaResponse;
import com.lorsator.android.model.cek_pin.CekPinBody;
import com.lorsator.android.model.cek_pin.CekPinResponse;
import com.lorsator.android.model.daftar_tiket.DaftarTiketModel;
import com.lorsator.android.model.data_member.DataMemberModel;
import com.lorsator.android.model.group_produk.ModelGroupProduk;
import com.lorsator.android.model.harga_produk.HargaProdukBody;
import com.lorsator.android.model.harga_produk.HargaProdukResponse;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.model.kolektif.ModelKolektif;
import com.lorsator.android.model.list_pengirim.ListPengirimResponse;
import com.lorsator.android.model.login.LoginBody;
import com.lorsator.android.model.login.LoginResponse;
import com.lorsator.android.model.menu.MenuModel;
import com.lorsator.android.model.metode_pembayaran.MetodeResponse;
import com.lorsator.android.model.notification.NotificationResponse;
import com.lorsator.android.model.notification.NotifikasiBody;
import com.lorsator.android.model.otp_manual.OtpManualBody;
import com.lorsator.android.model.otp_manual.OtpManualResponse;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.model.produk.ModelProduk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidResponse;
import com.lorsator.android.model.provider.ProviderBody;
import com.lorsator.android.model.provider.ProviderResponse;
import com.lorsator.android.model.referrer.ReferrerBody;
import com.lorsator.android.model.referrer.ReferrerResponse;
import com.lorsator.android.model.rekap_tagihan.RekapTagihanBody;
import com.lorsator.android.model.request_saldo.RequestSaldoModel;
import com.lorsator.android.model.reset_pin.ResetPinBody;
import com.lorsator.android.model.reset_pin.ResetPinResponse;
import com.lorsator.android.model.statistik.StatistikResponse;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusModel;
import com.lorsator.android.model.struk.StrukBody;
import com.lorsator.android.model.tambah_downline.TambahDownlineBody;
import com.lorsator.android.model.tambah_downline.TambahDownlineResponse;
import com.lorsator.android.model.topup.TopUpBody;
import com.lorsator.android.model.topup.TopUpResponse;
import com.lorsator.android.model.topup.va_response.VirtualAccountResponse;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.model.transaksi.body.TransaksiBody;
import com.lorsator.android.model.transfer.TransferBody;
import com.lorsator.android.model.transfer.TransferModel;
import com.lorsator.android.model.update_firebase.FirebaseBody;
import com.lorsator.android.model.update_firebase.FirebaseResponse;
import com.lorsator.android.model.update_profile.UpdateProfileBody;
import com.lorsator.android.model.update_profile.UpdateProfileResponse;
import com.lorsator.android.model.url_prefix.UrlPrefixModel;
import com.lorsator.android.model.verifikasi.VerifikasiBody;
import com.lorsator.android.model.verifikasi.VerifikasiResponse;
import com.lorsator.android.model.verifikasi_reset_pin.VerifikasiResetPinBody;
import com.lorsator.android.model.verifikasi_reset_pin.VerifikasiResetPinResponse;
import com.lorsator.android.model.wilayah.WilayahModel;

// Group c (member, mutasi, bonus and transaction lists)
import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.model.mutasi.MutasiBody;
import com.lorsator.android.model.mutasi.MutasiResponse;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusBody;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiResponse;
import com.lorsator.android.model.transaksi_pending.TransaksiPendingResponse;
import com.lorsator.android.model.ubah_markup.UbahMarkupBody;
import com.lorsator.android.model.ubah_markup.UbahMarkupResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's calls. Each takes the full URL first: the current URL prefix (or the main URL for
 * link.php) plus the endpoint's path.
 */
public interface RetrofitApi {
    /**
     * Sent without a header map, unlike most calls; server goes out as the ?server= query
     * parameter.
     */
    @GET
    Call<UrlPrefixModel> getUrlPrefix(@Url String url, @Query("server") String server);

    /**
     * Takes neither headers nor a body, so the URL alone decides the reply.
     */
    @GET
    Call<BantuanResponse> getBantuan(@Url String url);

    /**
     * Overloaded: this GET form sends no body, while the POST form below adds a BeritaBody. Which
     * one runs depends only on the arguments passed.
     */
    @GET
    Call<BeritaResponse> getBerita(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<BeritaResponse> getBerita(@Url String url, @HeaderMap Map<String, String> headers, @Body BeritaBody body);

    @GET
    Call<ListPengirimResponse> getListPengirim(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<NotificationResponse> getNotifikasi(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Shares NotificationResponse with getNotifikasi, so one model reads both replies.
     */
    @POST
    Call<NotificationResponse> readNotif(@Url String url, @HeaderMap Map<String, String> headers, @Body NotifikasiBody body);

    @POST
    Call<FirebaseResponse> updateFirebase(@Url String url, @HeaderMap Map<String, String> headers, @Body FirebaseBody body);

    /**
     * Apart from rekapTagihan, the only POST sent without a header map.
     */
    @POST
    Call<LoginResponse> login(@Url String url, @Body LoginBody body);

    /**
     * otpManual, verifikasi, resetPin and verifikasiResetPin each pair their own body and response
     * models, and all of them take the header map.
     */
    @POST
    Call<OtpManualResponse> otpManual(@Url String url, @HeaderMap Map<String, String> headers, @Body OtpManualBody body);

    @POST
    Call<VerifikasiResponse> verifikasi(@Url String url, @HeaderMap Map<String, String> headers, @Body VerifikasiBody body);

    @POST
    Call<ResetPinResponse> resetPin(@Url String url, @HeaderMap Map<String, String> headers, @Body ResetPinBody body);

    @POST
    Call<VerifikasiResetPinResponse> verifikasiResetPin(@Url String url, @HeaderMap Map<String, String> headers, @Body VerifikasiResetPinBody body);

    @POST
    Call<UpdateProfileResponse> updateProfile(@Url String url, @HeaderMap Map<String, String> headers, @Body UpdateProfileBody body);

    /**
     * requestSaldo and requestMenu are plain GETs: URL and headers only.
     */
    @GET
    Call<RequestSaldoModel> requestSaldo(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<MenuModel> requestMenu(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Both this call and requestProdukKolektif fill ModelGroupProduk; the kolektif form adds tipe
     * as ?tipe=.
     */
    @GET
    Call<ModelGroupProduk> requestProduk(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<ModelGroupProduk> requestProdukKolektif(@Url String url, @HeaderMap Map<String, String> headers, @Query("tipe") String tipe);

    /**
     * page is a primitive int here, so ?page= is always sent. This differs from the Integer pages
     * below, where Retrofit leaves the parameter out when it is null.
     */
    @POST
    Call<ModelProduk> getProduk(@Url String url, @HeaderMap Map<String, String> headers, @Body ProdukBody body, @Query("page") int page);

    /**
     * Unpaged form; the overload further down adds an Integer page.
     */
    @POST
    Call<ProdukPrepaidResponse> getProdukPrepaid(@Url String url, @HeaderMap Map<String, String> headers, @Body ProdukPrepaidBody body);

    /**
     * POST form with a ProviderBody; the GET overload below sends no body.
     */
    @POST
    Call<ProviderResponse> getProvider(@Url String url, @HeaderMap Map<String, String> headers, @Body ProviderBody body);

    @GET
    Call<ProviderResponse> getProvider(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * An Integer page, so a null page drops ?page= from the request.
     */
    @POST
    Call<HargaProdukResponse> getHargaProduk(@Url String url, @HeaderMap Map<String, String> headers, @Body HargaProdukBody body, @Query("page") Integer page);

    /**
     * getPelanggan and deletePelanggan differ only in the url passed; both send a PelangganBody
     * and parse a PelangganResponse.
     */
    @POST
    Call<PelangganResponse> getPelanggan(@Url String url, @HeaderMap Map<String, String> headers, @Body PelangganBody body);

    @POST
    Call<PelangganResponse> deletePelanggan(@Url String url, @HeaderMap Map<String, String> headers, @Body PelangganBody body);

    @POST
    Call<ModelKolektif> getKolektif(@Url String url, @HeaderMap Map<String, String> headers, @Body KolektifBody body);

    /**
     * transaksi and struk share TransaksiResponse, so one model reads both replies.
     */
    @POST
    Call<TransaksiResponse> transaksi(@Url String url, @HeaderMap Map<String, String> headers, @Body TransaksiBody body);

    @POST
    Call<TransaksiResponse> struk(@Url String url, @HeaderMap Map<String, String> headers, @Body StrukBody body);

    @POST
    Call<TransferModel> transfer(@Url String url, @HeaderMap Map<String, String> headers, @Body TransferBody body);

    /**
     * topUp and topUpVa send the same TopUpBody; only the reply model differs, with
     * VirtualAccountResponse for topUpVa.
     */
    @POST
    Call<TopUpResponse> topUp(@Url String url, @HeaderMap Map<String, String> headers, @Body TopUpBody body);

    @POST
    Call<VirtualAccountResponse> topUpVa(@Url String url, @HeaderMap Map<String, String> headers, @Body TopUpBody body);

    @GET
    Call<MetodeResponse> getMetode(@Url String url, @HeaderMap Map<String, String> headers, @Query("tipe") String tipe);

    /**
     * metode is a boolean, so it goes out as ?metode=true or ?metode=false, while a null status is
     * omitted.
     */
    @GET
    Call<DaftarTiketModel> getListTiket(@Url String url, @HeaderMap Map<String, String> headers, @Query("status") String status, @Query("metode") boolean metode);

    /**
     * Unpaged GET form; the POST overload below takes a DataMemberBody and a page.
     */
    @GET
    Call<DataMemberModel> getDataMember(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<TambahDownlineResponse> addDownline(@Url String url, @HeaderMap Map<String, String> headers, @Body TambahDownlineBody body);

    @POST
    Call<ReferrerResponse> getReferrer(@Url String url, @HeaderMap Map<String, String> headers, @Body ReferrerBody body);

    /**
     * Unpaged GET form; the POST overload below adds a RiwayatBonusBody and a page.
     */
    @GET
    Call<RiwayatBonusModel> getRiwayatBonus(@Url String url, @HeaderMap Map<String, String> headers);

    /** The regions under kode (provinces when kode is null), as a plain JSON array. */
    @GET
    Call<WilayahModel[]> getWilayah(@Url String url, @HeaderMap Map<String, String> headers, @Query("kode") String kode);

    /**
     * Returns the raw ResponseBody without conversion, and sends no header map. The caller reads
     * the body and must close it to release the connection.
     */
    @POST
    Call<ResponseBody> rekapTagihan(@Url String url, @Body RekapTagihanBody body);

    // Paging data sources (customer log; prepaid, PLN and postpaid-sub product lists)

    /** One page of the customer log (1-based page). */
    @POST
    Call<com.lorsator.android.model.log_pelanggan.LogPelangganResponse> getLogPelanggan(@Url String url, @HeaderMap Map<String, String> headers, @Body com.lorsator.android.model.log_pelanggan.LogPelangganBody body, @Query("page") Integer page);

    /** One page of the product list of /produk (1-based page), with the agent's balance. */
    @POST
    Call<ProdukPrepaidResponse> getProdukPrepaid(@Url String url, @HeaderMap Map<String, String> headers, @Body ProdukPrepaidBody body, @Query("page") Integer page);

    // Group c: member, mutasi, bonus and transaction lists (paged: page is 1-based)

    /** One page of the downlines of body.kode_upline (own downlines when null), filtered by body.search. */
    @POST
    Call<DataMemberModel> getDataMember(@Url String url, @HeaderMap Map<String, String> headers, @Body DataMemberBody body, @Query("page") Integer page);

    /**
     * Not paged: one UbahMarkupBody goes in and one UbahMarkupResponse comes back.
     */
    @POST
    Call<UbahMarkupResponse> ubahMarkup(@Url String url, @HeaderMap Map<String, String> headers, @Body UbahMarkupBody body);

    /** One page of the bonuses in body's date range, with the range's totals. */
    @POST
    Call<RiwayatBonusModel> getRiwayatBonus(@Url String url, @HeaderMap Map<String, String> headers, @Body RiwayatBonusBody body, @Query("page") Integer page);

    /**
     * Paged like the other list calls: page is 1-based, and a null page leaves ?page= out.
     */
    @POST
    Call<MutasiResponse> getMutasi(@Url String url, @HeaderMap Map<String, String> headers, @Body MutasiBody body, @Query("page") Integer page);

    /**
     * Same paging as getMutasi, with a SemuaTransaksiBody as the body.
     */
    @POST
    Call<SemuaTransaksiResponse> getSemuaTransaksi(@Url String url, @HeaderMap Map<String, String> headers, @Body SemuaTransaksiBody body, @Query("page") Integer page);

    /**
     * A GET with only a page query, so nothing but the page narrows the list.
     */
    @GET
    Call<TransaksiPendingResponse> getTransaksiPending(@Url String url, @HeaderMap Map<String, String> headers, @Query("page") Integer page);

    // s3: account tab and live chat

    /** The account's profile and transaction statistics (GET; an update is the POST above). */
    @GET
    Call<StatistikResponse> getProfile(@Url String url, @HeaderMap Map<String, String> headers);

    /** Chat with the upline/CS: tipe "GET" asks for the messages after the codes, "SEND" sends pesan. */
    @POST
    Call<ChatResponse> chat(@Url String url, @HeaderMap Map<String, String> headers, @Body ChatBody body);

    // s1: CekPin, InfoPersonal, ResetPin, AskPinHelper

    /** The PIN typed at the PIN gate (CekPin), checked by the server; 207 means a wrong PIN. */
    @POST
    Call<CekPinResponse> cekPin(@Url String url, @HeaderMap Map<String, String> headers, @Body CekPinBody body);
}
