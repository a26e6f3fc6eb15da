/*
 * Stateless; blend(2, 0.5, 1, 0.5, 1) = 1.5, and any zero factor returns base unchanged.
 */
package com.dralerel.game.util

object MathUtil {
    /** Lays value × envelope × weight × volume over base. */
    fun blend(value: Float, envelope: Float, weight: Float, volume: Float, base: Float): Float =
        base + value * envelope * weight * volume
}
