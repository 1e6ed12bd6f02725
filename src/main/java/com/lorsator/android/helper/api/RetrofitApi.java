package com.lorsator.android.helper.api;

import com.lorsator.android.model.bantuan.BantuanResponse;
import com.lorsator.android.model.berita.BeritaBody;
import com.lorsator.android.model.berita.BeritaResponse;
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
    @GET
    Call<UrlPrefixModel> getUrlPrefix(@Url String url, @Query("server") String server);

    @GET
    Call<BantuanResponse> getBantuan(@Url String url);

    @GET
    Call<BeritaResponse> getBerita(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<BeritaResponse> getBerita(@Url String url, @HeaderMap Map<String, String> headers, @Body BeritaBody body);

    @GET
    Call<ListPengirimResponse> getListPengirim(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<NotificationResponse> getNotifikasi(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<NotificationResponse> readNotif(@Url String url, @HeaderMap Map<String, String> headers, @Body NotifikasiBody body);

    @POST
    Call<FirebaseResponse> updateFirebase(@Url String url, @HeaderMap Map<String, String> headers, @Body FirebaseBody body);

    @POST
    Call<LoginResponse> login(@Url String url, @Body LoginBody body);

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

    @GET
    Call<RequestSaldoModel> requestSaldo(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<MenuModel> requestMenu(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<ModelGroupProduk> requestProduk(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<ModelGroupProduk> requestProdukKolektif(@Url String url, @HeaderMap Map<String, String> headers, @Query("tipe") String tipe);

    @POST
    Call<ModelProduk> getProduk(@Url String url, @HeaderMap Map<String, String> headers, @Body ProdukBody body, @Query("page") int page);

    @POST
    Call<ProdukPrepaidResponse> getProdukPrepaid(@Url String url, @HeaderMap Map<String, String> headers, @Body ProdukPrepaidBody body);

    @POST
    Call<ProviderResponse> getProvider(@Url String url, @HeaderMap Map<String, String> headers, @Body ProviderBody body);

    @GET
    Call<ProviderResponse> getProvider(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<HargaProdukResponse> getHargaProduk(@Url String url, @HeaderMap Map<String, String> headers, @Body HargaProdukBody body, @Query("page") Integer page);

    @POST
    Call<PelangganResponse> getPelanggan(@Url String url, @HeaderMap Map<String, String> headers, @Body PelangganBody body);

    @POST
    Call<PelangganResponse> deletePelanggan(@Url String url, @HeaderMap Map<String, String> headers, @Body PelangganBody body);

    @POST
    Call<ModelKolektif> getKolektif(@Url String url, @HeaderMap Map<String, String> headers, @Body KolektifBody body);

    @POST
    Call<TransaksiResponse> transaksi(@Url String url, @HeaderMap Map<String, String> headers, @Body TransaksiBody body);

    @POST
    Call<TransaksiResponse> struk(@Url String url, @HeaderMap Map<String, String> headers, @Body StrukBody body);

    @POST
    Call<TransferModel> transfer(@Url String url, @HeaderMap Map<String, String> headers, @Body TransferBody body);

    @POST
    Call<TopUpResponse> topUp(@Url String url, @HeaderMap Map<String, String> headers, @Body TopUpBody body);

    @POST
    Call<VirtualAccountResponse> topUpVa(@Url String url, @HeaderMap Map<String, String> headers, @Body TopUpBody body);

    @GET
    Call<MetodeResponse> getMetode(@Url String url, @HeaderMap Map<String, String> headers, @Query("tipe") String tipe);

    @GET
    Call<DaftarTiketModel> getListTiket(@Url String url, @HeaderMap Map<String, String> headers, @Query("status") String status, @Query("metode") boolean metode);

    @GET
    Call<DataMemberModel> getDataMember(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<TambahDownlineResponse> addDownline(@Url String url, @HeaderMap Map<String, String> headers, @Body TambahDownlineBody body);

    @POST
    Call<ReferrerResponse> getReferrer(@Url String url, @HeaderMap Map<String, String> headers, @Body ReferrerBody body);

    @GET
    Call<RiwayatBonusModel> getRiwayatBonus(@Url String url, @HeaderMap Map<String, String> headers);

    /** The regions under kode (provinces when kode is null), as a plain JSON array. */
    @GET
    Call<WilayahModel[]> getWilayah(@Url String url, @HeaderMap Map<String, String> headers, @Query("kode") String kode);

    @POST
    Call<ResponseBody> rekapTagihan(@Url String url, @Body RekapTagihanBody body);
}
