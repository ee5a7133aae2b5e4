/*
 * Plays the system's part for the app's services. Each test finds the Intent the app started,
 * through the shadow of the application, runs that service itself with run, then checks the
 * session or the screen. The token test also fires the alarm the token service sets. It hands the
 * alarm's saved Intent to a new AlarmReceiver and starts the service again with the Intent the
 * receiver sends. Services and the receiver are named by class name and loaded by reflection.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import host.ToastTextShadow;

/**
 * The services and receivers: TokenGetService with its AlarmReceiver refreshes the token on a 5 h
 * alarm; a session kicked from another device ends in LoginOutService's forced logout; and
 * AppUpdateService as the manifest declares it. Android runs the services the app starts; here the
 * test runs each started service, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class SessionServicesTest extends AccountTest {

    /**
     * Fully qualified names, both loaded with Class.forName and matched against the component of
     * each started Intent.
     */
    private static final String TOKEN_SERVICE = "com.solsaro.palmerp.service.TokenGetService";
    private static final String ALARM_RECEIVER = "com.solsaro.palmerp.broadcastReceiver.AlarmReceiver";
    private static final String LOGOUT_SERVICE = "com.solsaro.palmerp.service.LoginOutService";
    private static final String UPDATE_SERVICE = "com.solsaro.palmerp.service.AppUpdateService";

    @SuppressWarnings("unchecked")
    private static ServiceController<? extends Service> run(String service, Intent intent) throws Exception {
        // create followed by startCommand(0, 1) makes the onCreate and onStartCommand calls
        // Android would, with flags 0 and start id 1. The controller is returned so a test can
        // send later starts to the same instance.
        return Robolectric.buildService((Class<? extends Service>) Class.forName(service), intent).create().startCommand(0, 1);
    }

    private Intent startedService(String service) {
        Application application = RuntimeEnvironment.getApplication();
        // getNextStartedService takes each Intent off the queue as it is read. Intents for other
        // services met before the wanted one are dropped, a later search sees only later starts,
        // and null is returned when nothing matches.
        for (Intent started = shadowOf(application).getNextStartedService(); started != null;
                started = shadowOf(application).getNextStartedService()) {
            if (started.getComponent().getClassName().equals(service)) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void theTokenIsRefreshedWhenTheAlarmGoesOff() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // The main screen reached by signing in is what starts the token service.
        Intent started = startedService(TOKEN_SERVICE);
        assertNotNull("the main screen starts the token service", started);
        ServiceController<? extends Service> running = run(TOKEN_SERVICE, started);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("a 5 h alarm is set", alarm);
        // The trigger time less elapsedRealtime must be 5 × 3600000 = 18000000 ms, that is 5
        // hours, within 1000 ms.
        assertEquals(5 * 3600000L, alarm.getTriggerAtMs() - android.os.SystemClock.elapsedRealtime(), 1000);

        String before = session(1).get("Token").getAsString();
        PendingIntent operation = alarm.operation;
        // The alarm's PendingIntent wraps the broadcast Intent; getSavedIntent recovers it so the
        // receiver can be called by hand.
        Intent fired = shadowOf(operation).getSavedIntent();
        ((BroadcastReceiver) Class.forName(ALARM_RECEIVER).getDeclaredConstructor().newInstance())
                .onReceive(RuntimeEnvironment.getApplication(), fired);
        Intent again = startedService(TOKEN_SERVICE);
        assertNotNull("the alarm starts the token service again", again);
        // The second start goes to the running instance with start id 2, as a repeated start
        // would.
        running.withIntent(again).startCommand(0, 2);
        // The wait lets the refresh request finish before the token is read again.
        app.step("wait");

        assertNotEquals("the session goes on under a refreshed token", before, session(1).get("Token").getAsString());
    }

    @Test
    public void aSessionKickedFromAnotherDeviceIsLoggedOut() throws Exception {
        signIn(KEEPER, KEEPER_PASSWORD, "总店");
        // The manager kicks this user from another phone.
        post("KickLoginUser", "{\"ParentMerchantId\":100,\"MerchantId\":101,\"SystemId\":2,\"UserId\":2,\"UserName\":\"张店长\"}");

        openMyPage();
        Intent started = startedService(LOGOUT_SERVICE);
        assertNotNull("the forced logout is announced", started);
        run(LOGOUT_SERVICE, started);
        // settle runs the pending work so the logout dialog is up before its text is read.
        app.settle();
        assertTrue(app.shownTexts().toString(), shows("您的账号已被张店长强制下线"));
        app.step("tap 下线");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.login.LoginActivity");
    }

    @Test
    public void theUpdateServiceSaysWhenThereIsNoNewerVersion() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // The service is started directly, with isShowDialog set to true; the test expects the
        // no-update answer as a toast.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), UPDATE_SERVICE).putExtra("isShowDialog", true);
        run(UPDATE_SERVICE, intent);
        app.step("wait");
        assertEquals("暂无版本更新", toast());
    }

    private void post(String endpoint, String body) throws Exception {
        // Posts straight to the test server, not through the app, as another phone would.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test; closing the input stream ends the exchange.
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }
}
