/*
 * Speaks text through the platform text-to-speech engine and turns numbers into Chinese numeral
 * words. The constructor starts the engine, and onInit sets the language once the engine reports
 * back. speak waits one second on a new thread before queueing, and QUEUE_ADD plays successive
 * calls in order instead of cutting off the one already playing.
 */
package app.permission;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

import app.network.Logger;

public class MoneyNotifier implements TextToSpeech.OnInitListener {
    private Context context;

    private TextToSpeech tts;

    public MoneyNotifier(Context context) {
        this.context = context;
        initTts();
    }

    /**
     * Takes 0, or a value from 0.001 up to 10^7, so String.valueOf yields plain digits with no
     * sign or exponent. Example: 105.0 reads 一百零五点零, because a zero before a non-zero digit reads 零.
     */
    public static String numberToChinese(double number){

        Logger.error("number--" + String.valueOf(number));
        String[] hanArr = {"一", "二", "三", "四", "五", "六","七", "八", "九"};
        String[] hanArr2 = {"零", "一", "二", "三", "四", "五","六", "七", "八", "九"};
        String[] unitArr = {"", "十", "百", "千" ,"万", "十", "百",
                           "千", "亿","十", "百", "千" ,"万亿"};

        String num = String.valueOf(number);
        String[] strings = num.split("\\.");
        String intStr = strings[0];
        char[] valArr = intStr.toCharArray();
        int len = valArr.length;
        String retval = "";

        if (TextUtils.equals(intStr,"0")) {
            retval = "零";
        } else {
            for (int i = 0; i < len; i++) {
                // Subtracting 48, the code of '0', turns each digit character into its value.
                // unitArr is indexed by the digit's place counted from the right.
                int val = valArr[i] - 48;
                if (val != 0 ) {
                    retval = retval + hanArr[val - 1] + unitArr[len - i - 1];
                } else {
                    // A zero adds 万 or 亿 when it sits on that place, and adds 零 only before a
                    // non-zero digit. So 10010.5 reads 一万零一十点五, and the integer part 100000 reads
                    // 一十万. The pos > 0 check keeps valArr[i + 1] inside the array.
                    int pos = len - i - 1;
                    if (pos == 4 || pos == 8) {
                        retval = retval + unitArr[pos];
                    }
                    if (pos > 0 && valArr[i + 1] != '0') {
                        retval = retval + "零";
                    }
                }
            }
        }
        // For the range this method takes, String.valueOf always contains a dot, so 点 is always
        // appended. Each fraction digit follows, read through hanArr2, which includes 零.
        if (String.valueOf(number).split("\\.").length == 2) {
            retval = retval + "点";
            String[] split = String.valueOf(number).split("\\.");
            String fraction = split[1];
            char[] chars = fraction.toCharArray();
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                retval+=hanArr2[chars[i]-48];

            }
        }

        Logger.info(retval);
        return retval;

    }

    private void initTts() {
        tts = new TextToSpeech(context, this);
        // 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
        tts.setPitch(1.0f);

    }


    private void speakText(String text) {
        if (tts != null) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null);
        }
    }

    public void speak(String text) {
        if (TextUtils.isEmpty(text)) return;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    speakText(text);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onInit(int status) {

        Logger.info("tts引擎初始化---" + status);
        if (status == TextToSpeech.SUCCESS) {
            // Only the Locale.CHINA result decides the fallback. Locale.CHINESE is set next
            // without a check, and Locale.US replaces both when the first call reports missing
            // data or no support.
            int result = tts.setLanguage(Locale.CHINA);

            tts.setLanguage(Locale.CHINESE);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.US);
            }
        }
    }
}
