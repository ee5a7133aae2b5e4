package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 32: two boxes of a customer merged into one, which is then taken apart (tile 配件打包, packing v2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class BoxMergeTest extends FlowTest {

    @Test
    public void boxesAreMergedThenTakenApart() throws Exception {
        signInAsManager();
        openTile("配件打包");
        app.step("tap [顺达汽修厂]");
        app.step("wait");
        app.step("scan 90915-YZZE1");                      // into box 1
        app.step("wait");
        app.step("tap tv_add_box");
        app.step("wait");
        app.step("tap #2箱[0]");
        app.step("wait");
        app.step("scan 90915-YZZE1");                      // into box 2
        app.step("wait");
        app.step("tap tv_btn_more");
        app.step("tap tv_join_box");
        app.step("wait");
        app.step("tap selectCheckBox");                    // both boxes
        app.step("tap 合箱");
        assertReadsInLines("1号箱");                       // the box-pick draws its rows
        app.step("tap 1号箱");                             // box 1 is kept
        app.step("tap 确认");
        assertReadsInLines("确认合箱？");
        app.step("tap 确认");                           // emptied boxes are not kept
        app.step("wait");

        List<JsonObject> boxes = store().all("boxes");
        assertEquals(1, boxes.size());
        List<JsonObject> lines = store().where("boxitems", "BoxId", num(boxes.get(0), "Id"));
        assertEquals(1, lines.size());
        assertEquals(2, num(lines.get(0), "Amount"));

        app.step("tap tv_btn_more");
        app.step("tap tv_unpackage");
        app.step("wait");
        app.step("tap 1号箱");                             // box 1
        app.step("tap 确认");
        app.step("wait");

        assertEquals("拆箱成功", toast());
        assertTrue(store().all("boxitems").isEmpty());
        assertEquals(0, num(record("prepareitems", 4), "PackedAmount"));
    }

    /** The dialog showing this text is as wide as a dialog's content (Ph.Dialog: 300dp) and the text is drawn across it. */
    private void assertReadsInLines(String text) {
        View view = app.shownText(text);
        int dialog = view.getRootView().getWidth();
        assertTrue(text + ": dialog " + dialog + " px wide", dialog >= 300 * view.getResources().getDisplayMetrics().density);
        assertTrue(text + ": drawn " + view.getWidth() + " px wide", view.getWidth() > dialog / 2);
    }

    /** The box selected on the screen is taken apart at once from the more-button. */
    @Test
    public void selectedBoxIsTakenApartDirectly() throws Exception {
        signInAsManager();
        openTile("配件打包");
        app.step("tap [顺达汽修厂]");
        app.step("wait");
        app.step("scan 90915-YZZE1");                      // into box 1, which stays selected
        app.step("wait");
        app.step("tap tv_btn_more");
        app.step("tap tv_unpackage");
        app.step("wait");

        assertEquals("拆箱成功", toast());
        assertTrue(store().all("boxitems").isEmpty());
        assertEquals(0, num(record("prepareitems", 4), "PackedAmount"));
    }
}
