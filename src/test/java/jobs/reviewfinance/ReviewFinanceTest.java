package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickSettlementFragment;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import host.AppDriver;
import stubserver.Store;

/** What the review and finance tests share: signing in from the launcher, reaching the tabs, reading screen and store. */
abstract class ReviewFinanceTest {

    static final String MANAGER = "13800000001";
    static final String MANAGER_PASSWORD = "123456";
    /** The cashier of seed-reviewfinance.json: may do the overdue review of sale returns, not the business one, nor confirm ledger reviews. */
    static final String CASHIER = "13800000015";
    static final String CASHIER_PASSWORD = "151515";

    AppDriver app;

    @After
    public void stopApp() {
        if (app != null) {
            app.stop();
        }
    }

    /** Starts the app from its launcher, agrees to the privacy terms and signs in with phone and password. */
    void signIn(String phone, String password) throws IOException {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        app.step("type et_phone " + phone);
        app.step("type et_password " + password);
        app.step("tap cb_agreement_code");
        app.step("tap rcv_login_submit");
        app.step("wait");
        assertEquals("com.solsaro.palmerp.ui.main.MainActivity", app.current().getClass().getName());
    }

    /** The finance tab, then one of its functions by name (快捷收付款, 财务登记, 报销, 银行卡, 银行流水). */
    void openFinance(String function) {
        app.step("tap btn_finance");
        app.step("wait");
        app.step("tap " + function);
        app.step("wait");
    }

    /** 快捷收付款 → 结算: ticks the client's row and opens the settlement of its bills (FinanceQuickSettlementCreateActivity). */
    void settleClient(String client) {
        openFinance("快捷收付款");
        app.step("tap 结算");
        app.step("wait");
        View settlement = page(FinanceQuickSettlementFragment.class);
        scrollToEnd(settlement, "recyclerview");
        tapInRow(settlement, client, "iv_check_type");
        app.step("wait");
        settlement.findViewById(id("dctv_create")).performClick();
        app.step("wait");
    }

    /** The sales tab (its ERP page), then one of the review tiles by name (the tile's frame takes the tap). */
    void openReview(String tile) {
        app.step("tap btn_sale_manager");
        app.step("wait");
        tapInRow(tile, "lly_sale_check");
        app.step("wait");
    }

    Store store() {
        return app.server.store;
    }

    JsonObject document(long id) {
        return store().first("documents", "Id", id);
    }

    long stock(long warehouseId, long positionId, long partId) {
        for (JsonObject s : store().where("stocks", "PartId", partId)) {
            if (s.get("WarehouseId").getAsLong() == warehouseId && s.get("PositionId").getAsLong() == positionId) {
                return s.get("Amount").getAsLong();
            }
        }
        return 0;
    }

    void assertShowing(Class<? extends Activity> screen) {
        assertEquals(screen, app.current() == null ? null : app.current().getClass());
    }

    boolean shows(String text) {
        for (String t : app.shownTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view with that id is shown on the current screen. */
    boolean visible(String idName) {
        View view = app.current().findViewById(id(idName));
        return view != null && view.isShown();
    }

    /** The latest toast's text, the app's own toast layout included; then forgets it. */
    String toast() {
        Toast latest = ShadowToast.getLatestToast();
        String text = null;
        if (latest != null && latest.getView() != null) {
            TextView message = latest.getView().findViewById(id("tv_toast_msg"));
            if (message != null) {
                text = message.getText().toString();
            }
        }
        String plain = app.takeToast();
        return text != null ? text : plain;
    }
    /** Taps the view idName in the list row that shows the text (rows repeat their ids). */
    void tapInRow(String text, String idName) {
        tapInRow(app.current().getWindow().getDecorView(), text, idName);
    }

    /** The same, among the views under root (a pager keeps its other pages laid out too). */
    void tapInRow(View root, String text, String idName) {
        View view = find(root, text);
        while (view != null && view.findViewById(id(idName)) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("no row shows " + text + " with " + idName);
        }
        view.findViewById(id(idName)).performClick();
        app.settle();
    }

    /** The view of the screen's fragment of that class (one page of a pager). */
    View page(Class<? extends Fragment> fragment) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new IllegalStateException("the screen shows no " + fragment.getSimpleName());
    }

    /** Scrolls the list idName under root to its end, as a user does to reach the rows below the screen. */
    void scrollToEnd(View root, String idName) {
        RecyclerView list = root.findViewById(id(idName));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }
}
