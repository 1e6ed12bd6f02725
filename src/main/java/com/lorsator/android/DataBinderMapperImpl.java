/*
 * Maps the module's layout resource ids and root-view tags to data binding classes, and maps
 * binding-variable ids back to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a small local number from 1 to 145.
 * getDataBinder then switches on that number, checks that the view's tag is the exact string
 * expected for that layout, and constructs the matching binding. getLayoutId runs the reverse
 * path, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. The constants, the two layout tables and the switch must stay in step,
 * because a layout missing from one of them yields null, 0 or an exception instead of a binding.
 */
package com.lorsator.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.databinding.ActivityDetailAlfamartTiketBindingImpl;
import com.lorsator.android.databinding.ActivityMainBindingImpl;
import com.lorsator.android.databinding.ActivityScanningBindingImpl;
import com.lorsator.android.databinding.ActivityVirtualAccountBindingImpl;
import com.lorsator.android.databinding.ActivityVirtualAccountChooserBindingImpl;
import com.lorsator.android.databinding.ActivityWebViewBindingImpl;
import com.lorsator.android.databinding.AkunBindingImpl;
import com.lorsator.android.databinding.AlamatBindingImpl;
import com.lorsator.android.databinding.AlamatPopupBindingImpl;
import com.lorsator.android.databinding.BantuanBindingImpl;
import com.lorsator.android.databinding.BerandaBindingImpl;
import com.lorsator.android.databinding.BeritaBindingImpl;
import com.lorsator.android.databinding.BluetoothDeviceRowBindingImpl;
import com.lorsator.android.databinding.CekPin2BindingImpl;
import com.lorsator.android.databinding.CekPinBindingImpl;
import com.lorsator.android.databinding.CustomTabBindingImpl;
import com.lorsator.android.databinding.CustomTabKolektifBindingImpl;
import com.lorsator.android.databinding.CustomTabQrBindingImpl;
import com.lorsator.android.databinding.CustomTabSemiboldBindingImpl;
import com.lorsator.android.databinding.DaftarTiketBindingImpl;
import com.lorsator.android.databinding.DataMemberBindingImpl;
import com.lorsator.android.databinding.DataPelangganBindingImpl;
import com.lorsator.android.databinding.DatePickerDialog2BindingImpl;
import com.lorsator.android.databinding.DetailDownlineBindingImpl;
import com.lorsator.android.databinding.DetailTiketBindingImpl;
import com.lorsator.android.databinding.FragmentInstruksiBindingImpl;
import com.lorsator.android.databinding.HargaProdukBindingImpl;
import com.lorsator.android.databinding.InfoPersonalBindingImpl;
import com.lorsator.android.databinding.ItemInstruksiBindingImpl;
import com.lorsator.android.databinding.KodeQrBindingImpl;
import com.lorsator.android.databinding.KolektifTabBindingImpl;
import com.lorsator.android.databinding.LayoutAkunBindingImpl;
import com.lorsator.android.databinding.LayoutBeritaBindingImpl;
import com.lorsator.android.databinding.LayoutChoiceAmountBindingImpl;
import com.lorsator.android.databinding.LayoutDataMemberBindingImpl;
import com.lorsator.android.databinding.LayoutFilterBindingImpl;
import com.lorsator.android.databinding.LayoutFilterCheckboxBindingImpl;
import com.lorsator.android.databinding.LayoutHargaProdukBindingImpl;
import com.lorsator.android.databinding.LayoutInfoBindingImpl;
import com.lorsator.android.databinding.LayoutKategoriBindingImpl;
import com.lorsator.android.databinding.LayoutKolektifBindingImpl;
import com.lorsator.android.databinding.LayoutKolektifChoiceBindingImpl;
import com.lorsator.android.databinding.LayoutKolektifTabBindingImpl;
import com.lorsator.android.databinding.LayoutLinkMemberBindingImpl;
import com.lorsator.android.databinding.LayoutListPengirimBindingImpl;
import com.lorsator.android.databinding.LayoutLogPelangganBindingImpl;
import com.lorsator.android.databinding.LayoutLogTransaksiBindingImpl;
import com.lorsator.android.databinding.LayoutMetodePembayaranBindingImpl;
import com.lorsator.android.databinding.LayoutMutasiBindingImpl;
import com.lorsator.android.databinding.LayoutNominalInstantBindingImpl;
import com.lorsator.android.databinding.LayoutNotifikasiBindingImpl;
import com.lorsator.android.databinding.LayoutPelangganBindingImpl;
import com.lorsator.android.databinding.LayoutPopupFilterTrxBindingImpl;
import com.lorsator.android.databinding.LayoutPopupKonfirmasiTransaksiBindingImpl;
import com.lorsator.android.databinding.LayoutPopupPelangganBindingImpl;
import com.lorsator.android.databinding.LayoutPopupProdukBindingImpl;
import com.lorsator.android.databinding.LayoutPopupSubProdukBindingImpl;
import com.lorsator.android.databinding.LayoutProdukBindingImpl;
import com.lorsator.android.databinding.LayoutProdukDigitalBindingImpl;
import com.lorsator.android.databinding.LayoutProdukPrepaidBindingImpl;
import com.lorsator.android.databinding.LayoutProdukReceiptBindingImpl;
import com.lorsator.android.databinding.LayoutProviderBindingImpl;
import com.lorsator.android.databinding.LayoutRecyclerChoiceBindingImpl;
import com.lorsator.android.databinding.LayoutRekapTagihanBindingImpl;
import com.lorsator.android.databinding.LayoutRekeningBindingImpl;
import com.lorsator.android.databinding.LayoutRiwayatBonusBindingImpl;
import com.lorsator.android.databinding.LayoutSemuaTransaksiBindingImpl;
import com.lorsator.android.databinding.LayoutSliderBindingImpl;
import com.lorsator.android.databinding.LayoutTambahPelangganKolektifBindingImpl;
import com.lorsator.android.databinding.LayoutTiketBindingImpl;
import com.lorsator.android.databinding.LayoutTopUpWalletBindingImpl;
import com.lorsator.android.databinding.LayoutTopupPilihNominalBindingImpl;
import com.lorsator.android.databinding.LayoutTransaksiPendingBindingImpl;
import com.lorsator.android.databinding.LayoutTransferReceiptBindingImpl;
import com.lorsator.android.databinding.LinkMemberBindingImpl;
import com.lorsator.android.databinding.ListPengirimBindingImpl;
import com.lorsator.android.databinding.LiveChatBindingImpl;
import com.lorsator.android.databinding.LogPelangganBindingImpl;
import com.lorsator.android.databinding.LoginBaruBindingImpl;
import com.lorsator.android.databinding.LoginBindingImpl;
import com.lorsator.android.databinding.MemberBindingImpl;
import com.lorsator.android.databinding.MutasiBindingImpl;
import com.lorsator.android.databinding.NotifikasiBindingImpl;
import com.lorsator.android.databinding.PageBeritaBindingImpl;
import com.lorsator.android.databinding.PelangganBindingImpl;
import com.lorsator.android.databinding.PengaturanPrinterBindingImpl;
import com.lorsator.android.databinding.PopupBelumTerdaftarBindingImpl;
import com.lorsator.android.databinding.PopupCustomChoiceBindingImpl;
import com.lorsator.android.databinding.PopupFilterMutasiBindingImpl;
import com.lorsator.android.databinding.PopupFilterTrxBindingImpl;
import com.lorsator.android.databinding.PopupFingerprintBindingImpl;
import com.lorsator.android.databinding.PopupImageLayoutBindingImpl;
import com.lorsator.android.databinding.PopupKonfirmasiTransaksiBindingImpl;
import com.lorsator.android.databinding.PopupLogPelangganBindingImpl;
import com.lorsator.android.databinding.PopupMenuMemberBindingImpl;
import com.lorsator.android.databinding.PopupMenuPelangganBindingImpl;
import com.lorsator.android.databinding.PopupNotifBindingImpl;
import com.lorsator.android.databinding.PopupOtpManualBindingImpl;
import com.lorsator.android.databinding.PopupPelangganBindingImpl;
import com.lorsator.android.databinding.PopupPilihKolektifBindingImpl;
import com.lorsator.android.databinding.PopupPilihPelangganBindingImpl;
import com.lorsator.android.databinding.PopupPinBindingImpl;
import com.lorsator.android.databinding.PopupProdukBindingImpl;
import com.lorsator.android.databinding.PopupQrCodeBindingImpl;
import com.lorsator.android.databinding.PopupSalahPinBindingImpl;
import com.lorsator.android.databinding.PopupSimpanPelangganKolektifBindingImpl;
import com.lorsator.android.databinding.PopupSimpanPelangganPrepaidBindingImpl;
import com.lorsator.android.databinding.PopupSubProdukBindingImpl;
import com.lorsator.android.databinding.PopupTambahDownlineBindingImpl;
import com.lorsator.android.databinding.PopupTambahLinkBindingImpl;
import com.lorsator.android.databinding.PopupTambahPelangganKolektifBindingImpl;
import com.lorsator.android.databinding.PopupUbahLinkBindingImpl;
import com.lorsator.android.databinding.PopupUpdateBindingImpl;
import com.lorsator.android.databinding.PrepaidReceiptBindingImpl;
import com.lorsator.android.databinding.ProdukPlnPrepaidBindingImpl;
import com.lorsator.android.databinding.ProdukPostpaidBindingImpl;
import com.lorsator.android.databinding.ProdukPostpaidSubBindingImpl;
import com.lorsator.android.databinding.ProdukPrepaidBindingImpl;
import com.lorsator.android.databinding.ProdukPrepaidProviderBindingImpl;
import com.lorsator.android.databinding.ReceiptPageBindingImpl;
import com.lorsator.android.databinding.RekapTagihanBindingImpl;
import com.lorsator.android.databinding.ResetPinBindingImpl;
import com.lorsator.android.databinding.ReviewPembayaranBindingImpl;
import com.lorsator.android.databinding.RiwayatBindingImpl;
import com.lorsator.android.databinding.RiwayatBonusBindingImpl;
import com.lorsator.android.databinding.ScanBarcodeBindingImpl;
import com.lorsator.android.databinding.ScanQrBindingImpl;
import com.lorsator.android.databinding.SemuaProdukBindingImpl;
import com.lorsator.android.databinding.SemuaTransaksiBindingImpl;
import com.lorsator.android.databinding.SplashscreenBindingImpl;
import com.lorsator.android.databinding.TagihanKolektifBindingImpl;
import com.lorsator.android.databinding.TambahKolektifBindingImpl;
import com.lorsator.android.databinding.TambahPelangganBindingImpl;
import com.lorsator.android.databinding.TambahPelangganKolektifBindingImpl;
import com.lorsator.android.databinding.TerimaBindingImpl;
import com.lorsator.android.databinding.TopupBindingImpl;
import com.lorsator.android.databinding.TopupNominalLainnyaBindingImpl;
import com.lorsator.android.databinding.TopupPilihNominalBindingImpl;
import com.lorsator.android.databinding.TransaksiKolektifBindingImpl;
import com.lorsator.android.databinding.TransaksiPendingBindingImpl;
import com.lorsator.android.databinding.TransaksiReceiptBindingImpl;
import com.lorsator.android.databinding.TransferBindingImpl;
import com.lorsator.android.databinding.TransferReceiptBindingImpl;
import com.lorsator.android.databinding.VerifikasiBindingImpl;
import com.lorsator.android.databinding.VerifikasiPinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, so each public method below overrides a method the
 * data binding runtime calls. All fields are static tables or constants and there is no instance
 * state, so every instance answers every call the same way. To add a layout, four places change
 * together: a new LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a key in InnerLayoutIdLookup whose string equals the tag that case compares
 * against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". A layout given the value 0 could
   * never get past the localizedLayoutId > 0 test, so its case would be unreachable.
   */
  private static final int LAYOUT_ACTIVITYDETAILALFAMARTTIKET = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCANNING = 3;

  private static final int LAYOUT_ACTIVITYVIRTUALACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYVIRTUALACCOUNTCHOOSER = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_AKUN = 7;

  private static final int LAYOUT_ALAMAT = 8;

  private static final int LAYOUT_ALAMATPOPUP = 9;

  private static final int LAYOUT_BANTUAN = 10;

  private static final int LAYOUT_BERANDA = 11;

  private static final int LAYOUT_BERITA = 12;

  private static final int LAYOUT_BLUETOOTHDEVICEROW = 13;

  private static final int LAYOUT_CEKPIN = 14;

  /**
   * cek_pin_2 is a layout resource of its own, with binding class CekPin2BindingImpl and tag
   * "layout/cek_pin_2_0". It therefore needs a value distinct from LAYOUT_CEKPIN (14), even though
   * the two names differ only by the trailing 2.
   */
  private static final int LAYOUT_CEKPIN2 = 15;

  private static final int LAYOUT_CUSTOMTAB = 16;

  private static final int LAYOUT_CUSTOMTABKOLEKTIF = 17;

  private static final int LAYOUT_CUSTOMTABQR = 18;

  private static final int LAYOUT_CUSTOMTABSEMIBOLD = 19;

  private static final int LAYOUT_DAFTARTIKET = 20;

  private static final int LAYOUT_DATAMEMBER = 21;

  private static final int LAYOUT_DATAPELANGGAN = 22;

  private static final int LAYOUT_DATEPICKERDIALOG2 = 23;

  private static final int LAYOUT_DETAILDOWNLINE = 24;

  private static final int LAYOUT_DETAILTIKET = 25;

  private static final int LAYOUT_FRAGMENTINSTRUKSI = 26;

  private static final int LAYOUT_HARGAPRODUK = 27;

  private static final int LAYOUT_INFOPERSONAL = 28;

  private static final int LAYOUT_ITEMINSTRUKSI = 29;

  private static final int LAYOUT_KODEQR = 30;

  private static final int LAYOUT_KOLEKTIFTAB = 31;

  /**
   * Constants for layout_* resources carry a doubled LAYOUT_LAYOUT prefix. LAYOUT_LAYOUTAKUN (32)
   * belongs to layout_akun and has nothing to do with LAYOUT_AKUN (7), which belongs to akun.
   * Mixing them up in INTERNAL_LAYOUT_ID_LOOKUP would send views to the wrong tag check.
   */
  private static final int LAYOUT_LAYOUTAKUN = 32;

  private static final int LAYOUT_LAYOUTBERITA = 33;

  private static final int LAYOUT_LAYOUTCHOICEAMOUNT = 34;

  private static final int LAYOUT_LAYOUTDATAMEMBER = 35;

  private static final int LAYOUT_LAYOUTFILTER = 36;

  private static final int LAYOUT_LAYOUTFILTERCHECKBOX = 37;

  private static final int LAYOUT_LAYOUTHARGAPRODUK = 38;

  private static final int LAYOUT_LAYOUTINFO = 39;

  private static final int LAYOUT_LAYOUTKATEGORI = 40;

  private static final int LAYOUT_LAYOUTKOLEKTIF = 41;

  private static final int LAYOUT_LAYOUTKOLEKTIFCHOICE = 42;

  private static final int LAYOUT_LAYOUTKOLEKTIFTAB = 43;

  private static final int LAYOUT_LAYOUTLINKMEMBER = 44;

  private static final int LAYOUT_LAYOUTLISTPENGIRIM = 45;

  private static final int LAYOUT_LAYOUTLOGPELANGGAN = 46;

  private static final int LAYOUT_LAYOUTLOGTRANSAKSI = 47;

  private static final int LAYOUT_LAYOUTMETODEPEMBAYARAN = 48;

  private static final int LAYOUT_LAYOUTMUTASI = 49;

  private static final int LAYOUT_LAYOUTNOMINALINSTANT = 50;

  private static final int LAYOUT_LAYOUTNOTIFIKASI = 51;

  private static final int LAYOUT_LAYOUTPELANGGAN = 52;

  private static final int LAYOUT_LAYOUTPOPUPFILTERTRX = 53;

  private static final int LAYOUT_LAYOUTPOPUPKONFIRMASITRANSAKSI = 54;

  private static final int LAYOUT_LAYOUTPOPUPPELANGGAN = 55;

  private static final int LAYOUT_LAYOUTPOPUPPRODUK = 56;

  private static final int LAYOUT_LAYOUTPOPUPSUBPRODUK = 57;

  private static final int LAYOUT_LAYOUTPRODUK = 58;

  private static final int LAYOUT_LAYOUTPRODUKDIGITAL = 59;

  private static final int LAYOUT_LAYOUTPRODUKPREPAID = 60;

  private static final int LAYOUT_LAYOUTPRODUKRECEIPT = 61;

  private static final int LAYOUT_LAYOUTPROVIDER = 62;

  private static final int LAYOUT_LAYOUTRECYCLERCHOICE = 63;

  private static final int LAYOUT_LAYOUTREKAPTAGIHAN = 64;

  private static final int LAYOUT_LAYOUTREKENING = 65;

  private static final int LAYOUT_LAYOUTRIWAYATBONUS = 66;

  private static final int LAYOUT_LAYOUTSEMUATRANSAKSI = 67;

  private static final int LAYOUT_LAYOUTSLIDER = 68;

  private static final int LAYOUT_LAYOUTTAMBAHPELANGGANKOLEKTIF = 69;

  private static final int LAYOUT_LAYOUTTIKET = 70;

  /**
   * Values do not follow declaration order here: this constant is 72, while
   * LAYOUT_LAYOUTTOPUPWALLET just below is 71. Within this class the values serve only as switch
   * labels and table values, never as array indexes or sort keys, so only distinctness matters. A
   * duplicate value would stop the switch from compiling, because case labels must differ.
   */
  private static final int LAYOUT_LAYOUTTOPUPPILIHNOMINAL = 72;

  /**
   * 71 is used twice, as the value stored for R.layout.layout_top_up_wallet in
   * INTERNAL_LAYOUT_ID_LOOKUP and as the label of the case that builds
   * LayoutTopUpWalletBindingImpl. Both uses go through this constant, so changing the number here
   * keeps them matched.
   */
  private static final int LAYOUT_LAYOUTTOPUPWALLET = 71;

  private static final int LAYOUT_LAYOUTTRANSAKSIPENDING = 73;

  private static final int LAYOUT_LAYOUTTRANSFERRECEIPT = 74;

  private static final int LAYOUT_LINKMEMBER = 75;

  private static final int LAYOUT_LISTPENGIRIM = 76;

  private static final int LAYOUT_LIVECHAT = 77;

  /**
   * LAYOUT_LOGIN (79), LAYOUT_LOGINBARU (80) and LAYOUT_LOGPELANGGAN (78) are also declared out of
   * numeric order. As with the top-up pair, nothing here depends on the order, and the three
   * values stay distinct.
   */
  private static final int LAYOUT_LOGIN = 79;

  private static final int LAYOUT_LOGINBARU = 80;

  /**
   * 78 sits numerically before login's 79 although it is declared after it. The put for
   * log_pelanggan and case LAYOUT_LOGPELANGGAN both refer to this name, so the number itself can
   * change without touching either.
   */
  private static final int LAYOUT_LOGPELANGGAN = 78;

  private static final int LAYOUT_MEMBER = 81;

  private static final int LAYOUT_MUTASI = 82;

  private static final int LAYOUT_NOTIFIKASI = 83;

  private static final int LAYOUT_PAGEBERITA = 84;

  private static final int LAYOUT_PELANGGAN = 85;

  private static final int LAYOUT_PENGATURANPRINTER = 86;

  private static final int LAYOUT_POPUPBELUMTERDAFTAR = 87;

  private static final int LAYOUT_POPUPCUSTOMCHOICE = 88;

  private static final int LAYOUT_POPUPFILTERMUTASI = 89;

  private static final int LAYOUT_POPUPFILTERTRX = 90;

  private static final int LAYOUT_POPUPFINGERPRINT = 91;

  private static final int LAYOUT_POPUPIMAGELAYOUT = 92;

  private static final int LAYOUT_POPUPKONFIRMASITRANSAKSI = 93;

  private static final int LAYOUT_POPUPLOGPELANGGAN = 94;

  private static final int LAYOUT_POPUPMENUMEMBER = 95;

  private static final int LAYOUT_POPUPMENUPELANGGAN = 96;

  private static final int LAYOUT_POPUPNOTIF = 97;

  private static final int LAYOUT_POPUPOTPMANUAL = 98;

  private static final int LAYOUT_POPUPPELANGGAN = 99;

  private static final int LAYOUT_POPUPPILIHKOLEKTIF = 100;

  private static final int LAYOUT_POPUPPILIHPELANGGAN = 101;

  private static final int LAYOUT_POPUPPIN = 102;

  private static final int LAYOUT_POPUPPRODUK = 103;

  private static final int LAYOUT_POPUPQRCODE = 104;

  private static final int LAYOUT_POPUPSALAHPIN = 105;

  private static final int LAYOUT_POPUPSIMPANPELANGGANKOLEKTIF = 106;

  private static final int LAYOUT_POPUPSIMPANPELANGGANPREPAID = 107;

  private static final int LAYOUT_POPUPSUBPRODUK = 108;

  private static final int LAYOUT_POPUPTAMBAHDOWNLINE = 109;

  private static final int LAYOUT_POPUPTAMBAHLINK = 110;

  private static final int LAYOUT_POPUPTAMBAHPELANGGANKOLEKTIF = 111;

  private static final int LAYOUT_POPUPUBAHLINK = 112;

  private static final int LAYOUT_POPUPUPDATE = 113;

  private static final int LAYOUT_PREPAIDRECEIPT = 114;

  private static final int LAYOUT_PRODUKPLNPREPAID = 115;

  private static final int LAYOUT_PRODUKPOSTPAID = 116;

  private static final int LAYOUT_PRODUKPOSTPAIDSUB = 117;

  private static final int LAYOUT_PRODUKPREPAID = 118;

  private static final int LAYOUT_PRODUKPREPAIDPROVIDER = 119;

  private static final int LAYOUT_RECEIPTPAGE = 120;

  private static final int LAYOUT_REKAPTAGIHAN = 121;

  private static final int LAYOUT_RESETPIN = 122;

  private static final int LAYOUT_REVIEWPEMBAYARAN = 123;

  private static final int LAYOUT_RIWAYAT = 124;

  private static final int LAYOUT_RIWAYATBONUS = 125;

  private static final int LAYOUT_SCANBARCODE = 126;

  private static final int LAYOUT_SCANQR = 127;

  private static final int LAYOUT_SEMUAPRODUK = 128;

  private static final int LAYOUT_SEMUATRANSAKSI = 129;

  private static final int LAYOUT_SPLASHSCREEN = 130;

  private static final int LAYOUT_TAGIHANKOLEKTIF = 131;

  private static final int LAYOUT_TAMBAHKOLEKTIF = 132;

  private static final int LAYOUT_TAMBAHPELANGGAN = 133;

  private static final int LAYOUT_TAMBAHPELANGGANKOLEKTIF = 134;

  private static final int LAYOUT_TERIMA = 135;

  private static final int LAYOUT_TOPUP = 136;

  private static final int LAYOUT_TOPUPNOMINALLAINNYA = 137;

  private static final int LAYOUT_TOPUPPILIHNOMINAL = 138;

  private static final int LAYOUT_TRANSAKSIKOLEKTIF = 139;

  private static final int LAYOUT_TRANSAKSIPENDING = 140;

  private static final int LAYOUT_TRANSAKSIRECEIPT = 141;

  private static final int LAYOUT_TRANSFER = 142;

  private static final int LAYOUT_TRANSFERRECEIPT = 143;

  private static final int LAYOUT_VERIFIKASI = 144;

  /**
   * 145 is the highest local id and also the count of layouts: 145 distinct values from 1 to 145.
   * It matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys. A new layout would take 146. Both tables still grow by themselves
   * if their capacities are left at 145, so the capacity is about avoiding reallocation, not
   * correctness.
   */
  private static final int LAYOUT_VERIFIKASIPIN = 145;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 145 keys needs at
   * most 8 comparisons (2^8 = 256 > 145). A missing key reads as 0, and getDataBinder relies on
   * that 0 as the signal that a layout id belongs elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // This block runs once, when the outer class is initialised, so the table is complete before
    // either getDataBinder can run. Each put pairs a resource id with the constant whose case
    // tests that layout's tag. Pairing a layout with the wrong constant would make a correctly
    // tagged view fail the other layout's check and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.activity_detail_alfamart_tiket, LAYOUT_ACTIVITYDETAILALFAMARTTIKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.activity_virtual_account, LAYOUT_ACTIVITYVIRTUALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.activity_virtual_account_chooser, LAYOUT_ACTIVITYVIRTUALACCOUNTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.akun, LAYOUT_AKUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.alamat, LAYOUT_ALAMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.alamat_popup, LAYOUT_ALAMATPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.bantuan, LAYOUT_BANTUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.beranda, LAYOUT_BERANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.berita, LAYOUT_BERITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.bluetooth_device_row, LAYOUT_BLUETOOTHDEVICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.cek_pin, LAYOUT_CEKPIN);
    // R.layout.cek_pin_2 maps to 15 and R.layout.cek_pin, one line up, to 14. Lookups are by exact
    // resource id, so the similar names never collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.cek_pin_2, LAYOUT_CEKPIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.custom_tab_kolektif, LAYOUT_CUSTOMTABKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.custom_tab_qr, LAYOUT_CUSTOMTABQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.custom_tab_semibold, LAYOUT_CUSTOMTABSEMIBOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.daftar_tiket, LAYOUT_DAFTARTIKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.data_member, LAYOUT_DATAMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.data_pelanggan, LAYOUT_DATAPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.date_picker_dialog_2, LAYOUT_DATEPICKERDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.detail_downline, LAYOUT_DETAILDOWNLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.detail_tiket, LAYOUT_DETAILTIKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.fragment_instruksi, LAYOUT_FRAGMENTINSTRUKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.harga_produk, LAYOUT_HARGAPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.info_personal, LAYOUT_INFOPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.item_instruksi, LAYOUT_ITEMINSTRUKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.kode_qr, LAYOUT_KODEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.kolektif_tab, LAYOUT_KOLEKTIFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_akun, LAYOUT_LAYOUTAKUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_berita, LAYOUT_LAYOUTBERITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_choice_amount, LAYOUT_LAYOUTCHOICEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_data_member, LAYOUT_LAYOUTDATAMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_filter_checkbox, LAYOUT_LAYOUTFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_harga_produk, LAYOUT_LAYOUTHARGAPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_info, LAYOUT_LAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_kategori, LAYOUT_LAYOUTKATEGORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_kolektif, LAYOUT_LAYOUTKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_kolektif_choice, LAYOUT_LAYOUTKOLEKTIFCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_kolektif_tab, LAYOUT_LAYOUTKOLEKTIFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_link_member, LAYOUT_LAYOUTLINKMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_list_pengirim, LAYOUT_LAYOUTLISTPENGIRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_log_pelanggan, LAYOUT_LAYOUTLOGPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_log_transaksi, LAYOUT_LAYOUTLOGTRANSAKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_metode_pembayaran, LAYOUT_LAYOUTMETODEPEMBAYARAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_mutasi, LAYOUT_LAYOUTMUTASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_nominal_instant, LAYOUT_LAYOUTNOMINALINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_notifikasi, LAYOUT_LAYOUTNOTIFIKASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_pelanggan, LAYOUT_LAYOUTPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_popup_filter_trx, LAYOUT_LAYOUTPOPUPFILTERTRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_popup_konfirmasi_transaksi, LAYOUT_LAYOUTPOPUPKONFIRMASITRANSAKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_popup_pelanggan, LAYOUT_LAYOUTPOPUPPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_popup_produk, LAYOUT_LAYOUTPOPUPPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_popup_sub_produk, LAYOUT_LAYOUTPOPUPSUBPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_produk, LAYOUT_LAYOUTPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_produk_digital, LAYOUT_LAYOUTPRODUKDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_produk_prepaid, LAYOUT_LAYOUTPRODUKPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_produk_receipt, LAYOUT_LAYOUTPRODUKRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_provider, LAYOUT_LAYOUTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_recycler_choice, LAYOUT_LAYOUTRECYCLERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_rekap_tagihan, LAYOUT_LAYOUTREKAPTAGIHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_rekening, LAYOUT_LAYOUTREKENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_riwayat_bonus, LAYOUT_LAYOUTRIWAYATBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_semua_transaksi, LAYOUT_LAYOUTSEMUATRANSAKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_slider, LAYOUT_LAYOUTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_tambah_pelanggan_kolektif, LAYOUT_LAYOUTTAMBAHPELANGGANKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_tiket, LAYOUT_LAYOUTTIKET);
    // put(R.layout.layout_top_up_wallet, 71) followed by put(R.layout.layout_topup_pilih_nominal,
    // 72). Two layouts whose names differ by an underscore get unrelated local ids, and each is
    // found only through its own resource id. The order of the puts does not matter, because
    // SparseIntArray sorts by key on insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_top_up_wallet, LAYOUT_LAYOUTTOPUPWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_topup_pilih_nominal, LAYOUT_LAYOUTTOPUPPILIHNOMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_transaksi_pending, LAYOUT_LAYOUTTRANSAKSIPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.layout_transfer_receipt, LAYOUT_LAYOUTTRANSFERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.link_member, LAYOUT_LINKMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.list_pengirim, LAYOUT_LISTPENGIRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.live_chat, LAYOUT_LIVECHAT);
    // log_pelanggan (78) is put before login (79) and login_baru (80). The put order has no effect
    // on lookups. Only the pairing of each resource id with its constant has to match the case
    // that handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.log_pelanggan, LAYOUT_LOGPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.login_baru, LAYOUT_LOGINBARU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.member, LAYOUT_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.mutasi, LAYOUT_MUTASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.notifikasi, LAYOUT_NOTIFIKASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.page_berita, LAYOUT_PAGEBERITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.pelanggan, LAYOUT_PELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.pengaturan_printer, LAYOUT_PENGATURANPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_belum_terdaftar, LAYOUT_POPUPBELUMTERDAFTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_custom_choice, LAYOUT_POPUPCUSTOMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_filter_mutasi, LAYOUT_POPUPFILTERMUTASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_filter_trx, LAYOUT_POPUPFILTERTRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_fingerprint, LAYOUT_POPUPFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_image_layout, LAYOUT_POPUPIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_konfirmasi_transaksi, LAYOUT_POPUPKONFIRMASITRANSAKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_log_pelanggan, LAYOUT_POPUPLOGPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_menu_member, LAYOUT_POPUPMENUMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_menu_pelanggan, LAYOUT_POPUPMENUPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_notif, LAYOUT_POPUPNOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_otp_manual, LAYOUT_POPUPOTPMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_pelanggan, LAYOUT_POPUPPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_pilih_kolektif, LAYOUT_POPUPPILIHKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_pilih_pelanggan, LAYOUT_POPUPPILIHPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_pin, LAYOUT_POPUPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_produk, LAYOUT_POPUPPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_qr_code, LAYOUT_POPUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_salah_pin, LAYOUT_POPUPSALAHPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_simpan_pelanggan_kolektif, LAYOUT_POPUPSIMPANPELANGGANKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_simpan_pelanggan_prepaid, LAYOUT_POPUPSIMPANPELANGGANPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_sub_produk, LAYOUT_POPUPSUBPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_tambah_downline, LAYOUT_POPUPTAMBAHDOWNLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_tambah_link, LAYOUT_POPUPTAMBAHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_tambah_pelanggan_kolektif, LAYOUT_POPUPTAMBAHPELANGGANKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_ubah_link, LAYOUT_POPUPUBAHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.popup_update, LAYOUT_POPUPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.prepaid_receipt, LAYOUT_PREPAIDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.produk_pln_prepaid, LAYOUT_PRODUKPLNPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.produk_postpaid, LAYOUT_PRODUKPOSTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.produk_postpaid_sub, LAYOUT_PRODUKPOSTPAIDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.produk_prepaid, LAYOUT_PRODUKPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.produk_prepaid_provider, LAYOUT_PRODUKPREPAIDPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.receipt_page, LAYOUT_RECEIPTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.rekap_tagihan, LAYOUT_REKAPTAGIHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.reset_pin, LAYOUT_RESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.review_pembayaran, LAYOUT_REVIEWPEMBAYARAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.riwayat, LAYOUT_RIWAYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.riwayat_bonus, LAYOUT_RIWAYATBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.scan_barcode, LAYOUT_SCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.scan_qr, LAYOUT_SCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.semua_produk, LAYOUT_SEMUAPRODUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.semua_transaksi, LAYOUT_SEMUATRANSAKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.splashscreen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.tagihan_kolektif, LAYOUT_TAGIHANKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.tambah_kolektif, LAYOUT_TAMBAHKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.tambah_pelanggan, LAYOUT_TAMBAHPELANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.tambah_pelanggan_kolektif, LAYOUT_TAMBAHPELANGGANKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.terima, LAYOUT_TERIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.topup, LAYOUT_TOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.topup_nominal_lainnya, LAYOUT_TOPUPNOMINALLAINNYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.topup_pilih_nominal, LAYOUT_TOPUPPILIHNOMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.transaksi_kolektif, LAYOUT_TRANSAKSIKOLEKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.transaksi_pending, LAYOUT_TRANSAKSIPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.transaksi_receipt, LAYOUT_TRANSAKSIRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.transfer, LAYOUT_TRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.transfer_receipt, LAYOUT_TRANSFERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.verifikasi, LAYOUT_VERIFIKASI);
    // The last of the 145 puts. If a layout is added to the switch but its put is forgotten, get
    // returns 0 for that resource id and getDataBinder returns null, so the new case can never run
    // and no error points at the missing line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsator.android.R.layout.verifikasi_pin, LAYOUT_VERIFIKASIPIN);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Trace for R.layout.login: the
   * table yields 79, the view's tag must be exactly "layout/login_0", and the result is a new
   * LoginBindingImpl(component, view). Otherwise: an id not in the table returns null, a known id
   * with a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException naming the layout and the tag received. component is handed to the
   * binding constructor unchanged and is not checked here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to a local id. The result is 0 when layoutId is not one of this
    // module's layouts, which includes a layoutId of 0, since no key equals 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids of 1 or more reach the tag check. A view from a layout outside this table is
    // not touched at all, not even by getTag, and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. Each case compares it with
      // String.equals called on the literal, so a tag that is not a String (an Integer, say)
      // simply fails the comparison. It then ends in that case's IllegalArgumentException instead
      // of a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with a plain RuntimeException. A view that has
      // a tag, just the wrong one, gets the more specific IllegalArgumentException from its case,
      // so the two messages tell an untagged root apart from a mismatched one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with "layout/<name>_0", construct the
      // matching BindingImpl on a match, otherwise throw. The literal must match the key for the
      // same layout in InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about
      // which tag belongs to which layout. The layout id picks the case; the tag only confirms it.
      switch(localizedLayoutId) {
        // Every case body is a braced block that ends in either return or throw, so control never
        // falls through into the next label. A new case has to end the same way, or a failed match
        // would run on into the following layout's check.
        case  LAYOUT_ACTIVITYDETAILALFAMARTTIKET: {
          if ("layout/activity_detail_alfamart_tiket_0".equals(tag)) {
            // Each call constructs a new binding object; nothing here caches bindings by view.
            // Calling getDataBinder twice on the same view therefore builds two separate bindings
            // over it.
            return new ActivityDetailAlfamartTiketBindingImpl(component, view);
          }
          // The message includes the tag actually found. A view inflated from activity_main but
          // passed with this layout's id would report "Received: layout/activity_main_0", which
          // points straight at the mismatch.
          throw new IllegalArgumentException("The tag for activity_detail_alfamart_tiket is invalid. Received: " + tag);
        }
        // Worked failure: a view tagged "layout/activity_main_0" but passed with
        // R.layout.activity_scanning lands in case 3, not here. It throws "The tag for
        // activity_scanning is invalid. Received: layout/activity_main_0", because the id chooses
        // the case before the tag is ever compared.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNING: {
          if ("layout/activity_scanning_0".equals(tag)) {
            return new ActivityScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALACCOUNT: {
          if ("layout/activity_virtual_account_0".equals(tag)) {
            return new ActivityVirtualAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALACCOUNTCHOOSER: {
          if ("layout/activity_virtual_account_chooser_0".equals(tag)) {
            return new ActivityVirtualAccountChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_account_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AKUN: {
          if ("layout/akun_0".equals(tag)) {
            return new AkunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for akun is invalid. Received: " + tag);
        }
        case  LAYOUT_ALAMAT: {
          if ("layout/alamat_0".equals(tag)) {
            return new AlamatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alamat is invalid. Received: " + tag);
        }
        // alamat (8) and alamat_popup (9) are separate layouts with separate cases.
        // "layout/alamat_0" does not equal "layout/alamat_popup_0", so a popup view passed with
        // R.layout.alamat throws in the previous case rather than binding as AlamatBindingImpl.
        case  LAYOUT_ALAMATPOPUP: {
          if ("layout/alamat_popup_0".equals(tag)) {
            return new AlamatPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alamat_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_BANTUAN: {
          if ("layout/bantuan_0".equals(tag)) {
            return new BantuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bantuan is invalid. Received: " + tag);
        }
        case  LAYOUT_BERANDA: {
          if ("layout/beranda_0".equals(tag)) {
            return new BerandaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beranda is invalid. Received: " + tag);
        }
        case  LAYOUT_BERITA: {
          if ("layout/berita_0".equals(tag)) {
            return new BeritaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for berita is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHDEVICEROW: {
          if ("layout/bluetooth_device_row_0".equals(tag)) {
            return new BluetoothDeviceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_device_row is invalid. Received: " + tag);
        }
        // The exact match matters between this case and the next. "layout/cek_pin_0" and
        // "layout/cek_pin_2_0" share their start, and a view tagged for cek_pin_2 but passed with
        // R.layout.cek_pin is rejected here instead of being bound as CekPinBindingImpl.
        case  LAYOUT_CEKPIN: {
          if ("layout/cek_pin_0".equals(tag)) {
            return new CekPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cek_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_CEKPIN2: {
          // The layout's own trailing 2 comes before the _0 suffix, giving "cek_pin_2_0". Writing
          // "layout/cek_pin2_0" or "layout/cek_pin_2" would never match and would throw for every
          // view of this layout.
          if ("layout/cek_pin_2_0".equals(tag)) {
            return new CekPin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cek_pin_2 is invalid. Received: " + tag);
        }
        // This is the first of four layouts whose names start with custom_tab. Because equals is
        // exact, "layout/custom_tab_kolektif_0" arriving under R.layout.custom_tab fails here
        // instead of matching by prefix, and each of the four keeps its own case.
        case  LAYOUT_CUSTOMTAB: {
          if ("layout/custom_tab_0".equals(tag)) {
            return new CustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABKOLEKTIF: {
          if ("layout/custom_tab_kolektif_0".equals(tag)) {
            return new CustomTabKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABQR: {
          if ("layout/custom_tab_qr_0".equals(tag)) {
            return new CustomTabQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABSEMIBOLD: {
          if ("layout/custom_tab_semibold_0".equals(tag)) {
            return new CustomTabSemiboldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_semibold is invalid. Received: " + tag);
        }
        case  LAYOUT_DAFTARTIKET: {
          if ("layout/daftar_tiket_0".equals(tag)) {
            return new DaftarTiketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daftar_tiket is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAMEMBER: {
          if ("layout/data_member_0".equals(tag)) {
            return new DataMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAPELANGGAN: {
          if ("layout/data_pelanggan_0".equals(tag)) {
            return new DataPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERDIALOG2: {
          // Like cek_pin_2, the layout name ends in a digit, so the expected tag is
          // "layout/date_picker_dialog_2_0", with the layout's 2 followed by the _0 suffix.
          if ("layout/date_picker_dialog_2_0".equals(tag)) {
            return new DatePickerDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_dialog_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILDOWNLINE: {
          if ("layout/detail_downline_0".equals(tag)) {
            return new DetailDownlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_downline is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILTIKET: {
          if ("layout/detail_tiket_0".equals(tag)) {
            return new DetailTiketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_tiket is invalid. Received: " + tag);
        }
        // fragment_instruksi (26) and item_instruksi (29) end in the same word but are unrelated
        // entries. Each has its own resource id in INTERNAL_LAYOUT_ID_LOOKUP, its own tag literal
        // and its own binding class.
        case  LAYOUT_FRAGMENTINSTRUKSI: {
          if ("layout/fragment_instruksi_0".equals(tag)) {
            return new FragmentInstruksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruksi is invalid. Received: " + tag);
        }
        case  LAYOUT_HARGAPRODUK: {
          if ("layout/harga_produk_0".equals(tag)) {
            return new HargaProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for harga_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOPERSONAL: {
          if ("layout/info_personal_0".equals(tag)) {
            return new InfoPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUKSI: {
          if ("layout/item_instruksi_0".equals(tag)) {
            return new ItemInstruksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruksi is invalid. Received: " + tag);
        }
        case  LAYOUT_KODEQR: {
          if ("layout/kode_qr_0".equals(tag)) {
            return new KodeQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kode_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_KOLEKTIFTAB: {
          if ("layout/kolektif_tab_0".equals(tag)) {
            return new KolektifTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kolektif_tab is invalid. Received: " + tag);
        }
        // akun (7) and layout_akun (32) are different layouts. The tag literal holds the full
        // resource name, so "layout/akun_0" and "layout/layout_akun_0" never satisfy each other's
        // case.
        case  LAYOUT_LAYOUTAKUN: {
          if ("layout/layout_akun_0".equals(tag)) {
            return new LayoutAkunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_akun is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBERITA: {
          if ("layout/layout_berita_0".equals(tag)) {
            return new LayoutBeritaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_berita is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOICEAMOUNT: {
          if ("layout/layout_choice_amount_0".equals(tag)) {
            return new LayoutChoiceAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choice_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAMEMBER: {
          if ("layout/layout_data_member_0".equals(tag)) {
            return new LayoutDataMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTER: {
          if ("layout/layout_filter_0".equals(tag)) {
            return new LayoutFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERCHECKBOX: {
          if ("layout/layout_filter_checkbox_0".equals(tag)) {
            return new LayoutFilterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHARGAPRODUK: {
          if ("layout/layout_harga_produk_0".equals(tag)) {
            return new LayoutHargaProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_harga_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFO: {
          if ("layout/layout_info_0".equals(tag)) {
            return new LayoutInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKATEGORI: {
          if ("layout/layout_kategori_0".equals(tag)) {
            return new LayoutKategoriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kategori is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKOLEKTIF: {
          if ("layout/layout_kolektif_0".equals(tag)) {
            return new LayoutKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKOLEKTIFCHOICE: {
          if ("layout/layout_kolektif_choice_0".equals(tag)) {
            return new LayoutKolektifChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kolektif_choice is invalid. Received: " + tag);
        }
        // Three distinct layouts carry kolektif and tab in their names: kolektif_tab (31),
        // layout_kolektif_tab (43) and custom_tab_kolektif (17). Each resource id leads to its own
        // case, so a tag copied from one of the others throws here.
        case  LAYOUT_LAYOUTKOLEKTIFTAB: {
          if ("layout/layout_kolektif_tab_0".equals(tag)) {
            return new LayoutKolektifTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kolektif_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINKMEMBER: {
          if ("layout/layout_link_member_0".equals(tag)) {
            return new LayoutLinkMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPENGIRIM: {
          if ("layout/layout_list_pengirim_0".equals(tag)) {
            return new LayoutListPengirimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_pengirim is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGPELANGGAN: {
          if ("layout/layout_log_pelanggan_0".equals(tag)) {
            return new LayoutLogPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_log_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGTRANSAKSI: {
          if ("layout/layout_log_transaksi_0".equals(tag)) {
            return new LayoutLogTransaksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_log_transaksi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMETODEPEMBAYARAN: {
          if ("layout/layout_metode_pembayaran_0".equals(tag)) {
            return new LayoutMetodePembayaranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_metode_pembayaran is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUTASI: {
          if ("layout/layout_mutasi_0".equals(tag)) {
            return new LayoutMutasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mutasi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOMINALINSTANT: {
          if ("layout/layout_nominal_instant_0".equals(tag)) {
            return new LayoutNominalInstantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nominal_instant is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFIKASI: {
          if ("layout/layout_notifikasi_0".equals(tag)) {
            return new LayoutNotifikasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notifikasi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPELANGGAN: {
          if ("layout/layout_pelanggan_0".equals(tag)) {
            return new LayoutPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pelanggan is invalid. Received: " + tag);
        }
        // layout_popup_filter_trx (53) is not popup_filter_trx (90). The two are bound by
        // LayoutPopupFilterTrxBindingImpl and PopupFilterTrxBindingImpl respectively, each
        // checking only its own tag.
        case  LAYOUT_LAYOUTPOPUPFILTERTRX: {
          if ("layout/layout_popup_filter_trx_0".equals(tag)) {
            return new LayoutPopupFilterTrxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_filter_trx is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPKONFIRMASITRANSAKSI: {
          if ("layout/layout_popup_konfirmasi_transaksi_0".equals(tag)) {
            return new LayoutPopupKonfirmasiTransaksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_konfirmasi_transaksi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPPELANGGAN: {
          if ("layout/layout_popup_pelanggan_0".equals(tag)) {
            return new LayoutPopupPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPPRODUK: {
          if ("layout/layout_popup_produk_0".equals(tag)) {
            return new LayoutPopupProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPSUBPRODUK: {
          if ("layout/layout_popup_sub_produk_0".equals(tag)) {
            return new LayoutPopupSubProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_sub_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUK: {
          if ("layout/layout_produk_0".equals(tag)) {
            return new LayoutProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUKDIGITAL: {
          if ("layout/layout_produk_digital_0".equals(tag)) {
            return new LayoutProdukDigitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_produk_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUKPREPAID: {
          if ("layout/layout_produk_prepaid_0".equals(tag)) {
            return new LayoutProdukPrepaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_produk_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUKRECEIPT: {
          if ("layout/layout_produk_receipt_0".equals(tag)) {
            return new LayoutProdukReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_produk_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROVIDER: {
          if ("layout/layout_provider_0".equals(tag)) {
            return new LayoutProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERCHOICE: {
          if ("layout/layout_recycler_choice_0".equals(tag)) {
            return new LayoutRecyclerChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREKAPTAGIHAN: {
          if ("layout/layout_rekap_tagihan_0".equals(tag)) {
            return new LayoutRekapTagihanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rekap_tagihan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREKENING: {
          if ("layout/layout_rekening_0".equals(tag)) {
            return new LayoutRekeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rekening is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIWAYATBONUS: {
          if ("layout/layout_riwayat_bonus_0".equals(tag)) {
            return new LayoutRiwayatBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_riwayat_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEMUATRANSAKSI: {
          if ("layout/layout_semua_transaksi_0".equals(tag)) {
            return new LayoutSemuaTransaksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_semua_transaksi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDER: {
          if ("layout/layout_slider_0".equals(tag)) {
            return new LayoutSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAMBAHPELANGGANKOLEKTIF: {
          if ("layout/layout_tambah_pelanggan_kolektif_0".equals(tag)) {
            return new LayoutTambahPelangganKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tambah_pelanggan_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIKET: {
          if ("layout/layout_tiket_0".equals(tag)) {
            return new LayoutTiketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tiket is invalid. Received: " + tag);
        }
        // The case order in the switch does not follow the local ids here: 70 comes first, then
        // this case for 71, then 72. That is harmless, because a switch selects its case by value,
        // not by position.
        case  LAYOUT_LAYOUTTOPUPWALLET: {
          if ("layout/layout_top_up_wallet_0".equals(tag)) {
            return new LayoutTopUpWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_up_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPUPPILIHNOMINAL: {
          if ("layout/layout_topup_pilih_nominal_0".equals(tag)) {
            return new LayoutTopupPilihNominalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topup_pilih_nominal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSAKSIPENDING: {
          if ("layout/layout_transaksi_pending_0".equals(tag)) {
            return new LayoutTransaksiPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaksi_pending is invalid. Received: " + tag);
        }
        // layout_transfer_receipt (74), transfer (142) and transfer_receipt (143) are three
        // separate layouts. A view tagged "layout/transfer_receipt_0" passed with
        // R.layout.layout_transfer_receipt throws here, since the literal includes the leading
        // "layout_".
        case  LAYOUT_LAYOUTTRANSFERRECEIPT: {
          if ("layout/layout_transfer_receipt_0".equals(tag)) {
            return new LayoutTransferReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transfer_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKMEMBER: {
          if ("layout/link_member_0".equals(tag)) {
            return new LinkMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPENGIRIM: {
          if ("layout/list_pengirim_0".equals(tag)) {
            return new ListPengirimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_pengirim is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHAT: {
          if ("layout/live_chat_0".equals(tag)) {
            return new LiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGPELANGGAN: {
          if ("layout/log_pelanggan_0".equals(tag)) {
            return new LogPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_pelanggan is invalid. Received: " + tag);
        }
        // Worked trace with a mismatch: R.layout.login gives 79 and lands here. A root tagged
        // "layout/login_baru_0" fails the comparison and throws "The tag for login is invalid.
        // Received: layout/login_baru_0". The same view passed with R.layout.login_baru would
        // reach 80 and bind.
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          // The throw ends the case. Nothing is logged and no fallback layout is tried, so the
          // exception reaches whoever asked for the binding.
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINBARU: {
          if ("layout/login_baru_0".equals(tag)) {
            return new LoginBaruBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_baru is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER: {
          if ("layout/member_0".equals(tag)) {
            return new MemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member is invalid. Received: " + tag);
        }
        case  LAYOUT_MUTASI: {
          if ("layout/mutasi_0".equals(tag)) {
            return new MutasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mutasi is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFIKASI: {
          if ("layout/notifikasi_0".equals(tag)) {
            return new NotifikasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifikasi is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBERITA: {
          if ("layout/page_berita_0".equals(tag)) {
            return new PageBeritaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_berita is invalid. Received: " + tag);
        }
        // pelanggan (85), layout_pelanggan (52), popup_pelanggan (99) and layout_popup_pelanggan
        // (55) are four layouts sharing one word. Exact tag comparison is the only thing keeping
        // their bindings apart once the resource id has chosen the case.
        case  LAYOUT_PELANGGAN: {
          if ("layout/pelanggan_0".equals(tag)) {
            return new PelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_PENGATURANPRINTER: {
          if ("layout/pengaturan_printer_0".equals(tag)) {
            return new PengaturanPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pengaturan_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBELUMTERDAFTAR: {
          if ("layout/popup_belum_terdaftar_0".equals(tag)) {
            return new PopupBelumTerdaftarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_belum_terdaftar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCUSTOMCHOICE: {
          if ("layout/popup_custom_choice_0".equals(tag)) {
            return new PopupCustomChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_custom_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERMUTASI: {
          if ("layout/popup_filter_mutasi_0".equals(tag)) {
            return new PopupFilterMutasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_mutasi is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERTRX: {
          if ("layout/popup_filter_trx_0".equals(tag)) {
            return new PopupFilterTrxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_trx is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFINGERPRINT: {
          if ("layout/popup_fingerprint_0".equals(tag)) {
            return new PopupFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPIMAGELAYOUT: {
          if ("layout/popup_image_layout_0".equals(tag)) {
            return new PopupImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPKONFIRMASITRANSAKSI: {
          if ("layout/popup_konfirmasi_transaksi_0".equals(tag)) {
            return new PopupKonfirmasiTransaksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_konfirmasi_transaksi is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOGPELANGGAN: {
          if ("layout/popup_log_pelanggan_0".equals(tag)) {
            return new PopupLogPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_log_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUMEMBER: {
          if ("layout/popup_menu_member_0".equals(tag)) {
            return new PopupMenuMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_member is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUPELANGGAN: {
          if ("layout/popup_menu_pelanggan_0".equals(tag)) {
            return new PopupMenuPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOTIF: {
          if ("layout/popup_notif_0".equals(tag)) {
            return new PopupNotifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_notif is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPOTPMANUAL: {
          if ("layout/popup_otp_manual_0".equals(tag)) {
            return new PopupOtpManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_otp_manual is invalid. Received: " + tag);
        }
        // popup_pelanggan is checked here. Its layout_popup_pelanggan counterpart was handled at
        // local id 55, so a view from one passed with the other's id always throws.
        case  LAYOUT_POPUPPELANGGAN: {
          if ("layout/popup_pelanggan_0".equals(tag)) {
            return new PopupPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPILIHKOLEKTIF: {
          if ("layout/popup_pilih_kolektif_0".equals(tag)) {
            return new PopupPilihKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pilih_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPILIHPELANGGAN: {
          if ("layout/popup_pilih_pelanggan_0".equals(tag)) {
            return new PopupPilihPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pilih_pelanggan is invalid. Received: " + tag);
        }
        // popup_pin (102) and popup_salah_pin (105) both end in pin. The expected tag here is only
        // "layout/popup_pin_0", so a popup_salah_pin view passed with this id throws.
        case  LAYOUT_POPUPPIN: {
          if ("layout/popup_pin_0".equals(tag)) {
            return new PopupPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRODUK: {
          if ("layout/popup_produk_0".equals(tag)) {
            return new PopupProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPQRCODE: {
          if ("layout/popup_qr_code_0".equals(tag)) {
            return new PopupQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSALAHPIN: {
          if ("layout/popup_salah_pin_0".equals(tag)) {
            return new PopupSalahPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_salah_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPANPELANGGANKOLEKTIF: {
          if ("layout/popup_simpan_pelanggan_kolektif_0".equals(tag)) {
            return new PopupSimpanPelangganKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simpan_pelanggan_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPANPELANGGANPREPAID: {
          if ("layout/popup_simpan_pelanggan_prepaid_0".equals(tag)) {
            return new PopupSimpanPelangganPrepaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simpan_pelanggan_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUBPRODUK: {
          if ("layout/popup_sub_produk_0".equals(tag)) {
            return new PopupSubProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sub_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTAMBAHDOWNLINE: {
          if ("layout/popup_tambah_downline_0".equals(tag)) {
            return new PopupTambahDownlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tambah_downline is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTAMBAHLINK: {
          if ("layout/popup_tambah_link_0".equals(tag)) {
            return new PopupTambahLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tambah_link is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTAMBAHPELANGGANKOLEKTIF: {
          if ("layout/popup_tambah_pelanggan_kolektif_0".equals(tag)) {
            return new PopupTambahPelangganKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tambah_pelanggan_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUBAHLINK: {
          if ("layout/popup_ubah_link_0".equals(tag)) {
            return new PopupUbahLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ubah_link is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUPDATE: {
          if ("layout/popup_update_0".equals(tag)) {
            return new PopupUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update is invalid. Received: " + tag);
        }
        case  LAYOUT_PREPAIDRECEIPT: {
          if ("layout/prepaid_receipt_0".equals(tag)) {
            return new PrepaidReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prepaid_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUKPLNPREPAID: {
          if ("layout/produk_pln_prepaid_0".equals(tag)) {
            return new ProdukPlnPrepaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produk_pln_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUKPOSTPAID: {
          if ("layout/produk_postpaid_0".equals(tag)) {
            return new ProdukPostpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produk_postpaid is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUKPOSTPAIDSUB: {
          if ("layout/produk_postpaid_sub_0".equals(tag)) {
            return new ProdukPostpaidSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produk_postpaid_sub is invalid. Received: " + tag);
        }
        // produk_prepaid (118) differs from layout_produk_prepaid (60), produk_prepaid_provider
        // (119) and popup_simpan_pelanggan_prepaid (107). Each is a distinct case, and the literal
        // "layout/produk_prepaid_0" matches only the first.
        case  LAYOUT_PRODUKPREPAID: {
          if ("layout/produk_prepaid_0".equals(tag)) {
            return new ProdukPrepaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produk_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUKPREPAIDPROVIDER: {
          if ("layout/produk_prepaid_provider_0".equals(tag)) {
            return new ProdukPrepaidProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produk_prepaid_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTPAGE: {
          if ("layout/receipt_page_0".equals(tag)) {
            return new ReceiptPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REKAPTAGIHAN: {
          if ("layout/rekap_tagihan_0".equals(tag)) {
            return new RekapTagihanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rekap_tagihan is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPIN: {
          if ("layout/reset_pin_0".equals(tag)) {
            return new ResetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPEMBAYARAN: {
          if ("layout/review_pembayaran_0".equals(tag)) {
            return new ReviewPembayaranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_pembayaran is invalid. Received: " + tag);
        }
        // riwayat (124), riwayat_bonus (125) and layout_riwayat_bonus (66) are separate layouts.
        // "layout/riwayat_0" is a prefix of "layout/riwayat_bonus_0" only up to the suffix, and
        // equals never accepts a prefix.
        case  LAYOUT_RIWAYAT: {
          if ("layout/riwayat_0".equals(tag)) {
            return new RiwayatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for riwayat is invalid. Received: " + tag);
        }
        case  LAYOUT_RIWAYATBONUS: {
          if ("layout/riwayat_bonus_0".equals(tag)) {
            return new RiwayatBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for riwayat_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANBARCODE: {
          if ("layout/scan_barcode_0".equals(tag)) {
            return new ScanBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANQR: {
          if ("layout/scan_qr_0".equals(tag)) {
            return new ScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_SEMUAPRODUK: {
          if ("layout/semua_produk_0".equals(tag)) {
            return new SemuaProdukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for semua_produk is invalid. Received: " + tag);
        }
        case  LAYOUT_SEMUATRANSAKSI: {
          if ("layout/semua_transaksi_0".equals(tag)) {
            return new SemuaTransaksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for semua_transaksi is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splashscreen_0".equals(tag)) {
            return new SplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splashscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGIHANKOLEKTIF: {
          if ("layout/tagihan_kolektif_0".equals(tag)) {
            return new TagihanKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tagihan_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_TAMBAHKOLEKTIF: {
          if ("layout/tambah_kolektif_0".equals(tag)) {
            return new TambahKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tambah_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_TAMBAHPELANGGAN: {
          if ("layout/tambah_pelanggan_0".equals(tag)) {
            return new TambahPelangganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tambah_pelanggan is invalid. Received: " + tag);
        }
        case  LAYOUT_TAMBAHPELANGGANKOLEKTIF: {
          if ("layout/tambah_pelanggan_kolektif_0".equals(tag)) {
            return new TambahPelangganKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tambah_pelanggan_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_TERIMA: {
          if ("layout/terima_0".equals(tag)) {
            return new TerimaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terima is invalid. Received: " + tag);
        }
        // topup (136), topup_nominal_lainnya (137), topup_pilih_nominal (138) and
        // layout_topup_pilih_nominal (72) each have their own case. Only a root tagged exactly
        // "layout/topup_0" reaches TopupBindingImpl.
        case  LAYOUT_TOPUP: {
          if ("layout/topup_0".equals(tag)) {
            return new TopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topup is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPNOMINALLAINNYA: {
          if ("layout/topup_nominal_lainnya_0".equals(tag)) {
            return new TopupNominalLainnyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topup_nominal_lainnya is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPPILIHNOMINAL: {
          if ("layout/topup_pilih_nominal_0".equals(tag)) {
            return new TopupPilihNominalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topup_pilih_nominal is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSAKSIKOLEKTIF: {
          if ("layout/transaksi_kolektif_0".equals(tag)) {
            return new TransaksiKolektifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaksi_kolektif is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSAKSIPENDING: {
          if ("layout/transaksi_pending_0".equals(tag)) {
            return new TransaksiPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaksi_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSAKSIRECEIPT: {
          if ("layout/transaksi_receipt_0".equals(tag)) {
            return new TransaksiReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaksi_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFER: {
          if ("layout/transfer_0".equals(tag)) {
            return new TransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERRECEIPT: {
          if ("layout/transfer_receipt_0".equals(tag)) {
            return new TransferReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFIKASI: {
          if ("layout/verifikasi_0".equals(tag)) {
            return new VerifikasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verifikasi is invalid. Received: " + tag);
        }
        // The last of the 145 cases. All 145 local ids have a case that either returns or throws,
        // so once a known id enters the switch, control never leaves it normally.
        case  LAYOUT_VERIFIKASIPIN: {
          if ("layout/verifikasi_pin_0".equals(tag)) {
            return new VerifikasiPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verifikasi_pin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null means "not handled by this mapper", not an error, and no
    // tag has been read on this path.
    return null;
  }

  /**
   * Variant for a binding whose root spans several views, with the first view supplying the tag. A
   * null or empty array returns null before any lookup. For a known id the first view's tag must
   * be non-null or a RuntimeException is thrown. The switch has no cases, so after that check the
   * result is null for every local id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException. A zero-length array is treated exactly like a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view method. An id outside the table gives 0 and
    // skips straight to the null return without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are never examined here, so
      // they may be null without any effect on this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view method, so a caller cannot tell from the text which
        // overload found the untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has a case here. Control leaves the switch at once and falls
      // to the null return for every local id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Given a root tag such as "layout/login_0" it
   * returns R.layout.login. A null tag, or any string not stored in InnerLayoutIdLookup, returns
   * 0, which is never a valid Android resource id and so reads as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null keys, so without this check get(null) would still just miss and yield
    // 0. The guard returns the same 0 without touching InnerLayoutIdLookup, which also avoids
    // triggering that class's initialisation for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, filling all 145
    // entries, and later calls reuse the map. Lookup is by exact, case-sensitive string, so
    // "layout/login" without the _0 suffix, or "layout/Login_0", returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Returning tmpVal directly as an int when the key
    // is absent would throw NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup: 0 gives "_all", 101 gives
   * "nama" and 191 gives "waktu". Ids outside 0 to 191 give null, because SparseArray.get returns
   * null for a missing key, and the value is passed back without any check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block, so the 192 names are built only if
    // this method is ever used, not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list and the mapper inside it are new objects on every call. A caller can therefore modify
   * the returned list without affecting later calls or this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class has the same simple name,
    // DataBinderMapperImpl, as this class. An import of it would clash with the enclosing class's
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when first read, by convertBrIdToString, since a nested
   * class is initialised on first use rather than with its outer class. Keys are the consecutive
   * ids 0 to 191, and the names after "_all" run in ascending character-code order, so each id is
   * one more than the id of the name before it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 192 equals the number of entries, ids 0 through 191, so the static block fills the
     * array without growing it. The puts use ascending keys, so each new key lands after all
     * stored keys and no existing entry has to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(192);

    static {
      // Id 0 is "_all". In androidx data binding, BR._all is the id that stands for every property
      // at once, which is why it sits below all the named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "ada");
      sKeys.put(2, "adaFoto");
      sKeys.put(3, "aktif");
      sKeys.put(4, "align");
      sKeys.put(5, "amount");
      sKeys.put(6, "atasNama");
      sKeys.put(7, "baru");
      sKeys.put(8, "bergabung");
      sKeys.put(9, "berita");
      sKeys.put(10, "buatTransaksi");
      sKeys.put(11, "bulanTahun");
      sKeys.put(12, "checked");
      sKeys.put(13, "chooseMode");
      sKeys.put(14, "clear");
      sKeys.put(15, "clicked");
      sKeys.put(16, "close");
      sKeys.put(17, "connectedToInternet");
      sKeys.put(18, "countdown");
      sKeys.put(19, "data");
      sKeys.put(20, "date");
      sKeys.put(21, "description");
      sKeys.put(22, "done");
      sKeys.put(23, "downline");
      sKeys.put(24, "edit");
      sKeys.put(25, "editNamaPelanggan");
      sKeys.put(26, "email");
      sKeys.put(27, "empty");
      sKeys.put(28, "errorMessage");
      sKeys.put(29, "fee");
      sKeys.put(30, "first");
      sKeys.put(31, "firstRead");
      sKeys.put(32, "flash");
      sKeys.put(33, "fromOutside");
      sKeys.put(34, "gagal");
      sKeys.put(35, "gagalRp");
      sKeys.put(36, "hapus");
      // hapus (36) and hapus2 (37) are distinct names with distinct ids. A lookup returns
      // whichever string is stored for the exact id given, and "hapus2" sorts directly after its
      // prefix "hapus".
      sKeys.put(37, "hapus2");
      sKeys.put(38, "harga");
      sKeys.put(39, "hargaJual");
      sKeys.put(40, "hargaModal");
      sKeys.put(41, "hasDetail");
      sKeys.put(42, "hasFocus");
      sKeys.put(43, "hasIcon");
      sKeys.put(44, "hasMidValue");
      sKeys.put(45, "hasValue");
      sKeys.put(46, "haveSub");
      sKeys.put(47, "header");
      sKeys.put(48, "hintTujuan");
      sKeys.put(49, "icon");
      sKeys.put(50, "id");
      sKeys.put(51, "idPelanggan");
      sKeys.put(52, "idTransaksi");
      sKeys.put(53, "idTrx");
      sKeys.put(54, "image");
      sKeys.put(55, "img");
      sKeys.put(56, "imgProfile");
      sKeys.put(57, "indicator");
      sKeys.put(58, "jenis");
      sKeys.put(59, "jumlah");
      sKeys.put(60, "jumlahMutasi");
      sKeys.put(61, "jumlahPelanggan");
      sKeys.put(62, "justOne");
      sKeys.put(63, "kabupaten");
      sKeys.put(64, "kecamatan");
      sKeys.put(65, "kelurahan");
      sKeys.put(66, "keterangan");
      sKeys.put(67, "key");
      sKeys.put(68, "keyBold");
      sKeys.put(69, "kode");
      sKeys.put(70, "kodeProduk");
      sKeys.put(71, "kodeReferral");
      sKeys.put(72, "kodeReseller");
      sKeys.put(73, "kolektif");
      sKeys.put(74, "komisi");
      sKeys.put(75, "laba");
      sKeys.put(76, "large");
      sKeys.put(77, "last");
      sKeys.put(78, "link");
      sKeys.put(79, "loading");
      sKeys.put(80, "loadingBarcode");
      sKeys.put(81, "loadingFromBarCode");
      sKeys.put(82, "loadingKomisi");
      sKeys.put(83, "loadingMenu");
      sKeys.put(84, "loadingSaldo");
      sKeys.put(85, "loadingSearch");
      sKeys.put(86, "loadingWilayah");
      sKeys.put(87, "logPelanggan");
      // Ids 88 and 89 hold two differently spelled names, "logVewimodel" and "logViewmodel". Each
      // string is returned exactly as stored, and neither id is an alias for the other.
      sKeys.put(88, "logVewimodel");
      sKeys.put(89, "logViewmodel");
      sKeys.put(90, "lunas");
      sKeys.put(91, "manual");
      sKeys.put(92, "markup");
      sKeys.put(93, "max");
      sKeys.put(94, "menu1");
      sKeys.put(95, "menu2");
      sKeys.put(96, "menu2Empty");
      sKeys.put(97, "message");
      sKeys.put(98, "midValue");
      sKeys.put(99, "minus");
      sKeys.put(100, "mutasi");
      sKeys.put(101, "nama");
      sKeys.put(102, "namaBank");
      sKeys.put(103, "namaKolektif");
      sKeys.put(104, "namaKonter");
      sKeys.put(105, "namaLengkap");
      sKeys.put(106, "namaPelanggan");
      sKeys.put(107, "namaProduk");
      sKeys.put(108, "namaProvider");
      sKeys.put(109, "namaSubProduk");
      sKeys.put(110, "next");
      sKeys.put(111, "noFooter");
      // Ids 112, 113 and 115 map to "noHP", "noHp" and "nohp", names that differ only in letter
      // case. Uppercase letters sort before lowercase by character code, which places "noRek"
      // (114) between them, and any comparison with these strings has to match case exactly.
      sKeys.put(112, "noHP");
      sKeys.put(113, "noHp");
      sKeys.put(114, "noRek");
      sKeys.put(115, "nohp");
      sKeys.put(116, "nominal");
      sKeys.put(117, "nomor");
      sKeys.put(118, "nomorHp");
      sKeys.put(119, "nomorPemilik");
      sKeys.put(120, "notFound");
      sKeys.put(121, "officeAddress");
      // Ids 122 and 123, "pelangganViewModel" and "pelangganViewmodel", also differ only by the
      // case of one letter. They are separate entries, the uppercase M sorting first.
      sKeys.put(122, "pelangganViewModel");
      sKeys.put(123, "pelangganViewmodel");
      sKeys.put(124, "pending");
      sKeys.put(125, "pendingRp");
      sKeys.put(126, "pengaturan");
      sKeys.put(127, "pesan");
      sKeys.put(128, "pin");
      sKeys.put(129, "poin");
      sKeys.put(130, "postpaid");
      sKeys.put(131, "prepaid");
      sKeys.put(132, "produk");
      sKeys.put(133, "produkChoosed");
      sKeys.put(134, "produkShowed");
      sKeys.put(135, "provider");
      sKeys.put(136, "provinsi");
      sKeys.put(137, "punyaDownline");
      sKeys.put(138, "query");
      sKeys.put(139, "read");
      sKeys.put(140, "referrerCode");
      sKeys.put(141, "resend");
      sKeys.put(142, "resendLoading");
      sKeys.put(143, "resetPin");
      sKeys.put(144, "result");
      sKeys.put(145, "riwayat");
      sKeys.put(146, "riwayatGagal");
      sKeys.put(147, "riwayatPending");
      sKeys.put(148, "riwayatPostpaid");
      sKeys.put(149, "riwayatSukses");
      sKeys.put(150, "saldo");
      sKeys.put(151, "saldoAkhir");
      sKeys.put(152, "saldoAwal");
      sKeys.put(153, "screenshot");
      sKeys.put(154, "search");
      sKeys.put(155, "selectAll");
      sKeys.put(156, "selected");
      sKeys.put(157, "showAmbilPelanggan");
      sKeys.put(158, "showLog");
      sKeys.put(159, "showPoin");
      sKeys.put(160, "showProduct");
      sKeys.put(161, "simpanKeKolektif");
      sKeys.put(162, "simpanPelanggan");
      sKeys.put(163, "status");
      sKeys.put(164, "subChoosed");
      sKeys.put(165, "subTitle");
      sKeys.put(166, "sukses");
      sKeys.put(167, "suksesRp");
      sKeys.put(168, "tanggal");
      sKeys.put(169, "tanggalAkhir");
      sKeys.put(170, "tanggalMulai");
      sKeys.put(171, "terbilang");
      sKeys.put(172, "textHeader");
      sKeys.put(173, "tipe");
      sKeys.put(174, "title");
      sKeys.put(175, "totalBonus");
      sKeys.put(176, "totalData");
      sKeys.put(177, "totalGagal");
      sKeys.put(178, "totalHarga");
      sKeys.put(179, "totalPending");
      sKeys.put(180, "totalStruk");
      sKeys.put(181, "totalSukses");
      sKeys.put(182, "totalTagihan");
      sKeys.put(183, "totalTransaksi");
      sKeys.put(184, "tujuan");
      sKeys.put(185, "type");
      sKeys.put(186, "va");
      sKeys.put(187, "value");
      sKeys.put(188, "valueBold");
      sKeys.put(189, "version");
      sKeys.put(190, "viewmodel");
      // 191 is the highest id, one less than the capacity of 192. Any larger id, or any negative
      // one, is absent and yields null from convertBrIdToString.
      sKeys.put(191, "waktu");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, built on first use. Its keys must
   * be the same strings that the cases of getDataBinder compare against, each paired with the
   * layout whose case tests it. Then getLayoutId(tag) followed by getDataBinder with the returned
   * id accepts a view carrying that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 145 up to 256 buckets. With the default load factor
     * of 0.75 it resizes only after 192 entries (256 × 0.75), so the 145 puts here cause no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix exactly as tags are compared in
      // getDataBinder. Values are R.layout ids, the same ids INTERNAL_LAYOUT_ID_LOOKUP uses as
      // keys.
      sKeys.put("layout/activity_detail_alfamart_tiket_0", com.lorsator.android.R.layout.activity_detail_alfamart_tiket);
      sKeys.put("layout/activity_main_0", com.lorsator.android.R.layout.activity_main);
      sKeys.put("layout/activity_scanning_0", com.lorsator.android.R.layout.activity_scanning);
      sKeys.put("layout/activity_virtual_account_0", com.lorsator.android.R.layout.activity_virtual_account);
      sKeys.put("layout/activity_virtual_account_chooser_0", com.lorsator.android.R.layout.activity_virtual_account_chooser);
      sKeys.put("layout/activity_web_view_0", com.lorsator.android.R.layout.activity_web_view);
      sKeys.put("layout/akun_0", com.lorsator.android.R.layout.akun);
      sKeys.put("layout/alamat_0", com.lorsator.android.R.layout.alamat);
      sKeys.put("layout/alamat_popup_0", com.lorsator.android.R.layout.alamat_popup);
      sKeys.put("layout/bantuan_0", com.lorsator.android.R.layout.bantuan);
      sKeys.put("layout/beranda_0", com.lorsator.android.R.layout.beranda);
      sKeys.put("layout/berita_0", com.lorsator.android.R.layout.berita);
      sKeys.put("layout/bluetooth_device_row_0", com.lorsator.android.R.layout.bluetooth_device_row);
      sKeys.put("layout/cek_pin_0", com.lorsator.android.R.layout.cek_pin);
      // cek_pin_2 keeps its own trailing 2 before the suffix. "layout/cek_pin_2_0" and
      // "layout/cek_pin_0" are therefore separate keys leading to separate resource ids.
      sKeys.put("layout/cek_pin_2_0", com.lorsator.android.R.layout.cek_pin_2);
      sKeys.put("layout/custom_tab_0", com.lorsator.android.R.layout.custom_tab);
      sKeys.put("layout/custom_tab_kolektif_0", com.lorsator.android.R.layout.custom_tab_kolektif);
      sKeys.put("layout/custom_tab_qr_0", com.lorsator.android.R.layout.custom_tab_qr);
      sKeys.put("layout/custom_tab_semibold_0", com.lorsator.android.R.layout.custom_tab_semibold);
      sKeys.put("layout/daftar_tiket_0", com.lorsator.android.R.layout.daftar_tiket);
      sKeys.put("layout/data_member_0", com.lorsator.android.R.layout.data_member);
      sKeys.put("layout/data_pelanggan_0", com.lorsator.android.R.layout.data_pelanggan);
      sKeys.put("layout/date_picker_dialog_2_0", com.lorsator.android.R.layout.date_picker_dialog_2);
      sKeys.put("layout/detail_downline_0", com.lorsator.android.R.layout.detail_downline);
      sKeys.put("layout/detail_tiket_0", com.lorsator.android.R.layout.detail_tiket);
      sKeys.put("layout/fragment_instruksi_0", com.lorsator.android.R.layout.fragment_instruksi);
      sKeys.put("layout/harga_produk_0", com.lorsator.android.R.layout.harga_produk);
      sKeys.put("layout/info_personal_0", com.lorsator.android.R.layout.info_personal);
      sKeys.put("layout/item_instruksi_0", com.lorsator.android.R.layout.item_instruksi);
      sKeys.put("layout/kode_qr_0", com.lorsator.android.R.layout.kode_qr);
      sKeys.put("layout/kolektif_tab_0", com.lorsator.android.R.layout.kolektif_tab);
      sKeys.put("layout/layout_akun_0", com.lorsator.android.R.layout.layout_akun);
      sKeys.put("layout/layout_berita_0", com.lorsator.android.R.layout.layout_berita);
      sKeys.put("layout/layout_choice_amount_0", com.lorsator.android.R.layout.layout_choice_amount);
      sKeys.put("layout/layout_data_member_0", com.lorsator.android.R.layout.layout_data_member);
      sKeys.put("layout/layout_filter_0", com.lorsator.android.R.layout.layout_filter);
      sKeys.put("layout/layout_filter_checkbox_0", com.lorsator.android.R.layout.layout_filter_checkbox);
      sKeys.put("layout/layout_harga_produk_0", com.lorsator.android.R.layout.layout_harga_produk);
      sKeys.put("layout/layout_info_0", com.lorsator.android.R.layout.layout_info);
      sKeys.put("layout/layout_kategori_0", com.lorsator.android.R.layout.layout_kategori);
      sKeys.put("layout/layout_kolektif_0", com.lorsator.android.R.layout.layout_kolektif);
      sKeys.put("layout/layout_kolektif_choice_0", com.lorsator.android.R.layout.layout_kolektif_choice);
      sKeys.put("layout/layout_kolektif_tab_0", com.lorsator.android.R.layout.layout_kolektif_tab);
      sKeys.put("layout/layout_link_member_0", com.lorsator.android.R.layout.layout_link_member);
      sKeys.put("layout/layout_list_pengirim_0", com.lorsator.android.R.layout.layout_list_pengirim);
      sKeys.put("layout/layout_log_pelanggan_0", com.lorsator.android.R.layout.layout_log_pelanggan);
      sKeys.put("layout/layout_log_transaksi_0", com.lorsator.android.R.layout.layout_log_transaksi);
      sKeys.put("layout/layout_metode_pembayaran_0", com.lorsator.android.R.layout.layout_metode_pembayaran);
      sKeys.put("layout/layout_mutasi_0", com.lorsator.android.R.layout.layout_mutasi);
      sKeys.put("layout/layout_nominal_instant_0", com.lorsator.android.R.layout.layout_nominal_instant);
      sKeys.put("layout/layout_notifikasi_0", com.lorsator.android.R.layout.layout_notifikasi);
      sKeys.put("layout/layout_pelanggan_0", com.lorsator.android.R.layout.layout_pelanggan);
      sKeys.put("layout/layout_popup_filter_trx_0", com.lorsator.android.R.layout.layout_popup_filter_trx);
      sKeys.put("layout/layout_popup_konfirmasi_transaksi_0", com.lorsator.android.R.layout.layout_popup_konfirmasi_transaksi);
      sKeys.put("layout/layout_popup_pelanggan_0", com.lorsator.android.R.layout.layout_popup_pelanggan);
      sKeys.put("layout/layout_popup_produk_0", com.lorsator.android.R.layout.layout_popup_produk);
      sKeys.put("layout/layout_popup_sub_produk_0", com.lorsator.android.R.layout.layout_popup_sub_produk);
      sKeys.put("layout/layout_produk_0", com.lorsator.android.R.layout.layout_produk);
      sKeys.put("layout/layout_produk_digital_0", com.lorsator.android.R.layout.layout_produk_digital);
      sKeys.put("layout/layout_produk_prepaid_0", com.lorsator.android.R.layout.layout_produk_prepaid);
      sKeys.put("layout/layout_produk_receipt_0", com.lorsator.android.R.layout.layout_produk_receipt);
      sKeys.put("layout/layout_provider_0", com.lorsator.android.R.layout.layout_provider);
      sKeys.put("layout/layout_recycler_choice_0", com.lorsator.android.R.layout.layout_recycler_choice);
      sKeys.put("layout/layout_rekap_tagihan_0", com.lorsator.android.R.layout.layout_rekap_tagihan);
      sKeys.put("layout/layout_rekening_0", com.lorsator.android.R.layout.layout_rekening);
      sKeys.put("layout/layout_riwayat_bonus_0", com.lorsator.android.R.layout.layout_riwayat_bonus);
      sKeys.put("layout/layout_semua_transaksi_0", com.lorsator.android.R.layout.layout_semua_transaksi);
      sKeys.put("layout/layout_slider_0", com.lorsator.android.R.layout.layout_slider);
      sKeys.put("layout/layout_tambah_pelanggan_kolektif_0", com.lorsator.android.R.layout.layout_tambah_pelanggan_kolektif);
      sKeys.put("layout/layout_tiket_0", com.lorsator.android.R.layout.layout_tiket);
      // The order of puts has no effect on a HashMap, since only the key-value pairs matter. A new
      // entry can go anywhere in this block, though keeping it beside related names makes a
      // missing one easier to spot.
      sKeys.put("layout/layout_top_up_wallet_0", com.lorsator.android.R.layout.layout_top_up_wallet);
      sKeys.put("layout/layout_topup_pilih_nominal_0", com.lorsator.android.R.layout.layout_topup_pilih_nominal);
      sKeys.put("layout/layout_transaksi_pending_0", com.lorsator.android.R.layout.layout_transaksi_pending);
      sKeys.put("layout/layout_transfer_receipt_0", com.lorsator.android.R.layout.layout_transfer_receipt);
      sKeys.put("layout/link_member_0", com.lorsator.android.R.layout.link_member);
      sKeys.put("layout/list_pengirim_0", com.lorsator.android.R.layout.list_pengirim);
      sKeys.put("layout/live_chat_0", com.lorsator.android.R.layout.live_chat);
      sKeys.put("layout/log_pelanggan_0", com.lorsator.android.R.layout.log_pelanggan);
      // getLayoutId("layout/login_0") returns R.layout.login from this entry. Passing that id to
      // getDataBinder reaches local id 79 through INTERNAL_LAYOUT_ID_LOOKUP, which expects exactly
      // this tag string.
      sKeys.put("layout/login_0", com.lorsator.android.R.layout.login);
      sKeys.put("layout/login_baru_0", com.lorsator.android.R.layout.login_baru);
      sKeys.put("layout/member_0", com.lorsator.android.R.layout.member);
      sKeys.put("layout/mutasi_0", com.lorsator.android.R.layout.mutasi);
      sKeys.put("layout/notifikasi_0", com.lorsator.android.R.layout.notifikasi);
      sKeys.put("layout/page_berita_0", com.lorsator.android.R.layout.page_berita);
      sKeys.put("layout/pelanggan_0", com.lorsator.android.R.layout.pelanggan);
      sKeys.put("layout/pengaturan_printer_0", com.lorsator.android.R.layout.pengaturan_printer);
      sKeys.put("layout/popup_belum_terdaftar_0", com.lorsator.android.R.layout.popup_belum_terdaftar);
      sKeys.put("layout/popup_custom_choice_0", com.lorsator.android.R.layout.popup_custom_choice);
      sKeys.put("layout/popup_filter_mutasi_0", com.lorsator.android.R.layout.popup_filter_mutasi);
      sKeys.put("layout/popup_filter_trx_0", com.lorsator.android.R.layout.popup_filter_trx);
      sKeys.put("layout/popup_fingerprint_0", com.lorsator.android.R.layout.popup_fingerprint);
      sKeys.put("layout/popup_image_layout_0", com.lorsator.android.R.layout.popup_image_layout);
      sKeys.put("layout/popup_konfirmasi_transaksi_0", com.lorsator.android.R.layout.popup_konfirmasi_transaksi);
      sKeys.put("layout/popup_log_pelanggan_0", com.lorsator.android.R.layout.popup_log_pelanggan);
      sKeys.put("layout/popup_menu_member_0", com.lorsator.android.R.layout.popup_menu_member);
      sKeys.put("layout/popup_menu_pelanggan_0", com.lorsator.android.R.layout.popup_menu_pelanggan);
      sKeys.put("layout/popup_notif_0", com.lorsator.android.R.layout.popup_notif);
      sKeys.put("layout/popup_otp_manual_0", com.lorsator.android.R.layout.popup_otp_manual);
      sKeys.put("layout/popup_pelanggan_0", com.lorsator.android.R.layout.popup_pelanggan);
      sKeys.put("layout/popup_pilih_kolektif_0", com.lorsator.android.R.layout.popup_pilih_kolektif);
      sKeys.put("layout/popup_pilih_pelanggan_0", com.lorsator.android.R.layout.popup_pilih_pelanggan);
      sKeys.put("layout/popup_pin_0", com.lorsator.android.R.layout.popup_pin);
      sKeys.put("layout/popup_produk_0", com.lorsator.android.R.layout.popup_produk);
      sKeys.put("layout/popup_qr_code_0", com.lorsator.android.R.layout.popup_qr_code);
      sKeys.put("layout/popup_salah_pin_0", com.lorsator.android.R.layout.popup_salah_pin);
      sKeys.put("layout/popup_simpan_pelanggan_kolektif_0", com.lorsator.android.R.layout.popup_simpan_pelanggan_kolektif);
      sKeys.put("layout/popup_simpan_pelanggan_prepaid_0", com.lorsator.android.R.layout.popup_simpan_pelanggan_prepaid);
      sKeys.put("layout/popup_sub_produk_0", com.lorsator.android.R.layout.popup_sub_produk);
      sKeys.put("layout/popup_tambah_downline_0", com.lorsator.android.R.layout.popup_tambah_downline);
      sKeys.put("layout/popup_tambah_link_0", com.lorsator.android.R.layout.popup_tambah_link);
      sKeys.put("layout/popup_tambah_pelanggan_kolektif_0", com.lorsator.android.R.layout.popup_tambah_pelanggan_kolektif);
      sKeys.put("layout/popup_ubah_link_0", com.lorsator.android.R.layout.popup_ubah_link);
      sKeys.put("layout/popup_update_0", com.lorsator.android.R.layout.popup_update);
      sKeys.put("layout/prepaid_receipt_0", com.lorsator.android.R.layout.prepaid_receipt);
      sKeys.put("layout/produk_pln_prepaid_0", com.lorsator.android.R.layout.produk_pln_prepaid);
      sKeys.put("layout/produk_postpaid_0", com.lorsator.android.R.layout.produk_postpaid);
      sKeys.put("layout/produk_postpaid_sub_0", com.lorsator.android.R.layout.produk_postpaid_sub);
      sKeys.put("layout/produk_prepaid_0", com.lorsator.android.R.layout.produk_prepaid);
      sKeys.put("layout/produk_prepaid_provider_0", com.lorsator.android.R.layout.produk_prepaid_provider);
      sKeys.put("layout/receipt_page_0", com.lorsator.android.R.layout.receipt_page);
      sKeys.put("layout/rekap_tagihan_0", com.lorsator.android.R.layout.rekap_tagihan);
      sKeys.put("layout/reset_pin_0", com.lorsator.android.R.layout.reset_pin);
      sKeys.put("layout/review_pembayaran_0", com.lorsator.android.R.layout.review_pembayaran);
      sKeys.put("layout/riwayat_0", com.lorsator.android.R.layout.riwayat);
      sKeys.put("layout/riwayat_bonus_0", com.lorsator.android.R.layout.riwayat_bonus);
      sKeys.put("layout/scan_barcode_0", com.lorsator.android.R.layout.scan_barcode);
      sKeys.put("layout/scan_qr_0", com.lorsator.android.R.layout.scan_qr);
      sKeys.put("layout/semua_produk_0", com.lorsator.android.R.layout.semua_produk);
      sKeys.put("layout/semua_transaksi_0", com.lorsator.android.R.layout.semua_transaksi);
      sKeys.put("layout/splashscreen_0", com.lorsator.android.R.layout.splashscreen);
      sKeys.put("layout/tagihan_kolektif_0", com.lorsator.android.R.layout.tagihan_kolektif);
      sKeys.put("layout/tambah_kolektif_0", com.lorsator.android.R.layout.tambah_kolektif);
      sKeys.put("layout/tambah_pelanggan_0", com.lorsator.android.R.layout.tambah_pelanggan);
      sKeys.put("layout/tambah_pelanggan_kolektif_0", com.lorsator.android.R.layout.tambah_pelanggan_kolektif);
      sKeys.put("layout/terima_0", com.lorsator.android.R.layout.terima);
      sKeys.put("layout/topup_0", com.lorsator.android.R.layout.topup);
      sKeys.put("layout/topup_nominal_lainnya_0", com.lorsator.android.R.layout.topup_nominal_lainnya);
      sKeys.put("layout/topup_pilih_nominal_0", com.lorsator.android.R.layout.topup_pilih_nominal);
      sKeys.put("layout/transaksi_kolektif_0", com.lorsator.android.R.layout.transaksi_kolektif);
      sKeys.put("layout/transaksi_pending_0", com.lorsator.android.R.layout.transaksi_pending);
      sKeys.put("layout/transaksi_receipt_0", com.lorsator.android.R.layout.transaksi_receipt);
      sKeys.put("layout/transfer_0", com.lorsator.android.R.layout.transfer);
      sKeys.put("layout/transfer_receipt_0", com.lorsator.android.R.layout.transfer_receipt);
      sKeys.put("layout/verifikasi_0", com.lorsator.android.R.layout.verifikasi);
      // The last of the 145 keys. If a layout is added to the switch and to
      // INTERNAL_LAYOUT_ID_LOOKUP but not here, getDataBinder still works for it, while
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/verifikasi_pin_0", com.lorsator.android.R.layout.verifikasi_pin);
    }
  }
}
