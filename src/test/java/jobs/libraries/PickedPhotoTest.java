/*
 * Drives the dispatch form's photo picking end to end. The setup writes two solid-colour JPEGs to
 * the phone's public picture folders, so the picker lists them by name. A test picks photos,
 * checks the form's grid tiles by their centre pixel colour, then submits. Each businessimages row
 * the server stores is then followed to the file under the app's cos folder, whose size and colour
 * are checked. Colours are compared per channel with a tolerance, so JPEG encoding and scaling do
 * not break the checks.
 */
package jobs.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/**
 * Job: photos of a dispatch (发货登记), picked from the phone's pictures, shown on the dispatch form,
 * uploaded to COS with the dispatch and stored by the server under their COS address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickedPhotoTest {

    /**
     * The two colours differ widely on every channel, so a tile or stored file shows which photo
     * it came from.
     */
    private static final int ORANGE = Color.rgb(240, 120, 20);
    private static final int BLUE = Color.rgb(20, 90, 220);
    private AppDriver app;

    /**
     * Both read and write storage are granted, as well as the camera, so the picker can list the
     * photos and the app can handle them.
     */
    @Before
    public void putPhotosOnThePhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        photo(Environment.DIRECTORY_PICTURES, "parcel.jpg", ORANGE);
        photo(Environment.DIRECTORY_DCIM + "/Camera", "label.jpg", BLUE);
    }

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /**
     * A 1280 x 960 image of one colour, so any pixel, after compression or scaling, still shows
     * that colour.
     */
    private static void photo(String folder, String name, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private void openDispatchForm() throws Exception {
        app = SignIn.asManager();
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap 发货登记");
        app.step("wait");
        app.step("tap tv_title_self");
        app.step("wait");
        app.step("tap 编辑");
        app.step("wait");
        assertEquals("DelivergoodsSendDetailActivity", screen());
    }

    /**
     * Photos are tapped in the order given, and that order is what the grid keeps; 使用 confirms the
     * choice.
     */
    private void pick(String... names) {
        app.step("tap iv_picture");                       // the add tile
        assertEquals("MatisseActivity", screen());
        for (String name : names) {
            app.step("tap " + name);
        }
        app.step("tap 使用");
        app.step("wait");
    }

    private String screen() {
        return app.current().getClass().getSimpleName();
    }

    /** The pictures the form's grid shows, in order (the add tile last). */
    private Drawable[] tiles() {
        int id = app.current().getResources().getIdentifier("image_recycleview", "id", app.current().getPackageName());
        RecyclerView grid = app.current().findViewById(id);
        int picture = app.current().getResources().getIdentifier("iv_picture", "id", app.current().getPackageName());
        // Counts only the grid's child views, so it covers the tiles laid out on screen.
        Drawable[] tiles = new Drawable[grid.getChildCount()];
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = ((ImageView) grid.getChildAt(i).findViewById(picture)).getDrawable();
        }
        return tiles;
    }

    private static void assertShowsColor(int expected, Drawable tile) {
        // The tile must hold a decoded bitmap; the message shows what it held otherwise.
        assertTrue(String.valueOf(tile), tile instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) tile).getBitmap();
        assertColor(expected, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    private static void assertColor(int expected, int actual) {
        // Each channel may be off by up to 11: for ORANGE a red of 230 passes and 252 fails.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    /** The file COS keeps for a stored address, decoded. */
    private static Bitmap kept(JsonObject image) {
        // The stored address must lead to a file inside the app's files/cos folder, so the check
        // reads what was uploaded, not the photo on the phone.
        Uri url = Uri.parse(image.get("ImageUrl").getAsString());
        File file = new File(url.getPath());
        assertTrue(file.getPath(), file.getPath().startsWith(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "cos").getPath()));
        return BitmapFactory.decodeFile(file.getPath());
    }

    @Test
    public void aPickedPhotoIsShownAndStoredWithTheDispatch() throws Exception {
        openDispatchForm();
        app.step("tap iv_picture");
        assertEquals("MatisseActivity", screen());
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("parcel.jpg"));
        assertTrue(app.shownTexts().contains("label.jpg"));
        app.step("tap parcel.jpg");
        app.step("tap 使用");
        app.step("wait");

        assertEquals("DelivergoodsSendDetailActivity", screen());
        Drawable[] tiles = tiles();
        // One photo plus the add tile.
        assertEquals(2, tiles.length);
        assertShowsColor(ORANGE, tiles[0]);

        app.step("tap btnText");
        app.step("wait");
        assertEquals("已发货成功", app.takeToast());
        List<JsonObject> images = app.server.store.where("businessimages", "BusinessId", 1);
        assertEquals(1, images.size());
        assertEquals("2", images.get(0).get("ImageType").getAsString());
        // The app sends its 640-pixel copy; COS keeps it under the address the server stored.
        Bitmap stored = kept(images.get(0));
        // Half of the 1280 x 960 original, so the 4:3 shape is kept, and the pixel at 320, 240 is
        // its centre.
        assertEquals(640, stored.getWidth());
        assertEquals(480, stored.getHeight());
        assertColor(ORANGE, stored.getPixel(320, 240));
    }

    @Test
    public void photosKeepThePickingOrderAndLeavingThePickerAddsNone() throws Exception {
        openDispatchForm();
        // Leaving the picker with back returns to the form with only the add tile.
        app.step("tap iv_picture");
        app.step("back");
        assertEquals("DelivergoodsSendDetailActivity", screen());
        assertEquals(1, tiles().length);

        // Picked label first, so blue must be the first tile even though parcel is listed in its
        // own folder.
        pick("label.jpg", "parcel.jpg");
        Drawable[] tiles = tiles();
        assertEquals(3, tiles.length);
        assertShowsColor(BLUE, tiles[0]);
        assertShowsColor(ORANGE, tiles[1]);

        app.step("tap btnText");
        app.step("wait");
        List<JsonObject> images = app.server.store.where("businessimages", "BusinessId", 1);
        // Stored rows keep the picking order too: blue first, then orange.
        assertEquals(2, images.size());
        assertColor(BLUE, kept(images.get(0)).getPixel(10, 10));
        assertColor(ORANGE, kept(images.get(1)).getPixel(10, 10));
    }
}
