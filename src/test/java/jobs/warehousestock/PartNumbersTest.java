/*
 * Scans a part in the part-maintenance tile, adds an OE number to it through the code dialog, and
 * checks both the server store and the screen. The number is typed in lower case but looked up in
 * upper case, so it is expected to be stored upper-cased.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import host.AppDriver;

/** Job 34: an OE number added to a scanned part in 配件维护 is kept with the part and becomes its OE number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PartNumbersTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("配件维护");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void addedOeNumberIsKeptWithThePart() {
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap ll_root_view");
        app.step("wait");
        assertTrue("the scanned part keeps its business category: " + app.shownTexts(), Shop.shows(app, "汽车配件"));
        app.step("tap tv_oe_code_add");
        app.step("wait");
        app.step("type tv_new_code 04465-yzzr3");
        app.step("tap tv_confire");
        app.step("wait");
        JsonObject number = app.server.store.first("partnumbers", "PartNumber", "04465-YZZR3");
        assertNotNull(number);
        // PartId 1 is the scanned part; the new number must also become the OENumber of that
        // part's price record.
        assertEquals(1, number.get("PartId").getAsInt());
        assertEquals("04465-YZZR3", app.server.store.first("partprices", "PartId", 1).get("OENumber").getAsString());
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "04465-YZZR3"));
    }
}
