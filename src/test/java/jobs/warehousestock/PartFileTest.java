/*
 * Scans a part from the stock-browse tile of the warehouse tab and checks the part file screen it
 * opens. Each test signs in fresh through Shop.openTile and backs out through Shop.close, so no
 * screen outlives its test.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 31: a scanned part's file (库存浏览) shows its stock in each shop of the chain and the suppliers' quotes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PartFileTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("库存浏览");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void fileShowsChainStockAndQuotes() {
        app.scan("04465-33450");
        app.step("wait");
        assertEquals("PeiJianDataActivity", Shop.screen(app));
        // The first text check prints every shown text as its failure message, so a missing shop
        // name shows what the screen held instead.
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "示范汽配东区店"));
        assertTrue(Shop.shows(app, "290.00"));
        assertTrue(Shop.shows(app, "华南配件供应"));
    }
}
