/*
 * Reads the whole swoosh raw resource through the Robolectric application's resources, closing the
 * stream after reading, and requires it to hold more than 44 bytes.
 */
package com.dralerel.game

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun rawSoundLoads() {
        val bytes = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.swoosh).use { it.readBytes() }
        assertTrue(bytes.size > 44)
    }
}
