/*
 * Holds one book category as a numeric id paired with its name.
 */
package com.privetix.factory.data.bookstore

data class BookCate(
        val catid: Int,
        val catname: String
)
