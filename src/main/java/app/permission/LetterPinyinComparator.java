package app.permission;

import com.solsaro.palmerp.model.Letter;

import java.util.Comparator;

/**
 * 字母按照规则排序
 */
public class LetterPinyinComparator implements Comparator<Letter> { //实现Comparator 泛型接口，重写compare方法

    /**
     * 拼音比较
     */
    @Override
    public int compare(Letter o1, Letter o2) {
        if (o1.getLetter().charAt(0) == o2.getLetter().charAt(0)
                && ('@' == o1.getLetter().charAt(0) || '#' == o1.getLetter().charAt(0))) {
            return 0;
        }
        //o1以@开头或o2以#开头时，o1排在前面
        if ('@'==o1.getLetter().charAt(0)||'#'==o2.getLetter().charAt(0)) {
            // Reached only when the two letters do not share the same '@' or '#' start.
            // An empty letter string throws here.
            return -1;

        } else if (o1.getLetter().charAt(0) == '#'||o2.getLetter().charAt(0) == '@') {
            //o1以#开头或o2以@开头时，返回1 表示o1排在o2后面
            return 1;
        }
        // Only reached when neither letter starts with '@' or '#'.
        return o1.getPinyin().compareTo(o2.getPinyin());//都不以#或@开头时按拼音比较
    }
}
