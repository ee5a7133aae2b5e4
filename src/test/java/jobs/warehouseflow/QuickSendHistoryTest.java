/*
 * Opens the 历史 tab of 直接出库 and picks the logistics company 德邦物流. That hides sale XS20261217202,
 * and the test compares name counts before and after opening the sender list. The rise in counts
 * shows that the sender list offers only the people who sent by that company.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Job 36: the quick-delivery history is filtered by logistics company and sender (tile 直接出库, tab 历史). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickSendHistoryTest extends FlowTest {

    @Test
    public void sendersFollowTheChosenLogistics() throws Exception {
        signInAsManager();
        openTile("直接出库");
        app.step("tap 历史");
        app.step("wait");
        assertTrue(shows("XS20261217202"));
        app.step("tap ll_search_logistics");
        app.step("wait");
        assertTrue(shows("安能物流"));
        app.step("tap 德邦物流");
        app.step("wait");
        assertFalse(shows("XS20261217202"));
        // The names are counted before the sender list opens, because they may already appear in
        // the history rows. The later counts then measure only what the list adds.
        int managers = Collections.frequency(app.shownTexts(), "张店长");
        int clerks = Collections.frequency(app.shownTexts(), "李仓管");
        app.step("tap ll_search_senduser");
        app.step("wait");

        // only 李仓管 sent by 德邦物流
        assertEquals(clerks + 1, Collections.frequency(app.shownTexts(), "李仓管"));
        // 张店长 is not added, because that name did not send by 德邦物流.
        assertEquals(managers, Collections.frequency(app.shownTexts(), "张店长"));
    }
}
