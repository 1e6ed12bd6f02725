/*
 * Wraps a result with a Status tag; the companion factories fill data or message for each state
 * and leave the other null.
 */
package com.lorsator.android.others

data class Resource<out T>(val status: Status, val data: T?, val message: String?, val errorCode: Int? = 1 ) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * errorCode defaults to 0 here, while success and loading keep the constructor default of
         * 1.
         */
        fun <T> error(msg: String, errorCode: Int = 0 ): Resource<T> {
            return Resource(Status.ERROR, null, msg, errorCode)
        }

        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
