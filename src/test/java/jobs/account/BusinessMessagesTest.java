/*
 * Opens the message centre from the home screen's shdz_add button and taps a message by its shown
 * title. Each test checks the screen the tap leads to and what it changed in the stored data.
 * Messages belong to the signed-in user, so each test signs in first. Read flags are checked on
 * the messages records, and an accepted invitation on alliancemembers.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 13: business messages: the list, marking read, opening what a message names, alliance invitations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class BusinessMessagesTest extends AccountTest {

    @Test
    public void anAllianceInvitationIsAcceptedFromTheMessages() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap shdz_add");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.message.MainMessageActivity");

        app.step("tap 联盟配件中心邀请您加入配件联盟");
        app.step("wait");
        // The invitation asks first; only the 确认 tap joins the alliance.
        assertTrue(shows("是否确认接受邀请？"));
        app.step("tap 确认");
        app.step("wait");

        assertEquals("已加入联盟", toast());
        // The join is stored as merchant 101 belonging to alliance merchant 301.
        JsonObject joined = record("alliancemembers", "MerchantId", 101);
        assertNotNull(joined);
        assertEquals(301, joined.get("AllianceMerchantId").getAsLong());
        // Accepting also marks message 101 read, so the membership and the message change
        // together.
        assertTrue(record("messages", "Id", 101).get("IsRead").getAsBoolean());

        // The same invitation a second time: the shop is already in, nothing is sent.
        app.step("tap 联盟配件中心邀请您加入配件联盟");
        app.step("wait");
        // The toast is read right after the wait, so the second tap must be answered with this
        // refusal.
        assertEquals("已加入联盟，无需再处理", toast());
        // Exactly one membership row for merchant 101 shows the repeated tap added no duplicate.
        assertEquals(1, store().where("alliancemembers", "MerchantId", 101).size());
    }

    @Test
    public void anApprovalMessageOpensTheSaleOrdersToReview() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap shdz_add");
        app.step("wait");

        app.step("tap 销售单XS20261218002待审核");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckListActivity");
        // Every D091014 message of user 1 is required to be read after opening one, not only the
        // tapped one; rows of other users are skipped.
        for (JsonObject m : store().where("messages", "BusinessType", "D091014")) {
            if (m.get("UserId").getAsLong() == 1) {
                assertTrue(m.get("IsRead").getAsBoolean());
            }
        }
    }

    @Test
    public void orderingMessagesAreListedByGroup() throws Exception {
        // The server's ordering messages reach the manager through the IM at sign-in.
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap shdz_add");
        app.step("wait");
        app.step("tap 订货");
        app.step("wait");
        // The visible texts are passed as the failure message, so a missing ordering message
        // prints what was shown instead.
        assertTrue(app.shownTexts().toString(), shows("订单SP20261218001待付款，请尽快支付"));

        app.step("tap 订单消息");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.message.OrderMessageListActivity");
        // The group list must show both the pending-payment and the submitted order.
        assertTrue(shows("订单待付款"));
        assertTrue(shows("订单已提交"));
    }

    @Test
    public void theWarehouseMessagesOpenTheShelvingOfAMessage() throws Exception {
        // The keeper has two branches, so the branch 总店 is chosen at sign-in.
        signIn(KEEPER, KEEPER_PASSWORD, "总店");
        app.step("tap 库房");
        app.step("wait");
        // The warehouse tab's own message button, beside its title.
        tapInRow("库房管理", "shdz_add");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.message.MessageListActivity");

        app.step("tap 采购单CG20261218001已到货待上架");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity");
        // Message 4, the shelving notice, is marked read just by opening it.
        assertTrue(record("messages", "Id", 4).get("IsRead").getAsBoolean());
    }
}
