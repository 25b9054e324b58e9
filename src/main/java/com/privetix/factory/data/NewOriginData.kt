/*
 * Immutable record of an entry's id, name, section, type and xh.
 */
package com.privetix.factory.data

data class NewOriginData(val id: Int, val name: String, val section: Int, val type: Int, val xh: Int)
