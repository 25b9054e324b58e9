/*
 * Pairs a list of NewOriginData entries with a section label string.
 */
package com.privetix.factory.data

data class FocusEd(val list: List<NewOriginData>, val section: String)
