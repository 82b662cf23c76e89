/*
 * Checks two measurement rules under Robolectric without opening any screen. The first test checks
 * that sizes parsed from an in-memory server row by getMeasurementValues come back out of
 * getMeasurementMap with the same per-section measurements and edit values. The second checks that
 * CameraUtil.getAngleRange turns the stored camera height into a pair of angles.
 * AppDriver.tearDown resets the driver after each test.
 */
package com.telnovan.android.measurement

import com.parse.ParseObject
import com.telnovan.android.data.model.getMeasurementMap
import com.telnovan.android.data.model.getMeasurementValues
import com.telnovan.android.measurement.camera.CameraUtil
import com.telnovan.android.ui.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.telnovan.android.AppDriver
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeasurementRulesTest {
    @After fun tearDown() = AppDriver.tearDown()

    /**
     * Builds one size section from the recommended value and the measurement keys, numbered 10.0,
     * 20.0, 30.0… in argument order, so "Calf", "Hip" give Calf=10.0 and Hip=20.0; a
     * userEditedValue is added only when edited is non-null.
     */
    private fun section(value: String, edited: String?, vararg keys: String) = hashMapOf<String, Any>(
        "value" to value, "measurements" to HashMap(keys.withIndex().associate { (i, k) -> k to (i + 1) * 10.0 })
    ).apply { if (edited != null) put("userEditedValue", edited) }

    /**
     * An unsaved ParseObject holding five sections, in which Neck has an edit of "16" and
     * ShirtSleeve a blank " " edit, so both kinds of edit are covered.
     */
    private fun row() = ParseObject("InstantBeta").apply {
        put("sizes", hashMapOf(
            "Inseam" to section("32", null, "Calf", "Hip", "Outseam", "Thigh", "TotalRise"),
            "Neck" to section("15.5", "16", "ShoulderDrop", "SleeveOpening", "Yoke"),
            "ShirtSleeve" to section("34", " ", "ArmLength", "Bicep", "Cuff", "ShoulderDrop", "Yoke"),
            "Suit" to section("38R-40R", null, "Bicep", "CrossShoulder", "ShoulderDrop", "SuitLength", "TorsoTaper"),
            "PantWaist" to section("32-34", null, "Calf", "Hip", "Knee", "Thigh", "Waistband")))
    }

    @Test fun theSizesReadFromTheServerAreWrittenBackUnderTheirOwnNames() {
        val measurement = getMeasurementValues(row())!!
        val back = getMeasurementMap(measurement)
        val inseam = (back["Inseam"] as Map<*, *>)["measurements"] as Map<*, *>
        assertEquals(mapOf("Calf" to 10.0, "Hip" to 20.0, "Outseam" to 30.0, "Thigh" to 40.0, "TotalRise" to 50.0), inseam.toMap())
        assertEquals("16", (back["Neck"] as Map<*, *>)["userEditedValue"])
        // A blank edit and a reverted (null) edit leave no userEditedValue: the recommendation applies.
        assertFalse((back["ShirtSleeve"] as Map<*, *>).containsKey("userEditedValue"))
        // Clearing the edit on the parsed object and mapping it again tests the null case apart
        // from the blank one.
        measurement.neck.userEditedValue = null
        assertFalse((getMeasurementMap(measurement)["Neck"] as Map<*, *>).containsKey("userEditedValue"))
    }

    @Test fun theAngleRangeFollowsTheCameraHeightWithinItsBounds() {
        val app = RuntimeEnvironment.getApplication()
        // no start-up job may store this device's height over the values below
        stopJobs()
        // Each pair is a stored height in inches and the expected (low, high) angles: 0 and 4 both
        // give 65–67, 6.1875 gives 68–70 and 9 gives 71–73. The last pair runs after 9, so it also
        // shows that a new stored height replaces the earlier one.
        for ((height, range) in listOf(0f to (65f to 67f), 6.1875f to (68f to 70f), 9f to (71f to 73f), 4f to (65f to 67f))) {
            App.dataStore!!.setMeasuredCameraHeightInches(height)
            val angles = CameraUtil.getAngleRange(app)
            // The 0.01 tolerance allows for float rounding in the computed angles.
            assertEquals(range.first, angles.first, 0.01f)
            assertEquals(range.second, angles.second, 0.01f)
        }
    }
}
