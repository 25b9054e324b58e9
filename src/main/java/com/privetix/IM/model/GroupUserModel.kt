/*
 * Immutable holder for one group user entry; every field is non-null, and watchroom is the only
 * numeric field.
 */
package com.privetix.IM.model

data class GroupUserModel(
        val groupId: String,
        val id: String,
        val image: String,
        val name: String,
        val role: String,
        val type: String,
        val uid: String,
        val watchroom: Int
)
