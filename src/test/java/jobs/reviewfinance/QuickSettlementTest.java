/*
 * Quick settlement from the finance tab, checked on screen and then in the server's store. The
 * first test settles what a client owes on a sale by bank card. It then checks the settlement, the
 * payments against document 3 and the card's balance. The second registers money received from the
 * client and expects the settle screen to show it as an advance. The third and fourth attach a
 * photo taken in the test; the needed permissions are granted through Robolectric's application
 * shadow before the picker is used. One of those tests stores a settlement and its image on a
 * second submit; the other deletes the file and expects a refusal.
 */
package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickActivity;
import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickSettlementCreateActivity;
import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickSettlementCreateSubmitActivity;
import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickSettlementFragment;
import com.solsaro.palmerp.ui.finance.register.FinanceRegisterActivity;

import jobs.start.StartSteps;

/** Job 65: quick settlement of bills, from the finance tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickSettlementTest extends ReviewFinanceTest {

    /** The manager settles what a client still owes on a sale by bank card: the bill is paid off and the card takes the money. */
    @Test
    public void managerSettlesClientBillByCard() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("快捷收付款");
        assertShowing(FinanceQuickActivity.class);
        app.step("tap 结算");
        app.step("wait");
        // Lookups below are scoped to the settlement tab's fragment view.
        View settlement = page(FinanceQuickSettlementFragment.class);
        // A RecyclerView lays out rows only near what is on screen, so it is scrolled to the end
        // before the client's row is sought.
        scrollToEnd(settlement, "recyclerview");
        tapInRow(settlement, "顺达汽修厂", "iv_check_type");
        app.step("wait");
        // Clicked on the fragment's own view, so this tab's create button is the one found.
        settlement.findViewById(id("dctv_create")).performClick();
        app.step("wait");
        assertShowing(FinanceQuickSettlementCreateActivity.class);
        // The first submit moves to the submit screen, where the account is picked.
        app.step("tap tv_submit");
        app.step("wait");
        app.step("tap et_card_type");
        app.step("tap 工商银行");
        // tv_add sends the settlement.
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("结算成功", toast());
        List<JsonObject> settlements = store().where("settlements", "SettleObjectId", 1);
        assertEquals(1, settlements.size());
        // 104.00 is settled by card.
        assertEquals(104.0, settlements.get(0).get("CardMoney").getAsDouble(), 0.001);
        double paid = 0;
        for (JsonObject p : store().where("payments", "DocumentId", 3)) {
            paid += p.get("Amount").getAsDouble();
        }
        // The payments on document 3 come to 204.00, that is 100.00 paid before plus the 104.00
        // just settled.
        assertEquals(204.0, paid, 0.001);
        // 58104.00 is 104.00 above the 58000.00 balance the card list shows.
        assertEquals(58104.0, store().first("bankcards", "Id", 2).get("Balance").getAsDouble(), 0.001);
        assertShowing(FinanceQuickActivity.class);
    }

    /** A client's advance is what it paid ahead (a 普通预收 registered for it), not what it owes: the settle screen's head shows it and offers it. */
    @Test
    public void settlementShowsTheAdvanceRegisteredForTheClient() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // Registers 300 received from the client into the bank account, as a receipt.
        openFinance("财务登记");
        app.step("tap shdz_add");
        app.step("wait");
        app.step("type ed_register_price 300");
        app.step("tap tv_company_name");
        app.step("wait");
        app.step("type searchEdit 顺达");
        app.step("wait");
        app.step("tap 顺达汽修厂");
        app.step("wait");
        app.step("tap tv_account_type");
        app.step("tap 工商银行");
        app.step("tap btnText");
        app.step("wait");
        assertEquals("新增成功", toast());
        assertShowing(FinanceRegisterActivity.class);
        app.step("back");
        app.step("wait");

        settleClient("顺达汽修厂");
        app.step("tap tv_submit");
        app.step("wait");
        assertShowing(FinanceQuickSettlementCreateSubmitActivity.class);
        // The 300.00 registered above shows as an advance received; nothing was paid ahead, so the
        // advance paid is 0.00 and 300.00 can be used.
        assertEquals("300.00", text("tv_advance_collect"));
        assertEquals("0.00", text("tv_advance_pay"));
        assertEquals("300.00", text("tv_can_use_balance"));
    }

    /** The server refuses a settlement whose cash amount is no number; with the amount cleared, a second submit stores it with its photo. */
    @Test
    public void aSecondSubmitAfterTheServerRefusedStoresTheSettlementWithItsPhoto() throws Exception {
        // Granted before the photo is taken and picked, so no permission prompt stands in the
        // picker's way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn(MANAGER, MANAGER_PASSWORD);
        // The photo goes into the public Pictures directory, where the picker lists it by name.
        StartSteps.takePhoto(app, "receipt.png");
        settleClient("顺达汽修厂");
        app.step("tap tv_submit");
        app.step("wait");
        assertShowing(FinanceQuickSettlementCreateSubmitActivity.class);
        app.step("tap iv_picture");
        app.step("tap receipt.png");
        app.step("tap 使用");
        app.step("wait");
        app.step("tap et_card_type");
        app.step("tap 工商银行");
        // A lone "." is let through by the app, so the refusal comes from the server.
        app.step("type et_cash_price .");
        app.step("tap tv_add");
        app.step("wait");
        // After the refusal, nothing is stored for the client.
        assertTrue(store().where("settlements", "SettleObjectId", 1).isEmpty());
        toast();                                            // the server's refusal, read and forgotten

        // Only the cash amount is cleared; the photo and the account picked earlier stay for the
        // second submit.
        app.step("tap iv_del_cash_price");
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("结算成功", toast());
        List<JsonObject> settlements = store().where("settlements", "SettleObjectId", 1);
        assertEquals(1, settlements.size());
        int images = 0;
        // Images are found by the settlement's Id; the type is compared as the string "3".
        for (JsonObject image : store().where("businessimages", "BusinessId", settlements.get(0).get("Id").getAsLong())) {
            if (image.get("ImageType").getAsString().equals("3")) {
                images++;
            }
        }
        // Exactly one image, so the refused first attempt left no copy behind.
        assertEquals(1, images);
    }

    /** A picked photo deleted from the phone before the submit: the user is told, and no settlement is stored. */
    @Test
    public void aPickedPhotoDeletedBeforeTheSubmitIsReported() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn(MANAGER, MANAGER_PASSWORD);
        StartSteps.takePhoto(app, "receipt.png");
        settleClient("顺达汽修厂");
        app.step("tap tv_submit");
        app.step("wait");
        app.step("tap iv_picture");
        app.step("tap receipt.png");
        app.step("tap 使用");
        app.step("wait");
        // delete returns true only if the file was there and was removed, so this also proves
        // where the picked photo lay.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "receipt.png").delete());
        app.step("tap et_card_type");
        app.step("tap 工商银行");
        app.step("tap tv_add");
        app.step("wait");
        assertEquals("图片压缩失败", toast());
        // The failure stops the submit before anything reaches the store.
        assertTrue(store().where("settlements", "SettleObjectId", 1).isEmpty());
    }

    /**
     * Uses the id lookup inherited from ReviewFinanceTest.
     */
    private String text(String idName) {
        return ((TextView) app.current().findViewById(id(idName))).getText().toString();
    }
}
