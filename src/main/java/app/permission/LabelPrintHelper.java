/*
 * Builds printer commands for part, shelf, box and delivery labels on a LabelCommand, plays
 * spoken feedback clips, and formats date and date-range strings for queries. The label drawers
 * set density and page size first. Some then place fields at fixed coordinates; others walk a
 * layout list, loaded from stored JSON or a built-in default, and draw each entry whose code they
 * recognise and whose display flag is on. Each single-clip sound method starts a new thread that
 * creates its own MediaPlayer. The number announcements instead fill a shared queue of raw
 * resource ids, which playNext drains one clip at a time through completion callbacks. All sound
 * methods share the static currentPlayer, and every number announcement clears the queue first, so
 * a newer announcement replaces whatever an older one had not yet spoken.
 */
package app.permission;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BlueToothConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.network.Logger;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.LabelCommand.BITMAP_MODE;
import com.gprinter.command.LabelCommand.DENSITY;
import com.gprinter.command.LabelCommand.FONTTYPE;
import com.gprinter.command.LabelCommand.FONTMUL;
import com.gprinter.command.LabelCommand.ROTATION;
import com.gprinter.command.LabelCommand.EEC;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and static state, so every caller in the process shares one clip
 * queue, one playing flag and one current player.
 */
public class LabelPrintHelper {

    /**
     * Full timestamp pattern: four-digit year, month and day, then 24-hour hours, minutes and
     * seconds. The instance is public and static, so every caller shares this one formatter.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Day-only pattern; its text is the same as that of dateFormatSecond and dateOnlyFormat, since
     * all three use the same pattern.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Same day-only pattern as dateFormat, so both give identical text for the same Date.
     */
    public static SimpleDateFormat dateFormatSecond = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month and day with 24-hour time and no year, for example two-digit month, dash, two-digit
     * day, then hours and minutes.
     */
    public static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Like shortDateTimeFormat but prefixed with the last two digits of the year.
     */
    public static SimpleDateFormat yearShortDateTimeFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
    /**
     * Hours and minutes only, on a 24-hour clock, so afternoon times read 13 to 23.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Day-only formatter shared by getDateOneYearAgo, getDateTwoYearsAgoStart and the last-month
     * and last-week helpers, which append a fixed time-of-day string to its output.
     */
    public static SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Most recently created player. Every single-clip method and playNext overwrite it, and
     * tryPlayNext checks whether it is null to decide whether the queue may start regardless of
     * the playing flag.
     */
    public static MediaPlayer currentPlayer;
    /**
     * Queue of raw resource ids for one spoken announcement. The number methods clear and refill
     * it, and playNext removes from the head, so clips play in the order they were added.
     */
    private static LinkedList<Integer> pendingSoundIds = new LinkedList<Integer>();
    /**
     * Player list that playLowerShelfSuccessNum walks, releasing entries still playing, before
     * emptying it.
     */
    private static List<MediaPlayer> activePlayers = new ArrayList();
    /**
     * Set true when playNext starts a clip and false in that clip's completion callback, when
     * stopCurrentClip stops it, or when playNext finds the queue empty; tryPlayNext consults it
     * only while currentPlayer is non-null.
     */
    private static boolean playing = false;

    /**
     * Clips for the ones digits 1 to 9. A digit d is read at index d - 1, so index 4 holds
     * voice_5, and a zero digit must never be used to index this array.
     */
    private static Integer[] unitVoiceIds = {
            R.raw.voice_1, R.raw.voice_2, R.raw.voice_3,
            R.raw.voice_4, R.raw.voice_5, R.raw.voice_6,
            R.raw.voice_7, R.raw.voice_8, R.raw.voice_9
    };

    /**
     * Clips for whole tens 10 to 90, indexed by the tens digit minus one, so a tens digit of 4
     * picks voice_40.
     */
    private static Integer[] tensVoiceIds = {
            R.raw.voice_10, R.raw.voice_20, R.raw.voice_30,
            R.raw.voice_40, R.raw.voice_50, R.raw.voice_60,
            R.raw.voice_70, R.raw.voice_80, R.raw.voice_90
    };

    /**
     * Clips for whole hundreds 100 to 900, indexed by the hundreds digit minus one, so a hundreds
     * digit of 3 picks voice_300.
     */
    private static Integer[] hundredVoiceIds = {
            R.raw.voice_100, R.raw.voice_200, R.raw.voice_300,
            R.raw.voice_400, R.raw.voice_500, R.raw.voice_600,
            R.raw.voice_700, R.raw.voice_800, R.raw.voice_900
    };

    /**
     * Returns the first day of date's month at 00:00:00, formatted as yyyy-MM-dd HH:mm:ss in the
     * default time zone, and logs the string before returning it. Year and month come from date;
     * only the day and the time fields are forced, so any day of a month maps to the same result.
     * date must be non-null, because setTime reads it.
     */
    public static String getMonthStartTime(Date date) {
        date.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Every field below the day is zeroed, milliseconds included, so the Date built from the
        // calendar is the exact instant the month begins and not merely a value that prints that
        // way.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();
        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
        // Logs the computed start string through the app Logger so it can be seen in the log
        // output.
        Logger.info(dateStr);
        return dateStr;
    }

    /**
     * Draws the larger delivery sheet: a fixed frame with side captions and a footer note, then
     * every displayed entry of the Config100 delivery layout as a caption followed by its value.
     * Stored coordinates are multiplied by 0.8 and truncated, so the default CustomerName entry at
     * X 188, Y 200 prints at 150, 160. Null values print as their caption alone. shopName must be
     * non-null whenever ShopName is displayed, because its length is read for
     * centring.
     */
    public static void drawPackageSheet(LabelCommand builder, String shopName, String businessRange,
                                        String customerName, String customerPhone, String address, String itemCount,
                                        String collectionFee, String logisticsFeePayType, String pickupAddress,
                                        String logisticsPhone, String logisticsName, String senderPhone,
                                        String sendDate, String remark, String qrCodeUrl, String packageUser, String salesMan) {
        builder.addDensity(DENSITY.DNESITY7);
        // A page of 100 by 100 pairs with the Config100 layout selected below; the small sheet
        // pairs 100 by 80 with Config80.
        builder.addSize(100, 100);
        // The vertical bar below starts at the frame's top, y 120, and its 520 length equals 640 -
        // 120. The horizontal bar at y 380 starts at x 60 with length 680, which equals 740 - 60.
        // Together they split the frame into an upper section, 120 to 380, and a lower one, 380 to
        // 640, with a narrow caption column on the left.
        builder.addBox(60, 120, 740, 640, 2);
        builder.addBar(140, 120, 2, 520);
        builder.addBar(60, 380, 680, 2);
        // Each two-character caption is drawn as two single glyphs 25 apart at x 88, forming a
        // vertical caption in the left column. This pair sits inside the upper section.
        builder.addText(88, 220, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "收");
        builder.addText(88, 245, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "货");
        // This pair sits at 495 and 520, inside the lower section between y 380 and 640.
        builder.addText(88, 495, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "要");
        builder.addText(88, 520, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "求");
        // The footer note at y 680 lies below the frame's bottom edge at 640, so it prints outside
        // the box.
        builder.addText(60, 680, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "注意:提货时请当场验货，谢谢合作");

        // Layout entries come from the stored delivery configuration when one is present,
        // otherwise from the built-in default; index 0 selects the Config100 entry in both cases.
        BlueToothConfig blueToothConfig = loadDeliveryConfig(0);
        // Each entry is tested against every known code in turn. Codes are distinct, so at most
        // one branch draws per entry, and entries with an unknown code are skipped. The list order
        // decides only the order of the drawing commands.
        for (int i2 = 0; i2 < blueToothConfig.getConfigValue().size(); i2++) {
            BlueToothConfig.ConfigValueBean data = blueToothConfig.getConfigValue().get(i2);

            // PackageUser and SalesMan are not in the default Config100 layout, so they print only
            // when a stored layout lists them.
            if (TextUtils.equals(data.getCode(), "PackageUser")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    // Font rule for single-scale fields: a FontSize above 1 selects double scale,
                    // while 0 or 1 keeps single scale.
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    // Both coordinates are scaled by 0.8 and cast to int, which truncates toward
                    // zero; a stored X of 213 becomes 170.
                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "打包人:" + (packageUser != null ? packageUser : ""));
                }
            }

