/*
 * Pairs one full BookStoreContent record with a Chat holding a name, image and text.
 */
package com.privetix.factory.data.bookstore

data class BookStoreDetail(
    val chat: Chat,
    val data: BookStoreContent
)
