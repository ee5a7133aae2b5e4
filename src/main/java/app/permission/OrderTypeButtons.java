/*
 * Gives order-type buttons an icon and a click listener from a list of type codes. Each known code
 * always maps to the same icon and to the listener at a fixed index. The listener list is indexed
 * by code, not by position, so its entries must follow the code order D076001, D076007, D076008,
 * D076009, D076020.
 */
package app.permission;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solsaro.palmerp.R;

import java.util.List;

public class OrderTypeButtons {

    /**
     * 按单据类型列表设置按钮图标和点击事件
     * 只有一个类型时设置到单个按钮，否则依次设置到按钮列表
     *
     * @param buttonList          按钮列表
     * @param staticButton        单个按钮
     * @param finalStatusList     单据类型列表
     * @param listeners           各类型对应的点击事件
     */
    public static void applyOrderTypeButtons(
            List<ImageView> buttonList,
            ImageView staticButton,
            List<String> finalStatusList,
            List<View.OnClickListener> listeners) {
        //打开显示不同的图标
        if (finalStatusList.size() == 1) {
            // An unrecognised code leaves the button untouched, so it keeps whatever icon and
            // listener it already had; the same holds inside the loop below.
            if (TextUtils.equals("D076001", finalStatusList.get(0))) {
                staticButton.setImageResource(R.mipmap.button_xiaoshoudan);
                staticButton.setOnClickListener(listeners.get(0));
            } else if (TextUtils.equals("D076007", finalStatusList.get(0))) {
                staticButton.setImageResource(R.mipmap.button_zhijiandan);
                staticButton.setOnClickListener(listeners.get(1));
            } else if (TextUtils.equals("D076008", finalStatusList.get(0))) {
                staticButton.setImageResource(R.mipmap.button_zhuangxiangdan);
                staticButton.setOnClickListener(listeners.get(2));
            } else if (TextUtils.equals("D076009", finalStatusList.get(0))) {
                staticButton.setImageResource(R.mipmap.button_fahuotie);
                staticButton.setOnClickListener(listeners.get(3));
            } else if (TextUtils.equals("D076020", finalStatusList.get(0))) {
                staticButton.setImageResource(R.mipmap.button_chukudan);
                staticButton.setOnClickListener(listeners.get(4));
            }
        } else {
            // Button i receives code i, so buttonList must be at least as long as finalStatusList.
            // For example, codes [D076008, D076001] give button 0 the listener at index 2 and
            // button 1 the listener at index 0.
            for (int i = 0; i < finalStatusList.size(); i++) {
                if (TextUtils.equals("D076001", finalStatusList.get(i))) {
                    buttonList.get(i).setImageResource(R.mipmap.button_xiaoshoudan);
                    buttonList.get(i).setOnClickListener(listeners.get(0));
                } else if (TextUtils.equals("D076007", finalStatusList.get(i))) {
                    buttonList.get(i).setImageResource(R.mipmap.button_zhijiandan);
                    buttonList.get(i).setOnClickListener(listeners.get(1));
                } else if (TextUtils.equals("D076008", finalStatusList.get(i))) {
                    buttonList.get(i).setImageResource(R.mipmap.button_zhuangxiangdan);
                    buttonList.get(i).setOnClickListener(listeners.get(2));
                } else if (TextUtils.equals("D076009", finalStatusList.get(i))) {
                    buttonList.get(i).setImageResource(R.mipmap.button_fahuotie);
                    buttonList.get(i).setOnClickListener(listeners.get(3));
                } else if (TextUtils.equals("D076020", finalStatusList.get(i))) {
                    buttonList.get(i).setImageResource(R.mipmap.button_chukudan);
                    buttonList.get(i).setOnClickListener(listeners.get(4));
                }
            }
            //将其余的按钮隐藏
            if (finalStatusList.size() < 5) {
                // Buttons from the code count onward are set INVISIBLE rather than GONE, so they
                // keep their layout space.
                for (int i = finalStatusList.size(); i < buttonList.size(); i++) {
                    buttonList.get(i).setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
