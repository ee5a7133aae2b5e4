/*
 * Tests two rules directly, without launching the app. The first is how PermissionChecker reads
 * the function tree saved by LoginUtil.saveAuthData. The second is how LowerCheckDao stores pick
 * counts by key and position. Each test writes its own data first and then asserts on what is read
 * back.
 */
package jobs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solsaro.palmerp.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.permission.PermissionChecker;
import dao.LowerCheckDao;
import entity.LowerCheckPartEntity;

/** The rules the jobs rest on: where a right counts in the user's function tree, and the local pick counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A leaf right counts only under its own module and group; the group checks look one level down. */
    @Test
    public void rightCountsOnlyOnItsOwnPath() {
        // The tree holds module 100 with groups 100101 (leaf 10010102), 100104 (leaf 10010103) and
        // 100105 (no list). It also holds module 300 with group 300101, whose list is empty.
        LoginUtil.saveAuthData(context, "[{\"FunctionCode\":\"100\",\"FunctionList\":["
                + "{\"FunctionCode\":\"100101\",\"FunctionList\":[{\"FunctionCode\":\"10010102\"}]},"
                + "{\"FunctionCode\":\"100104\",\"FunctionList\":[{\"FunctionCode\":\"10010103\"}]},"
                + "{\"FunctionCode\":\"100105\"}]},"
                + "{\"FunctionCode\":\"300\",\"FunctionList\":[{\"FunctionCode\":\"300101\",\"FunctionList\":[]}]}]");

        assertTrue(PermissionChecker.hasFunction10010102(context));
        // 10010103 is saved under 100104, so being in the tree is not enough for this check.
        assertFalse(PermissionChecker.hasFunction10010103(context));
        assertTrue(PermissionChecker.hasFunction(context, "100101"));
        assertTrue(PermissionChecker.hasFunction(context, "300101"));
        // hasFunction finds group codes one level below a module, so a leaf code is not found by
        // it.
        assertFalse(PermissionChecker.hasFunction(context, "10010102"));
        // hasFunctionWithChildren needs a non-empty FunctionList: 100104 has one child, 100105 has
        // no list, and 300101 has an empty one.
        assertTrue(PermissionChecker.hasFunctionWithChildren(context, "100104"));
        assertFalse(PermissionChecker.hasFunctionWithChildren(context, "100105"));
        assertFalse(PermissionChecker.hasFunctionWithChildren(context, "300101"));

        // After an empty string is saved, even the right that held before is gone.
        LoginUtil.saveAuthData(context, "");
        assertFalse(PermissionChecker.hasFunction10010102(context));
    }

    /** Counts are kept per order line (prepare id and line id run together) and position. */
    @Test
    public void countsAreKeptPerLineAndPosition() {
        LowerCheckDao.init();
        // Three rows are made: two under key 12 at different positions, and one under key 13 with
        // the same other arguments as this row.
        LowerCheckPartEntity here = LowerCheckDao.create("12", "1", "1", 2);
        LowerCheckDao.create("12", "1", "2", 1);
        LowerCheckDao.create("13", "1", "1", 5);

        List<LowerCheckPartEntity> atPosition = LowerCheckDao.queryByPosition("12", "1", "1");
        assertEquals(1, atPosition.size());
        assertEquals(2, atPosition.get(0).getAmount());
        // Both rows of key 12 come back for the key, while queryByPosition picks out just one of
        // them.
        assertEquals(2, LowerCheckDao.queryByKey("12").size());

        here.setAmount(3);
        // update changes the amount of the entity returned by create, and no row is added.
        LowerCheckDao.update(here);
        assertEquals(3, LowerCheckDao.queryByPosition("12", "1", "1").get(0).getAmount());

        // Deleting key 12 removes both of its rows and leaves key 13's row with its amount of 5.
        LowerCheckDao.deleteByKey("12");
        assertTrue(LowerCheckDao.queryByKey("12").isEmpty());
        assertEquals(5, LowerCheckDao.queryByKey("13").get(0).getAmount());
    }
}
