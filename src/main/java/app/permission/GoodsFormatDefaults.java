/*
 * Builds a fresh list of five order-search conditions, each selected, for use when no saved
 * setting exists.
 */
package app.permission;

import com.solsaro.palmerp.vo.OrderGoodsFormatSettingVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货搜索条件的默认设置, 服务端未保存设置时使用
 */
public class GoodsFormatDefaults {

    /**
     * 订货搜索页认识的全部条件, 按默认顺序, 全部选中
     */
    public static List<OrderGoodsFormatSettingVO> getDefaultGoodsFormatSettings() {
        List<OrderGoodsFormatSettingVO> list = new ArrayList<>();
        list.add(create("partname", "配件名称"));
        list.add(create("partnumber", "配件编码"));
        list.add(create("spec", "规格"));
        list.add(create("brand", "品牌"));
        list.add(create("supplier", "供应商"));
        return list;
    }

    /**
     * Sets code, display name and the selected flag; each call returns a new object, so editing
     * the returned list never changes later defaults.
     */
    private static OrderGoodsFormatSettingVO create(String code, String name) {
        OrderGoodsFormatSettingVO vo = new OrderGoodsFormatSettingVO();
        vo.setCode(code);
        vo.setName(name);
        vo.setSelect(true);
        return vo;
    }
}
