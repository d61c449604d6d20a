/*
 * Checks that the event-type and display-mode enums serialize to their snake_case wire strings. It
 * also checks that the display-mode serializer is one shared instance and that the FIPS flag
 * starts false.
 */
package customercenter.events;

import static org.junit.Assert.*;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class CustomerCenterEventsTest {
    @Test
    public void wireNames() {
        KSerializer eventType = (KSerializer) CustomerCenterEventType.Companion.serializer();
        assertEquals("\"customer_center_impression\"", Json.Default.encodeToString(eventType, CustomerCenterEventType.IMPRESSION));
        assertEquals(CustomerCenterEventType.SURVEY_OPTION_CHOSEN,
                Json.Default.decodeFromString(eventType, "\"customer_center_survey_option_chosen\""));
        KSerializer displayMode = (KSerializer) CustomerCenterDisplayMode.Companion.serializer();
        assertEquals(CustomerCenterDisplayMode.FULL_SCREEN, Json.Default.decodeFromString(displayMode, "\"full_screen\""));
        // The companion returns the same serializer object on every call.
        assertSame(displayMode, CustomerCenterDisplayMode.Companion.serializer());
    }

    @Test
    public void fipsFlagStartsFalse() {
        assertFalse(logging.LogFlags.initialized.get());
    }
}
