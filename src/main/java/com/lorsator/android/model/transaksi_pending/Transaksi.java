package com.lorsator.android.model.transaksi_pending;

/**
 * A pending transaction row. Present code uses it only as the paged item type.
 */
public class Transaksi {
}
