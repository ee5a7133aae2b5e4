package jobs.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailByPostionActivity;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A lower-shelf count entered on the picking screen of one position is kept in the local database
 * and read back by the next screen, the positions of the part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LowerCheckTest extends UtilsSession {

    @Test
    public void countIsReadBackOnTheNextScreen() throws Exception {
        signIn(jobs.SignIn.MANAGER_PHONE, jobs.SignIn.MANAGER_PASSWORD);
        openLowerShelf();
        openPosition();
        assertEquals("主仓-A-01-01仓位备货", text("titleNameText"));

        app.step("tap ll_root_view");
        app.step("wait");
        app.step("type et_count 2");
        app.step("tap tv_confire");
        app.step("tap iv_right");
        app.step("wait");

        assertEquals("LowerShelfUnDetailDialogActivity", screen());
        assertEquals("2", text("tv_total_num"));
    }

    /** A part that is not to pick at this position is refused when scanned (seed: 90915-YZZE1 is picked at position 2). */
    @Test
    public void partNotAtThePositionIsRefused() throws Exception {
        signIn(jobs.SignIn.MANAGER_PHONE, jobs.SignIn.MANAGER_PASSWORD);
        openLowerShelf();
        openPosition();
        app.step("scan 90915-YZZE1");
        app.step("wait");

        assertEquals("请扫描正确的二维码", app.takeToast());
        assertEquals("LowerShelfUnDetailByPostionActivity", screen());
    }

    /**
     * Nothing in this part of the program starts the picking screen of a position (its caller,
     * LowerShelfResultActivity, is missing): it is started here from the lower-shelf screen with
     * what it reads, the order line of the part at position 1 once one piece of it is picked.
     */
    private void openPosition() {
        JsonObject item = app.server.store.first("prepareitems", "Id", 1);
        item.addProperty("PreparedAmount", 1);
        JsonObject part = app.server.store.first("parts", "Id", item.get("PartId").getAsLong());
        JsonObject row = new JsonObject();
        row.add("PrepareId", item.get("PrepareId"));
        row.add("PrepareItemId", item.get("Id"));
        row.add("PartId", item.get("PartId"));
        row.add("WarehouseId", item.get("WarehouseId"));
        row.add("PositionId", item.get("PositionId"));
        row.add("AssignedAmount", item.get("AssignedAmount"));
        row.add("PreparedAmount", item.get("PreparedAmount"));
        row.add("PartNumber", part.get("PartNumber"));
        row.add("PartAliase", part.get("PartName"));
        row.add("BrandName", part.get("BrandName"));
        row.addProperty("MerchantId", 101);
        row.addProperty("PositionName", "主仓-A-01-01");
        ArrayList<OffShelfDaibeihuoListVO.ContentBean> rows = new ArrayList<>();
        rows.add(new Gson().fromJson(row, OffShelfDaibeihuoListVO.ContentBean.class));

        Activity from = app.current();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", rows);
        Intent intent = new Intent(from, LowerShelfUnDetailByPostionActivity.class)
                .putExtra("positionName", "主仓-A-01-01")
                .putExtra("BusinessNo", "XS20261218101")
                .putExtra("PrepareId", item.get("PrepareId").getAsInt())
                .putExtra("mchId", 101)
                .putExtra("positionId", item.get("PositionId").getAsString())
                .putExtra("warehouseId", item.get("WarehouseId").getAsString())
                .putExtra("bundle", bundle);
        from.startActivity(intent);
        app.step("wait");
    }
}
