package com.lorsator.android.model.mutasi;

/**
 * A balance mutation row. Present code uses it only as the paged item type.
 */
public class Mutasi {
}