            // SalesMan follows the same single-scale rule and the same 0.8 scaling as PackageUser.
            if (TextUtils.equals(data.getCode(), "SalesMan")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "销售员:" + (salesMan != null ? salesMan : ""));
                }
            }

            // ShopName ignores the entry's X and centres itself; the default layouts give this
            // code only a Y.
            if (TextUtils.equals(data.getCode(), "ShopName")) {
                if (data.isIsDisplay()) {
                    // This field defaults to double scale, and only a FontSize of exactly 1
                    // reduces it, so 0, 2 or any other value stays at MUL_2.
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    // Centring assumes 40 units per character on an 800-wide line: a six-character
                    // name is 240 wide, giving x = (800 - 240) / 2 = 280. More than 20 characters
                    // makes x negative.
                    int width = shopName.length() * 40;
                    int x = (800 - width) / 2;
                    builder.addText(x, (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, shopName);
                }
            }

            // BusinessRange is also centred horizontally. Its x is computed from the length of
            // businessRange at 24 units per character. A null businessRange prints an empty
            // string.
            if (TextUtils.equals(data.getCode(), "BusinessRange")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    int width = (businessRange != null ? businessRange.length() : 0) * 24;
                    int x = (800 - width) / 2;
                    builder.addText(x, (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, businessRange != null ? businessRange : "");
                }
            }

            // CustomerName is one of six fields that stay at double scale unless FontSize is
            // exactly 1. The others are ShopName, ItemNum, CollectionFee, LogisticsName and
            // SendRemark.
            if (TextUtils.equals(data.getCode(), "CustomerName")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "客户:" + (customerName != null ? customerName : ""));
                }
            }

            // The phone value is printed as given after its caption; no formatting or masking is
            // applied.
            if (TextUtils.equals(data.getCode(), "CustomerPhone")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "客户电话:" + (customerPhone != null ? customerPhone : ""));
                }
            }

            // The address is printed on one line from the scaled point; this method does not wrap
            // or truncate it.
            if (TextUtils.equals(data.getCode(), "Address")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "收货地:" + (address != null ? address : ""));
                }
            }

            // The item count arrives as a string and is printed verbatim after its caption, so any
            // formatting must be done by the caller.
            if (TextUtils.equals(data.getCode(), "ItemNum")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "件数:" + (itemCount != null ? itemCount : ""));
                }
            }

            // The fee is placed between the caption and a trailing currency character. A null fee
            // still prints both, with nothing between them.
            if (TextUtils.equals(data.getCode(), "CollectionFee")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "代收:" + (collectionFee != null ? collectionFee : "") + "元");
                }
            }

            // The code is matched exactly as spelled in the layout JSON, LogiscFeePayType.
            // Renaming it in only one place stops this field from printing.
            if (TextUtils.equals(data.getCode(), "LogiscFeePayType")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "运费支付:" + (logisticsFeePayType != null ? logisticsFeePayType : ""));
                }
            }

            // The SendAddress code prints the pickupAddress parameter, so keep the two paired when
            // editing either one.
            if (TextUtils.equals(data.getCode(), "SendAddress")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "发货地:" + (pickupAddress != null ? pickupAddress : ""));
                }
            }

            // LogisticPhone, in the singular, matches the layout code; LogisticsName below uses
            // the plural form.
            if (TextUtils.equals(data.getCode(), "LogisticPhone")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "物流电话:" + (logisticsPhone != null ? logisticsPhone : ""));
                }
            }

            // The logistics name prints at double scale by default, with its caption in front.
            if (TextUtils.equals(data.getCode(), "LogisticsName")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "物流:" + (logisticsName != null ? logisticsName : ""));
                }
            }

            // In the default Config100 layout SendPhone sits at Y 890, which scales to 712, below
            // the footer note at 680.
            if (TextUtils.equals(data.getCode(), "SendPhone")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "电话:" + (senderPhone != null ? senderPhone : ""));
                }
            }

            // sendDate is printed exactly as passed in; unlike the part labels, no date parsing
            // happens here.
            if (TextUtils.equals(data.getCode(), "SendDate")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "日期:" + (sendDate != null ? sendDate : ""));
                }
            }

            // The default Y of 918 scales to 734, because 918 × 0.8 = 734.4 and the cast drops the
            // fraction.
            if (TextUtils.equals(data.getCode(), "SendRemark")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "备注:" + (remark != null ? remark : ""));
                }
            }

            // The QR code takes only the scaled coordinates from its entry. FontSize is not
            // consulted, and the cell size is fixed at 6 with the lowest error-correction level.
            // qrCodeUrl is encoded as given.
            if (TextUtils.equals(data.getCode(), "QRCode")) {
                if (data.isIsDisplay()) {
                    builder.addQRCode((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), EEC.LEVEL_L, 6, ROTATION.ROTATION_0, qrCodeUrl);
                }
            }

        }
    }

    /**
     * Returns the last day of date's month at 23:59:59, formatted to the second. getActualMaximum
     * supplies the real length of that month, so a 30-day month yields day 30 and February in a
     * leap year yields day 29.
     */
    public static String getMonthEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The maximum is read after setTime, so it measures date's month and not the month of the
        // calendar's initial current time.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Milliseconds are set to 999 so the Date marks the very last instant of the month, even
        // though the pattern stops at seconds.
        calendar.set(Calendar.MILLISECOND, 999);
        Date time = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }

    /**
     * Same drawing scheme as drawPackageSheet on a 100 by 80 page, using the Config80 layout and a
     * shorter frame. There is no QR parameter and no QRCode branch, so a QRCode entry in a stored
     * layout is ignored. Coordinates are scaled in the same way: the default Config80 CustomerName
     * at X 213, Y 175 prints at 170, 140.
     */
    public static void drawPackageSheetSmall(LabelCommand builder, String shopName, String businessRange,
                                             String customerName, String customerPhone, String address, String itemCount,
                                             String collectionFee, String logisticsFeePayType, String pickupAddress,
                                             String logisticsPhone, String logisticsName, String senderPhone,
                                             String sendDate, String remark, String packageUser, String salesMan) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(100, 80);
        // The frame's bottom is 480 here. The vertical bar's 360 equals 480 - 120, and the
        // horizontal bar moves up to y 320, so the upper section spans 120 to 320 and the lower
        // one 320 to 480.
        builder.addBox(60, 120, 740, 480, 2);
        builder.addBar(140, 120, 2, 360);
        builder.addBar(60, 320, 680, 2);
        // Caption pairs at 195/220 and 375/400 fall inside the upper and lower sections
        // respectively, each pair 25 apart.
        builder.addText(88, 195, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "收");
        builder.addText(88, 220, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "货");
        builder.addText(88, 375, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "要");
        builder.addText(88, 400, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "求");
        // The footer note at y 500 lies just below the frame's bottom edge at 480.
        builder.addText(60, 500, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "注意:提货时请当场验货，谢谢合作");

        // Index 1 selects the Config80 entry, either from the stored delivery layouts or from the
        // built-in default.
        BlueToothConfig blueToothConfig = loadDeliveryConfig(1);
        for (int i2 = 0; i2 < blueToothConfig.getConfigValue().size(); i2++) {
            BlueToothConfig.ConfigValueBean data = blueToothConfig.getConfigValue().get(i2);

            // PackageUser and SalesMan are absent from the default Config80 layout too, so they
            // appear only through a stored layout.
            if (TextUtils.equals(data.getCode(), "PackageUser")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "打包人:" + (packageUser != null ? packageUser : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "SalesMan")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "销售员:" + (salesMan != null ? salesMan : ""));
                }
            }

            // Centred with the same 40-units-per-character rule on an 800-wide line as the large
            // sheet; only the page height differs between the two sheets.
            if (TextUtils.equals(data.getCode(), "ShopName")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    int width = shopName.length() * 40;
                    int x = (800 - width) / 2;
                    builder.addText(x, (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, shopName);
                }
            }

            // Same centring as on the large sheet, from the length of businessRange at 24 units
            // per character.
            if (TextUtils.equals(data.getCode(), "BusinessRange")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    int width = (businessRange != null ? businessRange.length() : 0) * 24;
                    int x = (800 - width) / 2;
                    builder.addText(x, (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, businessRange != null ? businessRange : "");
                }
            }

            // Default Config80 places the customer block from Y 175 to 315, which scales to 140 to
            // 252 and keeps it inside the upper section that ends at 320.
            if (TextUtils.equals(data.getCode(), "CustomerName")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "客户:" + (customerName != null ? customerName : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "CustomerPhone")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "客户电话:" + (customerPhone != null ? customerPhone : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "Address")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "收货地:" + (address != null ? address : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "ItemNum")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "件数:" + (itemCount != null ? itemCount : ""));
                }
            }

            // The default Config80 CollectionFee entry sits at X 463, Y 315, scaling to 370, 252,
            // on the same row as ItemNum.
            if (TextUtils.equals(data.getCode(), "CollectionFee")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "代收:" + (collectionFee != null ? collectionFee : "") + "元");
                }
            }

            // The default Config80 entry for this code is at X 508, Y 465, which scales to 406,
            // 372, on the row shared with LogisticPhone.
            if (TextUtils.equals(data.getCode(), "LogiscFeePayType")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "运费支付:" + (logisticsFeePayType != null ? logisticsFeePayType : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "SendAddress")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "发货地:" + (pickupAddress != null ? pickupAddress : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "LogisticPhone")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "物流电话:" + (logisticsPhone != null ? logisticsPhone : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "LogisticsName")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "物流:" + (logisticsName != null ? logisticsName : ""));
                }
            }

            // The default Config80 SendPhone at Y 665 scales to 532, below the footer note at 500.
            if (TextUtils.equals(data.getCode(), "SendPhone")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "电话:" + (senderPhone != null ? senderPhone : ""));
                }
            }

            if (TextUtils.equals(data.getCode(), "SendDate")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "日期:" + (sendDate != null ? sendDate : ""));
                }
            }

            // The default Config80 remark at Y 705 scales to 564, the lowest text on this page.
            if (TextUtils.equals(data.getCode(), "SendRemark")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_2;
                    if (data.getFontSize() == 1) {
                        fontSize = FONTMUL.MUL_1;
                    }

                    builder.addText((int) (data.getX() * 0.8), (int) (data.getY() * 0.8), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "备注:" + (remark != null ? remark : ""));
                }
            }

        }
    }

    /**
     * Applies a fixed set of scanner options in one pass. Nothing is read back, so calling it
     * again simply reapplies the same values. Numeric arguments such as output mode 1, timeout 5
     * and interval 1000 are passed through unchanged, and their meaning is defined by
     * ScannerInterface. Prefix and suffix are empty strings and both trim counts are 0.
     */
    public static void initScanner(ScannerInterface scanner) {
        scanner.setOutputMode(1);
        scanner.enablePlayBeep(true);
        scanner.enableFailurePlayBeep(true);
        scanner.enablePlayVibrate(true);
        scanner.timeOutSet(5);
        scanner.continceScan(false);
        scanner.intervalSet(1000);
        scanner.lightSet(true);
        scanner.addPrefix("");
        scanner.addSuffix("");
        scanner.interceptTrimleft(0);
        scanner.interceptTrimright(0);
        scanner.enableAddKeyValue(1);
        scanner.SetErrorBroadCast(true);
    }

    /**
     * Resolves the part-label layout. Stored JSON from LoginUtil is parsed into a list, and the
     * entry named Config70 (blueSize 0) or Config50 (blueSize 1) is returned. An empty stored
     * string, or an empty list, falls back to defaultBlueToothConfig. If the stored list is
     * non-empty but lacks the wanted name, or blueSize is neither 0 nor 1, a new BlueToothConfig
     * is returned rather than the default.
     */
    private static BlueToothConfig loadBlueToothConfig(int blueSize) {
        String json = LoginUtil.getBlueToothConfig();
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass captures the generic List<BlueToothConfig> type, so
            // Gson builds typed elements instead of generic maps.
            Type type = new TypeToken<List<BlueToothConfig>>() {
            }.getType();
            List<BlueToothConfig> list = new Gson().fromJson(json, type);
            if (list.size() != 0) {
                BlueToothConfig blueToothConfig = new BlueToothConfig();
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (blueSize == 0) {
                        // The first entry with a matching name wins; any later duplicates are
                        // never reached.
                        if (TextUtils.equals(list.get(i1).getConfigName(), "Config70")) {
                            return list.get(i1);
                        }
                    } else if (blueSize == 1 && TextUtils.equals(list.get(i1).getConfigName(), "Config50")) {
                        return list.get(i1);
                    }
                }
                return blueToothConfig;
            }
            return defaultBlueToothConfig(blueSize);
        }
        return defaultBlueToothConfig(blueSize);
    }

    /**
     * Stops and releases a clip that currentPlayer is still sounding, and clears the playing flag.
     * isPlaying throws once a completion callback has released the player; that is ignored.
     */
    private static void stopCurrentClip() {
        try {
            if (currentPlayer != null && currentPlayer.isPlaying()) {
                currentPlayer.stop();
                currentPlayer.release();
                playing = false;
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Plays the claimfail clip on a new thread, so the caller does not wait for the player to be
     * created. A clip that the previous currentPlayer is still sounding is stopped and released
     * first. The new player replaces currentPlayer and releases itself when the clip ends.
     * MediaPlayer.create returns null when the clip cannot be prepared; the next call on it then
     * throws, and the catch prints the trace so the thread ends without crashing.
     */
    public static void playClaimFail(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.claimfail);
                    // Releasing in the completion callback frees the player once the clip ends.
                    // currentPlayer still refers to that released object until another sound
                    // method replaces it.
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Draws a 50 by 30 part label from the Config50 layout. Each displayed entry places one field
     * at the entry's own X and Y, without scaling. Text fields use single scale unless FontSize is
     * above 1. shopId 0 makes the QR payload use the shop id bound in preferences; any other value
     * is used directly.
     */
    public static void printPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality,
                                      String position, long partId, String partCode, int boxQuantity, String partAliasEn, int shopId, String manufacturerNumber) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(50, 30);
        BlueToothConfig blueToothConfig = loadBlueToothConfig(1);

        // year, month and day are filled only by the InStorageTime branch. dateStr starts as
        // quality, the incoming date text, and is replaced by the current time when that text is
        // empty.
        String year = "";
        String month = "";
        String day = "";
        String dateStr = quality;
        for (int i2 = 0; i2 < blueToothConfig.getConfigValue().size(); i2++) {
            BlueToothConfig.ConfigValueBean data = blueToothConfig.getConfigValue().get(i2);
            // PartAiase prints title, with null replaced by an empty string.
            if (TextUtils.equals(data.getCode(), "PartAiase")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, title != null ? title : "");
                }
            }
            // PartAiaseEn is not in either default layout, so the English alias prints only when a
            // stored layout lists this code.
            if (TextUtils.equals(data.getCode(), "PartAiaseEn")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, partAliasEn != null ? partAliasEn : "");
                }
            }

            // PartNumber prints code, with null replaced by an empty string.
            if (TextUtils.equals(data.getCode(), "PartNumber")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, code != null ? code : "");
                }
            }
            // OENumber prints partCode. The empty check covers both printing and the length read
            // below, so a null or empty code prints nothing at all. A code of 16 or more
            // characters is cut to its first 16, so a 20-character code prints characters 0 to 15.
            if (TextUtils.equals(data.getCode(), "OENumber")) {
                if (data.isIsDisplay() && !TextUtils.isEmpty(partCode)) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    if (partCode.length() < 16) {
                        builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                                , fontSize, fontSize, partCode);
                    } else {
                        builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                                , fontSize, fontSize, partCode.substring(0, 16));
                    }
                }
            }
            // Spec prints the type parameter, with null replaced by an empty string.
            if (TextUtils.equals(data.getCode(), "Spec")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, type != null ? type : "");
                }
            }
            // Brand prints brandName, with null replaced by an empty string.
            if (TextUtils.equals(data.getCode(), "Brand")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, brandName != null ? brandName : "");
                }
            }

            // InStorageTime prints the date as six digits: month, day, then two-digit year. With
            // no date supplied, the current time is formatted as yyyy-MM-dd HH-mm-ss, and the same
            // offsets are read from that text. Offsets 2 to 4, 5 to 7 and 8 to 10 assume text that
            // begins in yyyy-MM-dd form; anything shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            if (TextUtils.equals(data.getCode(), "InStorageTime")) {
                if (data.isIsDisplay()) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    if (TextUtils.isEmpty(dateStr)) {
                        Date currentTime = new Date(System.currentTimeMillis());
                        dateStr = df.format(currentTime);
                        year = dateStr.substring(2, 4);
                        month = dateStr.substring(5, 7);
                        day = dateStr.substring(8, 10);
                    } else {
                        // The literal 日期, the caption word for date, leaves all three parts empty,
                        // so an empty string is printed at the entry's position.
                        if (dateStr != null && !dateStr.equals("日期")) {
                            year = dateStr.substring(2, 4);
                            month = dateStr.substring(5, 7);
                            day = dateStr.substring(8, 10);
                        }
                    }

                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    // Joining month + day + year turns text starting yyyy-MM-dd into MMddyy.
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, month + day + year);
                }
            }

            // Position is passed to addText as given, with no null substitution.
            if (TextUtils.equals(data.getCode(), "Position")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, position);
                }
            }

            // ManufacturerNumber is in neither default layout, so it prints only through a stored
            // layout. The overloads without this parameter pass an empty string.
            if (TextUtils.equals(data.getCode(), "ManufacturerNumber")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, manufacturerNumber);
                }
            }

            // boxQuantity is an int, so the caption is always followed by a number, 0 included.
            if (TextUtils.equals(data.getCode(), "BoxQuantity")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "包装数：" + boxQuantity);
                }
            }
            // QR cell size follows FontSize: exactly 2 gives cell size 4, 0 or 1 gives 6, and 3 or
            // more prints no QR code. The payload is the fixed label address with mch set to the
            // shop id and bp set to partId. shopId 0 uses PreferenceBindShopUtil.getShopId()
            // instead.
            if (TextUtils.equals(data.getCode(), "QRCode")) {
                if (data.isIsDisplay()) {
                    if (data.getFontSize() > 1) {
                        if (data.getFontSize() == 2) {
                            if (shopId == 0) {
                                builder.addQRCode(data.getX(), data.getY(), EEC.LEVEL_L, 4, ROTATION.ROTATION_0, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
                            } else {
                                builder.addQRCode(data.getX(), data.getY(), EEC.LEVEL_L, 4, ROTATION.ROTATION_0, "http://label.example/?mch=" + shopId + "&bp=" + String.valueOf(partId));
                            }
                        }
                    } else {
                        if (shopId == 0) {
                            builder.addQRCode(data.getX(), data.getY(), EEC.LEVEL_L, 6, ROTATION.ROTATION_0, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
                        } else {
                            builder.addQRCode(data.getX(), data.getY(), EEC.LEVEL_L, 6, ROTATION.ROTATION_0, "http://label.example/?mch=" + shopId + "&bp=" + String.valueOf(partId));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as one character falls inside the ideograph range in the pattern,
     * U+4E00 to U+9FA5. Latin letters, digits and full-width punctuation such as the Chinese comma
     * do not count. The pattern is compiled on every call, and s must be non-null because the
     * matcher reads its length.
     */
    public static boolean containsChinese(String s) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(s);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Plays claimsuccess with the same create, listen, start and catch steps as playClaimFail. It
     * does not clear the number queue, so a queued announcement keeps running and may sound at the
     * same time.
     */
    public static void playClaimSuccess(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.claimsuccess);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Speaks a claim count by queueing clips: the claimsuccess1 lead-in, the number, then
     * claimsuccess2, after which tryPlayNext starts playback. Counts up to 999 are spelled out
     * digit by digit: 305 queues voice_300, voice_0, voice_5, and 47 queues voice_40, voice_7.
     * Counts above 999 queue only saoma_suc. Clips are created in playNext from the application
     * context.
     */
    public static void playClaimCount(final Context context, final int count) {
        new Thread(new Runnable() {
            public void run() {
                // Clearing first drops clips left over from an earlier announcement, so only this
                // count is spoken once the queue restarts.
                pendingSoundIds.clear();

                try {
                    // A clip that is still sounding is released, and currentPlayer is set to null,
                    // so tryPlayNext takes its null branch and starts at once whatever the playing
                    // flag says. The surrounding try absorbs the IllegalStateException that
                    // isPlaying throws when a completion callback has already released
                    // currentPlayer.
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                try {
                    // Only cater for counts up to 999
                    if (count <= 999) {
                        pendingSoundIds.add(R.raw.claimsuccess1);
                        // Three-digit branch: x is the hundreds digit, y the tens and z the ones.
                        // For 110 they are 1, 1, 0, which queue voice_100, voice_1, voice_10.
                        if (count > 99) {
                            int x = (count / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (count / 10 % 10);
                            int z = count % 10;
                            if (y != 0) {
                                // A tens digit of 1 gets voice_1 before voice_10, so 110 to 119
                                // are read with an explicit one before the ten.
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                // When the tens digit is 0 and the ones digit is not, a zero clip
                                // bridges the gap, so 305 reads as three hundred, zero, five; 300
                                // adds nothing after the hundreds clip.
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (count > 9) {
                            int x = (count / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = count % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            // Single digit: 7 queues voice_7. A count of 0, or any negative count,
                            // gives an index of -1 or lower; the array access throws, the catch
                            // prints it, and tryPlayNext is not reached, so this call plays
                            // nothing while the lead-in id stays queued.
                            int x = (count % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                        // The closing clip follows the number only for counts up to 999; larger
                        // counts get the single fallback clip instead.
                        pendingSoundIds.add(R.raw.claimsuccess2);
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    // Starts the first queued clip unless another queued clip is already playing;
                    // the rest follow through playNext's completion callback.
                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays saoma_fail with the shared single-clip steps: create, replace currentPlayer, register
     * the releasing callback, start. Any exception, including a null player from create, is
     * printed and ends the thread.
     */
    public static void playScanFail(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Draws a 60 by 40 label at fixed coordinates, with no layout lookup. Code and name print at
     * double scale at the top, spec at single scale, position at double scale, and today's date
     * and a QR code sit in the right column. companyId 0 takes the shop id for the QR payload from
     * preferences.
     */
    public static void drawRackLabelCompact(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity, int companyId) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(60, 40);
        builder.addBox(20, 10, 462, 312, 2);
        builder.addText(30, 25, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, code);
        builder.addText(30, 95, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, aiase);
        // Spec is cut to its first 13 characters, so a 20-character spec prints characters 0 to
        // 12; a null spec prints an empty string.
        if (spec != null && spec.length() > 13) {
            builder.addText(30, 175, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, spec.substring(0, 13));
        } else if (spec != null) {
            builder.addText(30, 175, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, spec);
        } else {
            builder.addText(30, 175, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, "");
        }
        builder.addText(30, 235, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, position);
        // The date is produced from the clock at call time in yyyy-MM-dd form, using a new
        // formatter rather than the shared static ones.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        String dateStr = df.format(currentTime);
        // The date shares x 334 with the QR code's origin at y 160 and is drawn lower, at y 280.
        builder.addText(334, 280, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, dateStr);
        // companyId 0 selects the preference shop id; any other value goes straight into the mch
        // parameter.
        if (companyId == 0) {
            builder.addQRCode(334, 160, EEC.LEVEL_L, 4, ROTATION.ROTATION_0, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
        } else {
            builder.addQRCode(334, 160, EEC.LEVEL_L, 4, ROTATION.ROTATION_0, "http://label.example/?mch=" + companyId + "&bp=" + String.valueOf(partId));
        }
    }

    /**
     * Plays saoma_fail, the same clip and the same steps as playScanFail.
     */
    public static void playScanFailSecond(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Draws a 40 by 60 label with every element rotated 90 degrees. Columns step leftwards from x
     * 300 down to 36, so the text runs along the label's long side. The OE number is cut to 27
     * characters, and position prints at double scale. The QR payload takes its shop id from
     * PreferenceBindShopUtil.
     */
    public static void drawShelfLabel(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity, int shopId) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(40, 60);
        builder.addBox(10, 10, 312, 472, 2);
        builder.addText(300, 20, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90, FONTMUL.MUL_2, FONTMUL.MUL_2, code);
        builder.addText(230, 20, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90, FONTMUL.MUL_2, FONTMUL.MUL_2, aiase);
        // Above 27 characters only the first 27 are printed; shorter values print unchanged.
        if (oeNumber != null && oeNumber.length() > 27) {
            builder.addText(150, 20, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90, FONTMUL.MUL_1, FONTMUL.MUL_1, oeNumber.substring(0, 27));
        } else {
            builder.addText(150, 20, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90, FONTMUL.MUL_1, FONTMUL.MUL_1, oeNumber);
        }
        builder.addText(90, 20, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90, FONTMUL.MUL_2, FONTMUL.MUL_2, position);
        String dateStr;
        // Date source: an empty or null date uses today, the literal 日期 prints nothing, and
        // anything else keeps its text up to the first space.
        if (TextUtils.isEmpty(date)) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date currentTime = new Date(System.currentTimeMillis());
            dateStr = df.format(currentTime);
        } else {
            if (date != null && !date.equals("日期")) {
                // Splitting on a space keeps only the text before the first space, so a timestamp
                // loses its time of day; a value without spaces prints whole.
                dateStr = date.split(" ")[0];
            } else {
                dateStr = "";
            }
        }
        builder.addText(36, 344, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90, FONTMUL.MUL_1, FONTMUL.MUL_1, dateStr);
        // This QR code uses cell size 4 and the same 90-degree rotation as the text, so it lines
        // up with the rotated columns.
        builder.addQRCode(160, 344, EEC.LEVEL_L, 4, ROTATION.ROTATION_90, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
    }

    /**
     * Plays voice_check_fail with the shared single-clip steps; it replaces currentPlayer but
     * leaves the number queue untouched.
     */
    public static void playVoiceCheckFail(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_check_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays saoma_fail, the same as playScanFail.
     */
    public static void playScanFailThird(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_repeat with the shared single-clip steps; a failure to create the player is
     * printed and otherwise ignored.
     */
    public static void playVoiceRepeat(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_repeat);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打印配件详细信息
     */
    public static void drawPartInfoLabel(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn, int companyId) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(60, 40);
        // TextUtils.isEmpty covers both null and the empty string, so either one prints the
        // caption alone.
        builder.addText(30, 25, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, TextUtils.isEmpty(code) ? "编码:" : "编码:" + code);
        builder.addText(30, 70, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, TextUtils.isEmpty(aiase) ? "名称:" : "名称:" + aiase);

        String specStr = "车型:";
        // Spec, brand and position are each cut to 13 characters after their caption, and null or
        // empty values print the caption alone. A 15-character brand prints its first 13.
        if (spec != null && spec.length() > 13) {
            specStr = "车型:" + spec.substring(0, 13);
        } else if (!TextUtils.isEmpty(spec)) {
            specStr = "车型:" + spec;
        }
        builder.addText(30, 115, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, specStr);

        String brandStr = "品牌:";
        if (brand != null && brand.length() > 13) {
            brandStr = "品牌:" + brand.substring(0, 13);
        } else if (!TextUtils.isEmpty(brand)) {
            brandStr = "品牌:" + brand;
        }
        builder.addText(30, 160, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, brandStr);

        String ph_number_aStr = "仓位:";
        if (position != null && position.length() > 13) {
            ph_number_aStr = "仓位:" + position.substring(0, 13);
        } else if (!TextUtils.isEmpty(position)) {
            ph_number_aStr = "仓位:" + position;
        }
        builder.addText(30, 205, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, ph_number_aStr);

        // The alias line has no caption; phStr starts empty, so a null or empty alias prints an
        // empty string.
        String phStr = "";
        if (partAliasEn != null && partAliasEn.length() > 13) {
            phStr = phStr + partAliasEn.substring(0, 13);
        } else if (!TextUtils.isEmpty(partAliasEn)) {
            phStr = phStr + partAliasEn;
        }

        builder.addText(30, 250, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, phStr);
        // companyId 0 takes the shop id from preferences; any other value is placed in the payload
        // directly.
        if (companyId == 0) {
            builder.addQRCode(334, 160, EEC.LEVEL_L, 4, ROTATION.ROTATION_0, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
        } else {
            builder.addQRCode(334, 160, EEC.LEVEL_L, 4, ROTATION.ROTATION_0, "http://label.example/?mch=" + companyId + "&bp=" + String.valueOf(partId));
        }
    }

    /**
     * Plays voice_input_order with the shared single-clip steps on its own thread.
     */
    public static void playVoiceInputOrder(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_input_order);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Announces a count with the voice_lower_shelf_suc_num lead-in and no closing clip. Before
     * queueing, it stops, resets and releases any currentPlayer that is sounding, and releases
     * every still-playing entry of activePlayers. Digits follow the same rules as playClaimCount:
     * 215 queues voice_200, voice_1, voice_10, voice_5. Counts above 999 queue saoma_suc alone.
     */
    public static void playLowerShelfSuccessNum(final int num) {
        new Thread(new Runnable() {
            public void run() {
                // Logs the requested number before anything is queued.
                Logger.info("num-----" + num);
                pendingSoundIds.clear();

                try {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                        // Stop, reset, then release returns the player to its idle state before
                        // freeing it. currentPlayer is then cleared so tryPlayNext starts the new
                        // queue at once.
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                // Each entry is checked and released inside its own try, so one failing player
                // does not stop the others from being released.
                for (int i = 0; i < activePlayers.size(); i++) {
                    try {
                        if (activePlayers.get(i) != null && activePlayers.get(i).isPlaying()) {
                            activePlayers.get(i).release();
                        }
                    } catch (Exception e) {
                        // Ignore
                    }
                }
                // The list is emptied whether or not its entries were playing; entries that were
                // not playing are dropped without a release call.
                activePlayers.clear();

                try {
                    // Only cater for counts up to 999
                    if (num <= 999) {
                        pendingSoundIds.add(R.raw.voice_lower_shelf_suc_num);
                        // Same hundreds, tens and ones expansion as the claim count; 900 queues
                        // only voice_900 after the lead-in.
                        if (num > 99) {
                            int x = (num / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (num / 10 % 10);
                            int z = num % 10;
                            if (y != 0) {
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (num > 9) {
                            int x = (num / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = num % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            // A num of 0 indexes unitVoiceIds[-1]. The exception is printed, and
                            // this call plays nothing.
                            int x = (num % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Announces a count with the scan_suc_package_num lead-in and no closing clip. Unlike the
     * lower-shelf variant it does not touch activePlayers. For example, 58 queues the lead-in,
     * voice_50, voice_8.
     */
    public static void playScanPackageNum(final int num) {
        new Thread(new Runnable() {
            public void run() {
                Logger.info("num-----" + num);
                pendingSoundIds.clear();
                try {
                    // Same stop, reset and release as the lower-shelf announcement; the try
                    // absorbs errors from a player that has already been released.
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                try {
                    // Only cater for counts up to 999
                    if (num <= 999) {
                        pendingSoundIds.add(R.raw.scan_suc_package_num);
                        // For 101 the digits are 1, 0, 1, giving voice_100, voice_0, voice_1.
                        if (num > 99) {
                            int x = (num / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (num / 10 % 10);
                            int z = num % 10;
                            if (y != 0) {
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (num > 9) {
                            int x = (num / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = num % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            // A num of 0 or below fails at the array index, and the catch below
                            // prints it.
                            int x = (num % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_package_box_fail with the shared single-clip steps.
     */
    public static void playPackageBoxFail(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_package_box_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Draws a 70 by 30 part label from the Config70 layout, placing each displayed entry at its
     * own unscaled X and Y. Besides the upright fields, it handles codes ending in 1, which are
     * drawn at 90 degrees; in the default layout these sit at X 478 to 557 with Y 16, forming
     * columns along the right edge. The QR code always uses cell size 6, and shopId 0 means the
     * preference shop id.
     */
    public static void drawPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn, int shopId, String manufacturerNumber) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(70, 30);
        // Index 0 selects Config70, stored or default; printPartLabel uses index 1 for the 50-wide
        // Config50 layout.
        BlueToothConfig blueToothConfig = loadBlueToothConfig(0);

        String year = "";
        String month = "";
        String day = "";
        String dateStr = quality;
        for (int i2 = 0; i2 < blueToothConfig.getConfigValue().size(); i2++) {
            BlueToothConfig.ConfigValueBean data = blueToothConfig.getConfigValue().get(i2);
            // Here title, partAliasEn, code, brandName, position and manufacturerNumber are passed
            // to addText without substitution. Only type is replaced by an empty string when null.
            if (TextUtils.equals(data.getCode(), "PartAiase")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, title);
                }
            }
            if (TextUtils.equals(data.getCode(), "PartAiaseEn")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, partAliasEn);
                }
            }
            if (TextUtils.equals(data.getCode(), "PartNumber")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, code);
                }
            }
            // Same OE rule as printPartLabel: nothing prints for null or empty text, and 16 or
            // more characters are cut to 16.
            if (TextUtils.equals(data.getCode(), "OENumber")) {
                if (data.isIsDisplay() && !TextUtils.isEmpty(oeNumber)) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    if (oeNumber.length() < 16) {
                        builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                                , fontSize, fontSize, oeNumber);
                    } else {
                        builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                                , fontSize, fontSize, oeNumber.substring(0, 16));
                    }
                }
            }
            if (TextUtils.equals(data.getCode(), "Spec")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, type != null ? type : "");
                }
            }
            if (TextUtils.equals(data.getCode(), "Brand")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, brandName);
                }
            }

            // Same MMddyy derivation as printPartLabel, including the current-time fallback and
            // the 日期 placeholder.
            if (TextUtils.equals(data.getCode(), "InStorageTime")) {
                if (data.isIsDisplay()) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    if (TextUtils.isEmpty(dateStr)) {
                        Date currentTime = new Date(System.currentTimeMillis());
                        dateStr = df.format(currentTime);
                        year = dateStr.substring(2, 4);
                        month = dateStr.substring(5, 7);
                        day = dateStr.substring(8, 10);
                    } else {
                        if (dateStr != null && !dateStr.equals("日期")) {
                            year = dateStr.substring(2, 4);
                            month = dateStr.substring(5, 7);
                            day = dateStr.substring(8, 10);
                        }
                    }

                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, month + day + year);
                }
            }

            if (TextUtils.equals(data.getCode(), "Position")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, position);
                }
            }

            // The box quantity prints after its caption as a plain integer.
            if (TextUtils.equals(data.getCode(), "BoxQuantity")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, "包装数：" + boxQuantity);
                }
            }
            // This QR branch ignores FontSize and always prints at cell size 6.
            if (TextUtils.equals(data.getCode(), "QRCode")) {
                if (data.isIsDisplay()) {
                    if (shopId == 0) {
                        builder.addQRCode(data.getX(), data.getY(), EEC.LEVEL_L, 6, ROTATION.ROTATION_0, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
                    } else {
                        builder.addQRCode(data.getX(), data.getY(), EEC.LEVEL_L, 6, ROTATION.ROTATION_0, "http://label.example/?mch=" + shopId + "&bp=" + String.valueOf(partId));
                    }
                }
            }

            if (TextUtils.equals(data.getCode(), "ManufacturerNumber")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0
                            , fontSize, fontSize, manufacturerNumber);
                }
            }
            // Rotated copies: each code with a trailing 1 reprints the value of its upright
            // counterpart at ROTATION_90, using its own position and scale from the layout.
            if (TextUtils.equals(data.getCode(), "PartAiase1")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90
                            , fontSize, fontSize, title);
                }
            }
            if (TextUtils.equals(data.getCode(), "PartAiaseEn1")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90
                            , fontSize, fontSize, partAliasEn);
                }
            }
            // PartNumber1 is the rotated counterpart of PartNumber and prints code.
            if (TextUtils.equals(data.getCode(), "PartNumber1")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90
                            , fontSize, fontSize, code);
                }
            }
            if (TextUtils.equals(data.getCode(), "Spec1")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90
                            , fontSize, fontSize, type != null ? type : "");
                }
            }
            if (TextUtils.equals(data.getCode(), "Brand1")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90
                            , fontSize, fontSize, brandName);
                }
            }
            // Position1 prints the position value rotated; in the default Config70 layout it is
            // the leftmost rotated column, at X 478.
            if (TextUtils.equals(data.getCode(), "Position1")) {
                if (data.isIsDisplay()) {
                    FONTMUL fontSize = FONTMUL.MUL_1;
                    if (data.getFontSize() > 1) {
                        fontSize = FONTMUL.MUL_2;
                    }
                    builder.addText(data.getX(), data.getY(), FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90
                            , fontSize, fontSize, position);
                }
            }
        }
    }

    /**
     * Plays voice_package_part_over with the shared single-clip steps.
     */
    public static void playPackagePartOver(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_package_part_over);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_package_box_suc with the shared single-clip steps.
     */
    public static void playPackageBoxSuccess(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_package_box_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_package_fail with the shared single-clip steps.
     */
    public static void playPackageFail(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_package_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Fixed 90 by 35 label. Position prints large at the top left with code and name below it, the
     * QR code and date sit on the right, and a middle column at x 370 holds short alias text at y
     * 68 above a bitmap at y 200. The QR payload takes its shop id from preferences.
     */
    public static void drawPackageLogoLabel(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn, int shopId) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(90, 35);
        builder.addText(80, 36, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, position);
        builder.addText(80, 112, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, code);
        builder.addText(80, 168, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, aiase);

        String dateStr;
        // Same date rule as drawShelfLabel: empty uses today, the literal 日期 prints nothing, and
        // anything else keeps its text up to the first space.
        if (TextUtils.isEmpty(date)) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date currentTime = new Date(System.currentTimeMillis());
            dateStr = df.format(currentTime);
        } else {
            if (date != null && !date.equals("日期")) {
                dateStr = date.split(" ")[0];
            } else {
                dateStr = "";
            }
        }

        builder.addText(560, 230, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_1, FONTMUL.MUL_1, dateStr);
        builder.addQRCode(540, 68, EEC.LEVEL_L, 5, ROTATION.ROTATION_0, "http://label.example/?mch=" + PreferenceBindShopUtil.getShopId() + "&bp=" + String.valueOf(partId));
        // The bitmap is decoded from the application's resources on every call. BitmapFactory
        // returns null when decoding fails, and that result is passed on to addBitmap as it is.
        Bitmap bitmap = BitmapFactory.decodeResource(PalmErpApplication.getInstance().getResources(), R.mipmap.ru);
        builder.addBitmap(370, 200, BITMAP_MODE.OVERWRITE, 120, bitmap);
        // partAliasEn is read for its length, so it must be non-null; longer values are shortened
        // before being printed at double scale.
        builder.addText(370, 68, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, partAliasEn.length() > 4 ? partAliasEn.substring(0, 4) : partAliasEn);
    }

    /**
     * Announces a count with the voice_transfer_suc_num lead-in and no closing clip. It clears the
     * queue and stops the current player like playScanPackageNum, but writes no log line.
     */
    public static void playTransferSuccessNum(final int num) {
        new Thread(new Runnable() {
            public void run() {
                pendingSoundIds.clear();
                try {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                try {
                    // Only cater for counts up to 999
                    if (num <= 999) {
                        // For 250 the queue becomes the lead-in, voice_200, voice_50; the zero
                        // ones digit adds nothing.
                        pendingSoundIds.add(R.raw.voice_transfer_suc_num);
                        if (num > 99) {
                            int x = (num / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (num / 10 % 10);
                            int z = num % 10;
                            if (y != 0) {
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (num > 9) {
                            int x = (num / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = num % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            // Zero and negative values fail here at the array index and are only
                            // printed.
                            int x = (num % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Prints a 50 by 30 box label. The QR payload starts with SCD2 and carries the box code as pi
     * and the box name as bn, and the box name with a box-number suffix is printed below the code.
     * Values are joined as they are, with no escaping.
     */
    public static void printBoxCode(LabelCommand builder, String boxCode, String boxName) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(50, 30);
        builder.addQRCode(120, 20, EEC.LEVEL_L, 6, ROTATION.ROTATION_0, "SCD2&pi=" + boxCode + "&bn=" + boxName);
        builder.addText(130, 190, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, boxName + " 号箱");
    }

    /**
     * Plays saoma_suc with the shared single-clip steps.
     */
    public static void playSaomaSuccess(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same content as printBoxCode on a 70 by 30 page, shifted right by 100: the QR code is at 220
     * instead of 120 and the text at 230 instead of 130.
     */
    public static void printBoxCodeCompact(LabelCommand builder, String boxCode, String boxName) {
        builder.addDensity(DENSITY.DNESITY7);
        builder.addSize(70, 30);
        builder.addQRCode(220, 20, EEC.LEVEL_L, 6, ROTATION.ROTATION_0, "SCD2&pi=" + boxCode + "&bn=" + boxName);
        builder.addText(230, 190, FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_0, FONTMUL.MUL_2, FONTMUL.MUL_2, boxName + " 号箱");
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessTwo(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns today at 00:00:00 in the default time zone as yyyy-MM-dd HH:mm:ss; only the time
     * fields are changed, so the date stays the current one.
     */
    public static String getDayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date time = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(time);
    }

    /**
     * Plays saoma_fail, the same as playScanFail.
     */
    public static void playScanFailFourth(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns today's date as yyyy-MM-dd from a new formatter; getCurrentDate returns the same
     * text.
     */
    public static String getTodayDate() {
        Date currentTime = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(currentTime);
    }

    /**
     * Plays voice_suc_spot_select_order with the shared single-clip steps.
     */
    public static void playSpotSelectOrder(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_suc_spot_select_order);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_suc_spot_select_part with the shared single-clip steps.
     */
    public static void playSpotSelectPart(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_suc_spot_select_part);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays scan_success_lower_select_part_warehouse with the shared single-clip steps.
     */
    public static void playWarehousePartSuccess(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.scan_success_lower_select_part_warehouse);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays scan_success_switch_warehouse with the shared single-clip steps.
     */
    public static void playWarehouseSwitchSuccess(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.scan_success_switch_warehouse);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_select_order_fail with the shared single-clip steps.
     */
    public static void playSelectOrderFail(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_select_order_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_select_please with the shared single-clip steps.
     */
    public static void playSelectPlease(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_select_please);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Announces a count with the voice_sopt_goods_suc lead-in and no closing clip, using the same
     * clearing and digit rules as playTransferSuccessNum. For example, 99 queues the lead-in,
     * voice_90, voice_9.
     */
    public static void playGoodsSuccessNum(final int num) {
        new Thread(new Runnable() {
            public void run() {
                pendingSoundIds.clear();
                try {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                try {
                    // Only cater for counts up to 999
                    if (num <= 999) {
                        pendingSoundIds.add(R.raw.voice_sopt_goods_suc);
                        // Three digits: 120 queues voice_100, voice_1, voice_20? No: a tens digit
                        // of 2 adds only voice_20, so 120 gives voice_100, voice_20.
                        if (num > 99) {
                            int x = (num / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (num / 10 % 10);
                            int z = num % 10;
                            if (y != 0) {
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (num > 9) {
                            int x = (num / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = num % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            // A num of 0 or below fails at the array index; the catch prints it
                            // and nothing plays.
                            int x = (num % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessThree(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessFour(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the date 180 days before now as yyyy-MM-dd. Calendar.add carries across month and
     * year boundaries, so the result is always a real calendar day.
     */
    public static String getDate180DaysAgo() {
        Calendar calendar = Calendar.getInstance();
        // 180天前
        calendar.add(Calendar.DATE, -180); // 当前日期减去180天
        Date newDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(newDate);
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessFive(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the date 30 days before now as yyyy-MM-dd; stepping by days, not by a month, keeps
     * the span exactly 30 days whatever the month lengths.
     */
    public static String getDate30DaysAgo() {
        Calendar calendar = Calendar.getInstance();
        // 30天前
        calendar.add(Calendar.DATE, -30); // 当前日期减去30天
        Date newDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(newDate);
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessSix(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the date six days back, so together with today it covers seven calendar days.
     */
    public static String getDate6DaysAgo() {
        Calendar calendar = Calendar.getInstance();
        // 6天前
        calendar.add(Calendar.DATE, -6); // 当前日期减去6天
        Date newDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(newDate);
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessSeven(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the date 90 days before now as yyyy-MM-dd.
     */
    public static String getDate90DaysAgo() {
        Calendar calendar = Calendar.getInstance();
        // 90天前
        calendar.add(Calendar.DATE, -90); // 当前日期减去90天
        Date newDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(newDate);
    }

    /**
     * Plays voice_check_suc with the shared single-clip steps.
     */
    public static void playCheckSuccess(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_check_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns yesterday as yyyy-MM-dd; on the first of a month Calendar.add rolls back to the
     * previous month's last day.
     */
    public static String getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date newDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(newDate);
    }

    /**
     * Plays scan_success_delivery with the shared single-clip steps.
     */
    public static void playScanSuccessDelivery(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.scan_success_delivery);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns today at 23:59:59; milliseconds are set to 999, but the pattern stops at seconds.
     */
    public static String getDayEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        Date time = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(time);
    }

    /**
     * Plays voice_select_please, the same as playSelectPlease.
     */
    public static void playSelectPleaseTwo(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_select_please);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Gate for the clip queue. With a current player, it starts the next clip only when the
     * playing flag is false and ids remain; with no current player, it starts whenever ids remain
     * and ignores the flag. The number methods null currentPlayer before calling it, so a fresh
     * announcement always starts. playNext's completion callback clears the flag before calling
     * back here, so the chain continues clip by clip until the queue is empty.
     */
    private static void tryPlayNext() {
        if (currentPlayer != null) {
            if (!playing && pendingSoundIds.size() > 0) {
                playNext();
            }
        } else {
            if (pendingSoundIds.size() > 0) {
                playNext();
            }
        }
    }

    /**
     * Plays voice_select_please, the same as playSelectPlease.
     */
    public static void playSelectPleaseThree(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_select_please);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays voice_suc_spot_select_order, the same as playSpotSelectOrder.
     */
    public static void playSpotSelectOrderThree(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_suc_spot_select_order);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same lookup as loadBlueToothConfig, but over the stored delivery layouts: Config100 for
     * blueSize 0 and Config80 for 1. defaultDeliveryConfig is the fallback when nothing is stored
     * or the stored list is empty. A non-empty list without the wanted name yields a new
     * BlueToothConfig.
     */
    private static BlueToothConfig loadDeliveryConfig(int blueSize) {
        String json = LoginUtil.getBlueToothConfigDelivery();
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<BlueToothConfig>>() {
            }.getType();
            List<BlueToothConfig> list = new Gson().fromJson(json, type);
            if (list.size() != 0) {
                BlueToothConfig blueToothConfig = new BlueToothConfig();
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (blueSize == 0) {
                        if (TextUtils.equals(list.get(i1).getConfigName(), "Config100")) {
                            return list.get(i1);
                        }
                    } else if (blueSize == 1 && TextUtils.equals(list.get(i1).getConfigName(), "Config80")) {
                        return list.get(i1);
                    }
                }
                return blueToothConfig;
            }
            return defaultDeliveryConfig(blueSize);
        }
        return defaultDeliveryConfig(blueSize);
    }

    /**
     * Plays saoma_fail, the same as playScanFail.
     */
    public static void playScanFailFive(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns today's date as yyyy-MM-dd; the same text as getTodayDate.
     */
    public static String getCurrentDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(new Date());
    }

    /**
     * Plays voice_suc_spot_select_order, the same as playSpotSelectOrder.
     */
    public static void playSpotSelectOrderTwo(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_suc_spot_select_order);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns a map with startTime and stopTime, the Monday and Sunday around today as yyyy-MM-dd,
     * found by shifting the current instant by whole days. The calendar is used only to read the
     * weekday, after its zone is set to GMT+8.
     */
    public static Map<String, String> getWeekRangeParams() {
        Map<String, String> params = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); // 设置时区

        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, with MONDAY = 2, so (dayOfWeek + 5) % 7
        // counts the days since Monday and gives 6 on a Sunday. On a Wednesday it is 2, so the
        // start is 2 days back, the Monday, and the end is 6 - 2 = 4 days ahead, the Sunday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Offsets are added to the raw millisecond clock, so both ends keep the current time of
        // day; only their date part is formatted.
        long timeInMillis = System.currentTimeMillis();

        // 获取周一的日期
        long startOfWeek = timeInMillis - ((dayOfWeek + 5) % 7) * 24L * 60L * 60L * 1000L; // 减去今天与周一之间的天数
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startTimeStr = sdf.format(new Date(startOfWeek)); // 格式化为 yyyy-MM-dd 格式

        // 获取周日的日期
        long endOfWeek = timeInMillis + (6 - (dayOfWeek + 5) % 7) * 24L * 60L * 60L * 1000L; // 加上今天与周日之间的天数
        String stopTimeStr = sdf.format(new Date(endOfWeek)); // 格式化为 yyyy-MM-dd 格式

        // The keys startTime and stopTime are returned as-is in a new HashMap on every call.
        params.put("startTime", startTimeStr);
        params.put("stopTime", stopTimeStr);

        return params;
    }

    /**
     * Plays voice_suc_spot_select_part, the same as playSpotSelectPart.
     */
    public static void playSpotSelectPartTwo(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.voice_suc_spot_select_part);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Built-in part-label layouts used when none is stored. Config50 has nine fields; Config70 has
     * the same nine, upright, plus five rotated copies. The literal is parsed on every call, and
     * the entry matching blueSize is returned: Config70 for 0, Config50 for 1. Any other blueSize
     * returns a new BlueToothConfig.
     */
    private static BlueToothConfig defaultBlueToothConfig(int blueSize) {
        // Neither default layout has PartAiaseEn, ManufacturerNumber or a rotated OE entry, so
        // those fields print only when a stored layout lists them. No entry sets FontSize.
        String jsonDefault = "[{\\\"ConfigName\\\":\\\"Config50\\\",\\\"ConfigValue\\\":[{\\\"Name\\\":\\\"配件名称\\\",\\\"Code\\\":\\\"PartAiase\\\",\\\"X\\\":20,\\\"Y\\\":20,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"配件编码\\\",\\\"Code\\\":\\\"PartNumber\\\",\\\"X\\\":20,\\\"Y\\\":47,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"OE码\\\",\\\"Code\\\":\\\"OENumber\\\",\\\"X\\\":20,\\\"Y\\\":72,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"适用车型\\\",\\\"Code\\\":\\\"Spec\\\",\\\"X\\\":20,\\\"Y\\\":99,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"品牌\\\",\\\"Code\\\":\\\"Brand\\\",\\\"X\\\":20,\\\"Y\\\":126,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"入库时间\\\",\\\"Code\\\":\\\"InStorageTime\\\",\\\"X\\\":20,\\\"Y\\\":153,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"仓库仓位\\\",\\\"Code\\\":\\\"Position\\\",\\\"X\\\":20,\\\"Y\\\":180,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"包装数\\\",\\\"Code\\\":\\\"BoxQuantity\\\",\\\"X\\\":20,\\\"Y\\\":207,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"二维码\\\",\\\"Code\\\":\\\"QRCode\\\",\\\"X\\\":220,\\\"Y\\\":50,\\\"IsDisplay\\\":true}]},{\\\"ConfigName\\\":\\\"Config70\\\",\\\"ConfigValue\\\":[{\\\"Name\\\":\\\"配件名称\\\",\\\"Code\\\":\\\"PartAiase\\\",\\\"X\\\":32,\\\"Y\\\":20,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"配件编码\\\",\\\"Code\\\":\\\"PartNumber\\\",\\\"X\\\":32,\\\"Y\\\":47,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"OE码\\\",\\\"Code\\\":\\\"OENumber\\\",\\\"X\\\":32,\\\"Y\\\":74,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"适用车型\\\",\\\"Code\\\":\\\"Spec\\\",\\\"X\\\":32,\\\"Y\\\":103,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"品牌\\\",\\\"Code\\\":\\\"Brand\\\",\\\"X\\\":32,\\\"Y\\\":130,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"入库时间\\\",\\\"Code\\\":\\\"InStorageTime\\\",\\\"X\\\":32,\\\"Y\\\":157,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"仓库仓位\\\",\\\"Code\\\":\\\"Position\\\",\\\"X\\\":32,\\\"Y\\\":184,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"包装数\\\",\\\"Code\\\":\\\"BoxQuantity\\\",\\\"X\\\":32,\\\"Y\\\":211,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"二维码\\\",\\\"Code\\\":\\\"QRCode\\\",\\\"X\\\":260,\\\"Y\\\":45,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"配件名称1\\\",\\\"Code\\\":\\\"PartAiase1\\\",\\\"X\\\":535,\\\"Y\\\":16,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"配件编码1\\\",\\\"Code\\\":\\\"PartNumber1\\\",\\\"X\\\":557,\\\"Y\\\":16,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"适用车型1\\\",\\\"Code\\\":\\\"Spec1\\\",\\\"X\\\":516,\\\"Y\\\":16,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"品牌1\\\",\\\"Code\\\":\\\"Brand1\\\",\\\"X\\\":496,\\\"Y\\\":16,\\\"IsDisplay\\\":true},{\\\"Name\\\":\\\"仓库仓位1\\\",\\\"Code\\\":\\\"Position1\\\",\\\"X\\\":478,\\\"Y\\\":16,\\\"IsDisplay\\\":true}]}]";
        // The escaped literal is not valid JSON until the backslashes are removed
        jsonDefault = jsonDefault.replace("\\", "");
        // Because every backslash is stripped, a default value can never contain a literal
        // backslash or an escaped quote.
        Type type = new TypeToken<List<BlueToothConfig>>() {
        }.getType();
        List<BlueToothConfig> list = new Gson().fromJson(jsonDefault, type);
        BlueToothConfig blueToothConfig = new BlueToothConfig();

        // The loop breaks on the first match, and the result stays a new BlueToothConfig if no
        // entry matches.
        for (int i1 = 0; i1 < list.size(); i1++) {
            if (blueSize == 0) {
                if (TextUtils.equals(list.get(i1).getConfigName(), "Config70")) {
                    blueToothConfig = list.get(i1);
                    break;
                }
            } else if (blueSize == 1) {
                if (TextUtils.equals(list.get(i1).getConfigName(), "Config50")) {
                    blueToothConfig = list.get(i1);
                    break;
                }
            }
        }

        return blueToothConfig;
    }

    /**
     * Plays scan_success_station with the shared single-clip steps.
     */
    public static void playScanSuccessStation(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.scan_success_station);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Parses the built-in delivery layouts, Config80 and Config100, on every call, and logs the
     * raw text. The ShopName and BusinessRange entries carry only a Y, because the sheet drawers
     * centre those two fields horizontally. Only Config100 has a QRCode entry, matching the fact
     * that only the large sheet draws one.
     */
    private static List<BlueToothConfig> loadDefaultDeliveryBlueToothConfig() {
        String jsonDefault = "[{\"ConfigName\":\"Config80\",\"ConfigValue\":[{\"Name\":\"店铺名称\",\"Code\":\"ShopName\",\"Y\":38,\"IsDisplay\":true},{\"Name\":\"经营范围\",\"Code\":\"BusinessRange\",\"Y\":100,\"IsDisplay\":true},{\"Name\":\"客户\",\"Code\":\"CustomerName\",\"X\":213,\"Y\":175,\"IsDisplay\":true},{\"Name\":\"客户电话\",\"Code\":\"CustomerPhone\",\"X\":213,\"Y\":235,\"IsDisplay\":true},{\"Name\":\"收货地\",\"Code\":\"Address\",\"X\":213,\"Y\":275,\"IsDisplay\":true},{\"Name\":\"件数\",\"Code\":\"ItemNum\",\"X\":213,\"Y\":315,\"IsDisplay\":true},{\"Name\":\"代收\",\"Code\":\"CollectionFee\",\"X\":463,\"Y\":315,\"IsDisplay\":true},{\"Name\":\"运费支付\",\"Code\":\"LogiscFeePayType\",\"X\":508,\"Y\":465,\"IsDisplay\":true},{\"Name\":\"发货地\",\"Code\":\"SendAddress\",\"X\":213,\"Y\":425,\"IsDisplay\":true},{\"Name\":\"物流电话\",\"Code\":\"LogisticPhone\",\"X\":213,\"Y\":465,\"IsDisplay\":true},{\"Name\":\"物流\",\"Code\":\"LogisticsName\",\"X\":213,\"Y\":510,\"IsDisplay\":true},{\"Name\":\"电话\",\"Code\":\"SendPhone\",\"X\":75,\"Y\":665,\"IsDisplay\":true},{\"Name\":\"日期\",\"Code\":\"SendDate\",\"X\":500,\"Y\":665,\"IsDisplay\":true},{\"Name\":\"备注\",\"Code\":\"SendRemark\",\"X\":75,\"Y\":705,\"IsDisplay\":true}]},{\"ConfigName\":\"Config100\",\"ConfigValue\":[{\"Name\":\"店铺名称\",\"Code\":\"ShopName\",\"Y\":38,\"IsDisplay\":true},{\"Name\":\"经营范围\",\"Code\":\"BusinessRange\",\"Y\":100,\"IsDisplay\":true},{\"Name\":\"客户\",\"Code\":\"CustomerName\",\"X\":188,\"Y\":200,\"IsDisplay\":true},{\"Name\":\"客户电话\",\"Code\":\"CustomerPhone\",\"X\":188,\"Y\":260,\"IsDisplay\":true},{\"Name\":\"收货地\",\"Code\":\"Address\",\"X\":188,\"Y\":300,\"IsDisplay\":true},{\"Name\":\"件数\",\"Code\":\"ItemNum\",\"X\":188,\"Y\":340,\"IsDisplay\":true},{\"Name\":\"代收\",\"Code\":\"CollectionFee\",\"X\":438,\"Y\":340,\"IsDisplay\":true},{\"Name\":\"运费支付\",\"Code\":\"LogiscFeePayType\",\"X\":188,\"Y\":525,\"IsDisplay\":true},{\"Name\":\"发货地\",\"Code\":\"SendAddress\",\"X\":188,\"Y\":565,\"IsDisplay\":true},{\"Name\":\"物流电话\",\"Code\":\"LogisticPhone\",\"X\":188,\"Y\":605,\"IsDisplay\":true},{\"Name\":\"物流\",\"Code\":\"LogisticsName\",\"X\":188,\"Y\":645,\"IsDisplay\":true},{\"Name\":\"二维码\",\"Code\":\"QRCode\",\"X\":675,\"Y\":544,\"IsDisplay\":true},{\"Name\":\"电话\",\"Code\":\"SendPhone\",\"X\":75,\"Y\":890,\"IsDisplay\":true},{\"Name\":\"日期\",\"Code\":\"SendDate\",\"X\":500,\"Y\":890,\"IsDisplay\":true},{\"Name\":\"备注\",\"Code\":\"SendRemark\",\"X\":75,\"Y\":918,\"IsDisplay\":true}]}]";
        Logger.info(jsonDefault);
        Type type = new TypeToken<List<BlueToothConfig>>() {
        }.getType();
        List<BlueToothConfig> list = new Gson().fromJson(jsonDefault, type);

        return list;
    }

    /**
     * Picks Config100 for blueSize 0 or Config80 for 1 from the built-in list. A null list, or any
     * other blueSize, yields a new BlueToothConfig.
     */
    public static BlueToothConfig defaultDeliveryConfig(int blueSize) {
        List<BlueToothConfig> list = loadDefaultDeliveryBlueToothConfig();
        BlueToothConfig blueToothConfig = new BlueToothConfig();
        if (list != null) {
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (blueSize == 0) {
                    if (TextUtils.equals(list.get(i1).getConfigName(), "Config100")) {
                        blueToothConfig = list.get(i1);
                        break;
                    }
                } else if (blueSize == 1) {
                    if (TextUtils.equals(list.get(i1).getConfigName(), "Config80")) {
                        blueToothConfig = list.get(i1);
                        break;
                    }
                }
            }
        }

        return blueToothConfig;
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessEight(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the same calendar date one year back as yyyy-MM-dd, using the shared dateOnlyFormat.
     * On a leap day, Calendar.add clamps the result to the 28th.
     */
    public static String getDateOneYearAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return dateOnlyFormat.format(calendar.getTime());
    }

    /**
     * Plays saoma_fail, the same as playScanFail.
     */
    public static void playScanFailSix(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the date two years back with a fixed start-of-day suffix; the calendar keeps the
     * current time, but only the date is formatted.
     */
    public static String getDateTwoYearsAgoStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -2);
        return dateOnlyFormat.format(calendar.getTime()) + " 00:00:00";
    }

    /**
     * Plays saoma_fail, the same as playScanFail.
     */
    public static void playScanFailSeven(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_fail);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the last day of the previous month with a fixed end-of-day suffix. In March, the
     * rollback lands on the last day of February, the 28th or 29th depending on the year.
     */
    public static String getLastMonthEndTime() {
        Calendar calendar = Calendar.getInstance();
        // Day 0 rolls back to the last day of the previous month
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        return dateOnlyFormat.format(calendar.getTime()) + " 23:59:59";
    }

    /**
     * Plays saoma_suc, the same as playSaomaSuccess.
     */
    public static void playSaomaSuccessNine(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    stopCurrentClip();
                    currentPlayer = MediaPlayer.create(context, R.raw.saoma_suc);
                    currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                        }
                    });
                    currentPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the first day of the previous month with a start-of-day suffix. The month is stepped
     * back before the day is set to 1; Calendar.add clamps an out-of-range day, such as the 31st
     * moved into a 30-day month, and setting day 1 afterwards makes that clamp irrelevant.
     */
    public static String getLastMonthStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return dateOnlyFormat.format(calendar.getTime()) + " 00:00:00";
    }

    /**
     * Same lead-in, clearing and digit rules as playTransferSuccessNum, with the number logged
     * before the queue is cleared.
     */
    public static void playTransferSuccessNumTwo(final int num) {
        new Thread(new Runnable() {
            public void run() {
                Logger.info("num-----" + num);
                pendingSoundIds.clear();
                try {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                try {
                    // Only cater for counts up to 999
                    if (num <= 999) {
                        pendingSoundIds.add(R.raw.voice_transfer_suc_num);
                        if (num > 99) {
                            int x = (num / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (num / 10 % 10);
                            int z = num % 10;
                            if (y != 0) {
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (num > 9) {
                            int x = (num / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = num % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            int x = (num % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the Monday of the previous Monday-to-Sunday week at 00:00:00. Stepping back seven
     * days first lands in last week. Setting DAY_OF_WEEK to MONDAY, with Monday as the first day,
     * then moves to that week's start, so on a Wednesday the result is the Monday nine days
     * earlier.
     */
    public static String getLastWeekStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.add(Calendar.DATE, -7);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return dateOnlyFormat.format(calendar.getTime()) + " 00:00:00";
    }

    /**
     * Announces a count with the scan_suc_onshelf_num lead-in and no closing clip, logging the
     * number first. Clearing and digit rules match playScanPackageNum, so 14 queues the lead-in,
     * voice_10, voice_4.
     */
    public static void playOnShelfSuccessNum(final int num) {
        new Thread(new Runnable() {
            public void run() {
                Logger.info("num-----" + num);
                pendingSoundIds.clear();
                try {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                try {
                    // Only cater for counts up to 999
                    if (num <= 999) {
                        pendingSoundIds.add(R.raw.scan_suc_onshelf_num);
                        if (num > 99) {
                            int x = (num / 100 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(hundredVoiceIds[x - 1]);
                            }
                            int y = (num / 10 % 10);
                            int z = num % 10;
                            if (y != 0) {
                                if (y == 1) {
                                    // 一百一
                                    // 一百二...
                                    pendingSoundIds.add(R.raw.voice_1);
                                }
                                pendingSoundIds.add(tensVoiceIds[y - 1]);
                            } else {
                                if (z != 0) {
                                    // 零
                                    pendingSoundIds.add(R.raw.voice_0);
                                }
                            }
                            if (z != 0) {
                                pendingSoundIds.add(unitVoiceIds[z - 1]);
                            }
                        } else if (num > 9) {
                            int x = (num / 10 % 10);
                            if (x != 0) {
                                pendingSoundIds.add(tensVoiceIds[x - 1]);
                            }
                            int y = num % 10;
                            if (y != 0) {
                                pendingSoundIds.add(unitVoiceIds[y - 1]);
                            }
                        } else {
                            int x = (num % 10);
                            pendingSoundIds.add(unitVoiceIds[x - 1]);
                        }
                    } else {
                        pendingSoundIds.add(R.raw.saoma_suc);
                    }

                    tryPlayNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the Sunday that closes the previous Monday-based week, with an end-of-day suffix.
     * setFirstDayOfWeek(MONDAY) makes SUNDAY resolve to the last day of that week, six days after
     * its Monday; with a Sunday-first week it would resolve to the day before that Monday. The
     * time fields are zeroed, but the suffix supplies the printed time.
     */
    public static String getLastWeekEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.add(Calendar.DATE, -7);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return dateOnlyFormat.format(calendar.getTime()) + " 23:59:59";
    }

    /**
     * Plays the head of the queue. It sets the flag, removes the first id, creates a player from
     * the application context, starts it, and registers a callback that releases the player,
     * clears the flag and calls tryPlayNext. If the queue has been emptied since tryPlayNext
     * checked it, the flag is cleared and nothing plays. If create returns null, start throws,
     * the trace is printed, and the remaining ids
     * are not played by this chain.
     */
    private static void playNext() {
        playing = true;
        // pollFirst keeps playback order the same as the order in which the number methods added
        // ids, and returns null when a newer announcement has emptied the queue.
        Integer soundId = pendingSoundIds.pollFirst();
        if (soundId == null) {
            playing = false;
            return;
        }
        Logger.info("playNext---" + soundId);
        currentPlayer = null;
        // currentPlayer is pointed at the new player, so single-clip methods and the next number
        // announcement see this clip.
        MediaPlayer player = currentPlayer = MediaPlayer.create(PalmErpApplication.getInstance(), soundId);
        try {
            player.start();
            currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                    playing = false;
                    tryPlayNext();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortest form: no English alias, shopId 0 so the QR code uses the preference shop id, and an
     * empty manufacturer number.
     */
    public static void printPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality,
                                      String position, long partId, String partCode, int boxQuantity) {
        printPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, partCode, boxQuantity, null, 0, "");
    }

    /**
     * Adds the English alias; the shop id still comes from preferences, and the manufacturer
     * number is empty.
     */
    public static void printPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality,
                                      String position, long partId, String partCode, int boxQuantity, String partAliasEn) {
        printPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, partCode, boxQuantity, partAliasEn, 0, "");
    }

    /**
     * Delegates to the application's shared wxApi instance and returns its answer unchanged.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Adds an explicit shop id for the QR payload; 0 still means the preference shop id.
     */
    public static void printPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality,
                                      String position, long partId, String partCode, int boxQuantity, String partAliasEn, int shopId) {
        printPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, partCode, boxQuantity, partAliasEn, shopId, "");
    }

    /**
     * Adds a manufacturer number, with shopId 0 so the QR code uses the preference shop id.
     */
    public static void printPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality,
                                      String position, long partId, String partCode, int boxQuantity, String partAliasEn, String manufacturerNumber) {
        printPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, partCode, boxQuantity, partAliasEn, 0, manufacturerNumber);
    }

    /**
     * Passes shopId 0 to the full drawShelfLabel form.
     */
    public static void drawShelfLabel(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity) {
        drawShelfLabel(builder, code, aiase, spec, brand, unit, date, position, partId, oeNumber, boxQuantity, 0);
    }

    /**
     * Passes companyId 0, so the QR payload uses the preference shop id.
     */
    public static void drawRackLabelCompact(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity) {
        drawRackLabelCompact(builder, code, aiase, spec, brand, unit, date, position, partId, oeNumber, boxQuantity, 0);
    }

    /**
     * Passes companyId 0, so the QR payload uses the preference shop id.
     */
    public static void drawPartInfoLabel(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn) {
        drawPartInfoLabel(builder, code, aiase, spec, brand, unit, date, position, partId, oeNumber, boxQuantity, partAliasEn, 0);
    }

    /**
     * Shortest drawPartLabel form: null alias, shopId 0 and an empty manufacturer number.
     */
    public static void drawPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality, String position, long partId, String oeNumber, int boxQuantity) {
        drawPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, oeNumber, boxQuantity, null, 0, "");
    }

    /**
     * Adds the English alias with shopId 0 and an empty manufacturer number.
     */
    public static void drawPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn) {
        drawPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, oeNumber, boxQuantity, partAliasEn, 0, "");
    }

    /**
     * Adds an explicit shop id, with an empty manufacturer number.
     */
    public static void drawPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn, int shopId) {
        drawPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, oeNumber, boxQuantity, partAliasEn, shopId, "");
    }

    /**
     * Adds a manufacturer number, with shopId 0 so the preference shop id is used.
     */
    public static void drawPartLabel(LabelCommand builder, String code, String title, String type, String brandName, String unit, String quality, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn, String manufacturerNumber) {
        drawPartLabel(builder, code, title, type, brandName, unit, quality, position, partId, oeNumber, boxQuantity, partAliasEn, 0, manufacturerNumber);
    }

    /**
     * Passes shopId 0; the full form takes the QR shop id from preferences either way.
     */
    public static void drawPackageLogoLabel(LabelCommand builder, String code, String aiase, String spec, String brand, String unit, String date, String position, long partId, String oeNumber, int boxQuantity, String partAliasEn) {
        drawPackageLogoLabel(builder, code, aiase, spec, brand, unit, date, position, partId, oeNumber, boxQuantity, partAliasEn, 0);
    }
}
