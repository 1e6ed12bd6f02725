/*
 * Lists the three states a Resource can be tagged with.
 */
package com.lorsator.android.others

enum class Status {
    SUCCESS ,
    LOADING,
    ERROR,
}
