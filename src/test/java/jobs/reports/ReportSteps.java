package jobs.reports;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import host.AppDriver;
import jobs.mall.MallSteps;
import stubserver.Store;

/** Steps the report tests share: the reports tab, and totals worked out from what the server holds. */
final class ReportSteps {

    static final String SALE = "D039010";
    static final String SALE_RETURN = "D039015";
    static final String BUY = "D039001";
    static final String BUY_RETURN = "D039005";

    private ReportSteps() {
    }

    /** Signs in as the shop manager and opens a tile of the reports tab by its name. */
    static AppDriver open(String tile) throws Exception {
        AppDriver app = MallSteps.signIn("13800000001", "123456");
        app.step("tap btn_baobiaotongji");
        app.step("wait");
        app.step("tap " + tile);
        app.step("wait");
        return app;
    }

    /**
     * What the shop 101's submitted documents of a kind come to (its returns counted against it),
     * dated by dateField from first to last.
     */
    static double net(AppDriver app, String kind, String back, String dateField, LocalDate first, LocalDate last) throws Exception {
        Store store = MallSteps.store(app);
        double sum = 0;
        for (JsonObject d : store.where("documents", "MchId", 101)) {
            String status = d.get("Status").getAsString();
            String type = d.get("BusinessType").getAsString();
            String time = d.has(dateField) ? d.get(dateField).getAsString() : "";
            if (status.equals("New") || status.equals("Cancelled") || time.length() < 10
                    || !(type.equals(kind) || type.equals(back))) {
                continue;
            }
            LocalDate day = LocalDate.parse(time.substring(0, 10));
            if (day.isBefore(first) || day.isAfter(last)) {
                continue;
            }
            double amount = 0;
            for (JsonElement item : d.getAsJsonArray("Items")) {
                amount += item.getAsJsonObject().get("Amount").getAsDouble() * item.getAsJsonObject().get("Price").getAsDouble();
            }
            sum += type.equals(kind) ? amount : -amount;
        }
        return sum;
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static List<JsonObject> records(AppDriver app, String collection, String field, Object value) throws Exception {
        return MallSteps.records(app, collection, field, value);
    }
}
