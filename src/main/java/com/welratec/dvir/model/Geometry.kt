/*
 * Pairs an x and a y coordinate, both defaulting to 0.0.
 */
package com.welratec.dvir.model

import wa.b_2

data class Geometry(@b_2("x") val x: Double = 0.0, @b_2("y") val y: Double = 0.0)
