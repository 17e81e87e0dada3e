/*
 * Wraps a SuggestionsItem list, new and empty by default, under the suggestions key.
 */
package com.welratec.dvir.model

import wa.b_2

data class SearchedPlaceBean(
    @b_2("suggestions") val suggestions: ArrayList<SuggestionsItem> = ArrayList()
)
