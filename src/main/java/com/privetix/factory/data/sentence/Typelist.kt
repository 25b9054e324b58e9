/*
 * Holds one content item whose userAnser list is its only reassignable, nullable field.
 */
package com.privetix.factory.data.sentence

data class Typelist(
    val content: String,
    val id: String,
    val name: String,
    val status: String,
    val type: String,
    val typeName: String,
    var userAnser: MutableList<SentenceChooseWordData>?
)
