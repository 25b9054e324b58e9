/*
 * Three plain String fields; BookStoreDetail carries one beside its content record.
 */
package com.privetix.factory.data.bookstore

data class Chat(
    val chat: String,
    val image: String,
    val name: String
)
