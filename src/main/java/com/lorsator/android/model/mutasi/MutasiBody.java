package com.lorsator.android.model.mutasi;

/**
 * Filter body for the mutation list. Present code only passes it around.
 */
public class MutasiBody {
}
