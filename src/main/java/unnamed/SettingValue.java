/*
 * Defines the kinds of setting value: an empty marker, two holders for an int and two holders for
 * a String. The base class declares no members, so a value is reached only through its concrete
 * subclass. Each holder stores the value exactly as passed, and the String kinds accept null.
 */
package unnamed;

/**
 * 设置值
 *
 */
public abstract class SettingValue {
    /**
     * 空
     */
    public static class EmptySetting extends SettingValue {
        
    }

    /**
     * 数字
     */
    public static class NumberSetting extends SettingValue {
        /**
         * 值
         */
        public int value;
        
        /**
         * 构造函数<br>
         * 
         * @param theValue 值
         */
        public NumberSetting(int theValue) {
            // NumberSetting and IntSetting both hold a plain int, so only their class tells them
            // apart.
            value = theValue;
        }
    }

    /**
     * 字符
     */
    public static class TextSetting extends SettingValue {
        /**
         * 文本
         */
        public String text;
        
        /**
         * 构造函数<br>
         * 
         * @param theText 文本
         */
        public TextSetting(String theText) {
            text = theText;
        }
    }

    /**
     * 整数
     */
    public static class IntSetting extends SettingValue {
        /**
         * 值
         */
        public int value;
        
        /**
         * 构造函数<br>
         * 
         * @param theValue 值
         */
        public IntSetting(int theValue) {
            value = theValue;
        }
    }

    /**
     * 字符串
     */
    public static class StringSetting extends SettingValue {
        /**
         * 值
         */
        public String value;
        
        /**
         * 构造函数<br>
         * 
         * @param theValue 值
         */
        public StringSetting(String theValue) {
            value = theValue;
        }
    }
}
