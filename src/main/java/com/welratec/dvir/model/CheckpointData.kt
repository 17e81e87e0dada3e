/*
 * Bundles a checkpoint list with visited, missed and upcoming totals.
 */
package com.welratec.dvir.model

import wa.b_2

import java.util.ArrayList

/**
 * Totals start at 0 and the list starts empty; nothing here keeps the counts in step with the
 * list.
 */
data class CheckpointData(
    @b_2("total_visited")
    var totalVisited: Int = 0,

    @b_2("checkpoints")
    var checkpoints: ArrayList<Checkpoints> = arrayListOf(),

    @b_2("total_missed")
    var totalMissed: Int = 0,

    @b_2("total_upcoming")
    var totalUpcoming: Int = 0
)
