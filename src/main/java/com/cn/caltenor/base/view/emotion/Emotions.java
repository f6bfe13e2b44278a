/*
 * Keeps a fixed table from bracketed emoticon tags such as "[微笑]" to drawable resource ids, and
 * offers two ways to read it. getDrawableResByName looks up the icon for one tag, and getEmotions
 * turns the whole table into a list of Emotion objects. Both read the same static LinkedHashMap,
 * which is filled once when the class is first loaded. So lookups and the list always reflect the
 * same entries, in the order they were put.
 */
package com.cn.caltenor.base.view.emotion;

import android.text.TextUtils;

import com.cn.caltenor.base.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Emotions {

    /**
     * Builds a String from one Unicode code point. Character.toChars yields one char for code
     * points up to 0xFFFF and a surrogate pair above that, so the result has length 1 or 2.
     */
    private static String emotionCode2String(int i) {
        return new String(Character.toChars(i));
    }

    /**
     * Insertion order is the order getEmotions returns, so moving a put line reorders the list.
     * Because the map is public and not final, entries put or removed by other code show up in
     * both lookups and the list. Putting an existing key again replaces its resource id but keeps
     * its original position.
     */
    public static Map<String, Integer> EMOTIONS = new LinkedHashMap<>();
    static {
        // Keys include the square brackets, so a lookup must pass the full tag, e.g. "[龇牙]", and
        // the bare "龇牙" finds nothing. This first entry becomes index 0 of the list from
        // getEmotions.
        EMOTIONS.put("[龇牙]", R.drawable.expression_1);
        EMOTIONS.put("[调皮]", R.drawable.expression_2);
        EMOTIONS.put("[流汗]", R.drawable.expression_3);
        EMOTIONS.put("[偷笑]", R.drawable.expression_4);
        EMOTIONS.put("[再见]", R.drawable.expression_5);
        EMOTIONS.put("[敲打]", R.drawable.expression_6);
        EMOTIONS.put("[擦汗]", R.drawable.expression_7);
        EMOTIONS.put("[猪头]", R.drawable.expression_8);
        EMOTIONS.put("[玫瑰]", R.drawable.expression_9);
        EMOTIONS.put("[流泪]", R.drawable.expression_10);
        EMOTIONS.put("[大哭]", R.drawable.expression_11);
        EMOTIONS.put("[嘘]", R.drawable.expression_12);
        EMOTIONS.put("[酷]", R.drawable.expression_13);
        EMOTIONS.put("[抓狂]", R.drawable.expression_14);
        EMOTIONS.put("[委屈]", R.drawable.expression_15);
        EMOTIONS.put("[便便]", R.drawable.expression_16);
        EMOTIONS.put("[炸弹]", R.drawable.expression_18);
        EMOTIONS.put("[菜刀]", R.drawable.expression_19);
        EMOTIONS.put("[可爱]", R.drawable.expression_20);
        EMOTIONS.put("[色]", R.drawable.expression_21);
        EMOTIONS.put("[害羞]", R.drawable.expression_22);
        EMOTIONS.put("[得意]", R.drawable.expression_23);
        EMOTIONS.put("[吐]", R.drawable.expression_24);
        EMOTIONS.put("[微笑]", R.drawable.expression_25);
        EMOTIONS.put("[怒]", R.drawable.expression_26);
        // Position in the map, not the number in the drawable name, decides list order. This entry
        // uses expression_17 but is the 26th put, so getEmotions places it at index 25, after
        // "[怒]". "[便便]" to "[炸弹]" skips from 16 to 18 for this reason.
        EMOTIONS.put("[尴尬]", R.drawable.expression_17);
        EMOTIONS.put("[惊恐]", R.drawable.expression_27);
        EMOTIONS.put("[冷汗]", R.drawable.expression_28);
        EMOTIONS.put("[爱心]", R.drawable.expression_29);
        EMOTIONS.put("[示爱]", R.drawable.expression_30);
        EMOTIONS.put("[白眼]", R.drawable.expression_31);
        EMOTIONS.put("[傲慢]", R.drawable.expression_32);
        EMOTIONS.put("[难过]", R.drawable.expression_33);
        EMOTIONS.put("[惊讶]", R.drawable.expression_34);
        EMOTIONS.put("[疑问]", R.drawable.expression_35);
        EMOTIONS.put("[困]", R.drawable.expression_36);
        EMOTIONS.put("[么么哒]", R.drawable.expression_37);
        EMOTIONS.put("[憨笑]", R.drawable.expression_38);
        EMOTIONS.put("[爱情]", R.drawable.expression_39);
        EMOTIONS.put("[衰]", R.drawable.expression_40);
        EMOTIONS.put("[撇嘴]", R.drawable.expression_41);
        EMOTIONS.put("[阴险]", R.drawable.expression_42);
        EMOTIONS.put("[奋斗]", R.drawable.expression_43);
        EMOTIONS.put("[发呆]", R.drawable.expression_44);
        EMOTIONS.put("[右哼哼]", R.drawable.expression_45);
        EMOTIONS.put("[抱抱]", R.drawable.expression_46);
        EMOTIONS.put("[坏笑]", R.drawable.expression_47);
        EMOTIONS.put("[飞吻]", R.drawable.expression_48);
        EMOTIONS.put("[鄙视]", R.drawable.expression_49);
        EMOTIONS.put("[晕]", R.drawable.expression_50);
        EMOTIONS.put("[大兵]", R.drawable.expression_51);
        EMOTIONS.put("[可怜]", R.drawable.expression_52);
        EMOTIONS.put("[强]", R.drawable.expression_53);
        EMOTIONS.put("[弱]", R.drawable.expression_54);
        EMOTIONS.put("[握手]", R.drawable.expression_55);
        EMOTIONS.put("[胜利]", R.drawable.expression_56);
        EMOTIONS.put("[抱拳]", R.drawable.expression_57);
        EMOTIONS.put("[凋谢]", R.drawable.expression_58);
        EMOTIONS.put("[米饭]", R.drawable.expression_59);
        EMOTIONS.put("[蛋糕]", R.drawable.expression_60);
        EMOTIONS.put("[西瓜]", R.drawable.expression_61);
        EMOTIONS.put("[啤酒]", R.drawable.expression_62);
        EMOTIONS.put("[瓢虫]", R.drawable.expression_63);
        EMOTIONS.put("[勾引]", R.drawable.expression_64);
        // Keys are matched as exact strings, case included, so "[ok]" would not find this entry.
        EMOTIONS.put("[OK]", R.drawable.expression_65);
        EMOTIONS.put("[爱你]", R.drawable.expression_66);
        EMOTIONS.put("[咖啡]", R.drawable.expression_67);
        EMOTIONS.put("[月亮]", R.drawable.expression_68);
        EMOTIONS.put("[刀]", R.drawable.expression_69);
        EMOTIONS.put("[发抖]", R.drawable.expression_70);
        EMOTIONS.put("[差劲]", R.drawable.expression_71);
        EMOTIONS.put("[拳头]", R.drawable.expression_72);
        EMOTIONS.put("[心碎了]", R.drawable.expression_73);
        EMOTIONS.put("[太阳]", R.drawable.expression_74);
        EMOTIONS.put("[礼物]", R.drawable.expression_75);
        EMOTIONS.put("[皮球]", R.drawable.expression_76);
        EMOTIONS.put("[骷髅]", R.drawable.expression_77);
        EMOTIONS.put("[挥手]", R.drawable.expression_78);
        EMOTIONS.put("[闪电]", R.drawable.expression_79);
        EMOTIONS.put("[饥饿]", R.drawable.expression_80);
        EMOTIONS.put("[药]", R.drawable.expression_81);
        EMOTIONS.put("[咒骂]", R.drawable.expression_82);
        EMOTIONS.put("[折磨]", R.drawable.expression_83);
        EMOTIONS.put("[抠鼻]", R.drawable.expression_84);
        EMOTIONS.put("[鼓掌]", R.drawable.expression_85);
        EMOTIONS.put("[糗大了]", R.drawable.expression_86);
        EMOTIONS.put("[左哼哼]", R.drawable.expression_87);
        EMOTIONS.put("[打哈欠]", R.drawable.expression_88);
        EMOTIONS.put("[快哭了]", R.drawable.expression_89);
        EMOTIONS.put("[吓]", R.drawable.expression_90);
        EMOTIONS.put("[篮球]", R.drawable.expression_91);
        EMOTIONS.put("[乒乓]", R.drawable.expression_92);
        EMOTIONS.put("[NO]", R.drawable.expression_93);
        EMOTIONS.put("[跳跳]", R.drawable.expression_94);
        EMOTIONS.put("[怄火]", R.drawable.expression_95);
        EMOTIONS.put("[转圈]", R.drawable.expression_96);
        EMOTIONS.put("[磕头]", R.drawable.expression_97);
        EMOTIONS.put("[回头]", R.drawable.expression_98);
        EMOTIONS.put("[跳绳]", R.drawable.expression_99);
        EMOTIONS.put("[激动]", R.drawable.expression_100);
        EMOTIONS.put("[街舞]", R.drawable.expression_101);
        EMOTIONS.put("[献吻]", R.drawable.expression_102);
        EMOTIONS.put("[左太极]", R.drawable.expression_103);
        EMOTIONS.put("[右太极]", R.drawable.expression_104);
        EMOTIONS.put("[闭嘴]", R.drawable.expression_105);
        EMOTIONS.put("[猫咪]", R.drawable.expression_106);
        EMOTIONS.put("[红双喜]", R.drawable.expression_107);
        EMOTIONS.put("[鞭炮]", R.drawable.expression_108);
        EMOTIONS.put("[红灯笼]", R.drawable.expression_109);
        EMOTIONS.put("[麻将]", R.drawable.expression_110);
        EMOTIONS.put("[麦克风]", R.drawable.expression_111);
        EMOTIONS.put("[礼品袋]", R.drawable.expression_112);
        EMOTIONS.put("[信封]", R.drawable.expression_113);
        EMOTIONS.put("[象棋]", R.drawable.expression_114);
        EMOTIONS.put("[彩带]", R.drawable.expression_115);
        EMOTIONS.put("[蜡烛]", R.drawable.expression_116);
        EMOTIONS.put("[爆筋]", R.drawable.expression_117);
        EMOTIONS.put("[棒棒糖]", R.drawable.expression_118);
        EMOTIONS.put("[奶瓶]", R.drawable.expression_119);
        EMOTIONS.put("[面条]", R.drawable.expression_120);
        EMOTIONS.put("[香蕉]", R.drawable.expression_121);
        EMOTIONS.put("[飞机]", R.drawable.expression_122);
        EMOTIONS.put("[左车头]", R.drawable.expression_123);
        EMOTIONS.put("[车厢]", R.drawable.expression_124);
        EMOTIONS.put("[右车头]", R.drawable.expression_125);
        EMOTIONS.put("[多云]", R.drawable.expression_126);
        EMOTIONS.put("[下雨]", R.drawable.expression_127);
        EMOTIONS.put("[钞票]", R.drawable.expression_128);
        EMOTIONS.put("[熊猫]", R.drawable.expression_129);
        EMOTIONS.put("[灯泡]", R.drawable.expression_130);
        EMOTIONS.put("[风车]", R.drawable.expression_131);
        EMOTIONS.put("[闹钟]", R.drawable.expression_132);
        EMOTIONS.put("[雨伞]", R.drawable.expression_133);
        EMOTIONS.put("[彩球]", R.drawable.expression_134);
        EMOTIONS.put("[钻戒]", R.drawable.expression_135);
        EMOTIONS.put("[沙发]", R.drawable.expression_136);
        EMOTIONS.put("[纸巾]", R.drawable.expression_137);
        EMOTIONS.put("[手枪]", R.drawable.expression_138);
        EMOTIONS.put("[青蛙]", R.drawable.expression_139);

    }
    /**
     * 根据名称获取当前表情图标R值
     */
    public static int getDrawableResByName(String emotionName) {
        // Starts at -1 so any path that does not find a resource id reports -1. Callers must check
        // for -1 before using the result as a drawable id.
        int drawableRes = -1;
        // Null or empty names and names not in the map both return -1 here without calling get.
        // For example, "[微笑]" passes this check, while "微笑" without brackets returns -1.
        if (TextUtils.isEmpty(emotionName) || !EMOTIONS.containsKey(emotionName)) {
            return -1;
        }
        Integer value = EMOTIONS.get(emotionName);
        // A key that is present can still map to null if some code put a null value. In that case
        // this check leaves drawableRes at -1 instead of unboxing null, which would throw a
        // NullPointerException.
        if (value != null) {
            drawableRes = value;
        }
        return drawableRes;
    }

    /**
     * Builds a new list on every call by walking the map's entries in insertion order, making one
     * Emotion per entry from the tag and its resource id. Changes to the returned list do not
     * touch EMOTIONS, but each call costs one Emotion allocation per entry.
     */
    public static List<Emotion> getEmotions()
    {
        List<Emotion> emotionList = new ArrayList<>();
        // Iterates the live entry set, so a concurrent put or remove on EMOTIONS during this loop
        // can throw ConcurrentModificationException. Such changes should be made only from the
        // same thread that calls this method.
        for (Map.Entry<String, Integer> entry : Emotions.EMOTIONS.entrySet())
        {
            emotionList.add(new Emotion(entry.getKey(), entry.getValue()));
        }
        return emotionList;
    }

}
