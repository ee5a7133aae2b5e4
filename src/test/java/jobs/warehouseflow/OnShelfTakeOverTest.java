/*
 * Takes over another user's shelving tasks in one warehouse and checks that the main list grows by
 * them.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 23: take over the shelving tasks given to another user (tile 入库上架, 接管). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnShelfTakeOverTest extends FlowTest {

    @Test
    public void takenOverTasksJoinTheList() throws Exception {
        signInAsManager();
        openTile("入库上架");
        assertTrue(shows("未上架: 2"));
        app.step("tap dctv_take_over");
        app.step("wait");
        app.step("tap ll_ware_house_select");
        app.step("tap 李仓管");
        app.step("wait");
        app.step("tap 主仓");
        app.step("wait");
        app.step("tap selectCheckBox#2");
        app.step("tap dctv_create");
        app.step("wait");

        // Two task kinds are taken over, and task 4 must name user 1 as TakeOverUserId. Back on
        // the list, the count goes from 2 to 4: the 2 it had plus the 2 taken over.
        assertEquals("接管2种配件任务成功", toast());
        assertEquals(1, num(record("putontasks", 4), "TakeOverUserId"));
        app.step("tap backBtn");
        app.step("wait");
        assertTrue(shows("未上架: 4"));
    }
}
