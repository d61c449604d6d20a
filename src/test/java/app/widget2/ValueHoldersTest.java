/*
 * Checks that three value holders take equality, hash code and text from their fields alone. Equal
 * arguments must give equal objects, changing one field must break equality, and toString must
 * list every field in declaration order.
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueHoldersTest {
    @Test
    public void valueHoldersCompareHashAndPrintTheirFields() {
        ItemViews views = new ItemViews(1, 2, 3, 4);
        // The hash folds the four ints with a factor of 31, first field outermost: 1*31+2 = 33,
        // 33*31+3 = 1026, 1026*31+4 = 31810.
        assertEquals(((1 * 31 + 2) * 31 + 3) * 31 + 4, views.hashCode());
        assertEquals(views, new ItemViews(1, 2, 3, 4));
        assertNotEquals(views, new ItemViews(1, 2, 3, 5));
        assertEquals("ItemViews(containerId=1, ringId=2, percentId=3, hostnameId=4)", views.toString());

        WidgetModel model = new WidgetModel(true, "101", 0.3f, "web1", 3e10, 7e10, null);
        WidgetModel same = new WidgetModel(true, "101", 0.3f, "web1", 3e10, 7e10, null);
        assertEquals(model, same);
        assertEquals(model.hashCode(), same.hashCode());
        // Only the last, nullable field differs here, so equality has to compare null against 5L
        // without throwing.
        assertNotEquals(model, new WidgetModel(true, "101", 0.3f, "web1", 3e10, 7e10, 5L));
        assertEquals("WidgetModel(isPro=true, veid=101, progress=0.3, hostname=web1, usedBytes=3.0E10,"
            + " remainingBytes=7.0E10, resetAtMillis=null)", model.toString());

        VpsOption option = new VpsOption("101", "web1 (101)");
        assertEquals(option, new VpsOption("101", "web1 (101)"));
        // For two fields the hash is the veid's hash times 31 plus the label's hash.
        assertEquals("web1 (101)".hashCode() + "101".hashCode() * 31, option.hashCode());
        assertEquals("VpsOption(veid=101, label=web1 (101))", option.toString());
    }
}
