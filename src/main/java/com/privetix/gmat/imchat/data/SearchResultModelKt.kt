/*
 * Item type codes for SearchResultModel.viewType: 1 for group rows, 2 for message rows.
 */
package com.privetix.gmat.imchat.data

const val SEARCH_GROUP = 1
const val SEARCH_MESSAGE = 2
