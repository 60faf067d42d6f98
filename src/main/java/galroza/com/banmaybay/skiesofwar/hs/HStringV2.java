/*
 * Formats integers or strings as digit groups joined by a separator, and draws text that is
 * revealed one character at a time. Each MoneyFomat variant puts the leftover length % group-size
 * characters in the first group and exactly group-size characters in every later group, then trims
 * the trailing separator. drawString keeps its progress in the public static fields timeString, s
 * and i, so every call shares one reveal state.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HStringV2 {
    public static long timeString = 0;
    public static String s = "";
    public static int i = 0;
    public static String MoneyFomat(int money) {
        String str = money + "";
        String s = "";
        // m is the size of the short leading group; for 1234567, str has 7 digits and m is 1,
        // giving "1.234.567", while 123456 has m 0 and gives "123.456".
        int m = str.length() % 3;
        if (m == 0) {
            for (int i = 0; i <= str.length() / 3 - 1; i++) {
                s += str.subSequence(i * 3, (i + 1) * 3) + ".";
            }
        } else {
            s = str.substring(0, m) + ".";
            String rest = str.substring(m, str.length());
            for (int i = 0; i <= rest.length() / 3 - 1; i++) {
                s += rest.subSequence(i * 3, (i + 1) * 3) + ".";
            }
        }
        // Each group was followed by a separator, so the final character is dropped.
        return s.substring(0, s.length() - 1);
    }

    /**
     * num is the group size and must be positive, since zero makes the modulo throw
     * ArithmeticException.
     */
    public static String MoneyFomat(int money, int num) {
        String str = money + "";
        String s = "";
        int m = str.length() % num;
        if (m == 0) {
            for (int i = 0; i <= str.length() / num - 1; i++) {
                s += str.subSequence(i * num, (i + 1) * num) + ".";
            }
        } else {
            s = str.substring(0, m) + ".";
            String rest = str.substring(m, str.length());
            for (int i = 0; i <= rest.length() / num - 1; i++) {
                s += rest.subSequence(i * num, (i + 1) * num) + ".";
            }
        }
        return s.substring(0, s.length() - 1);
    }
    public static String MoneyFomat(int money, int num, String key) {
        String str = money + "";
        String s = "";
        int m = str.length() % num;
        if (m == 0) {
            for (int i = 0; i <= str.length() / num - 1; i++) {
                s += str.subSequence(i * num, (i + 1) * num) + key;
            }
        } else {
            s = str.substring(0, m) + key;
            String rest = str.substring(m, str.length());
            for (int i = 0; i <= rest.length() / num - 1; i++) {
                s += rest.subSequence(i * num, (i + 1) * num) + key;
            }
        }
        // Only one character is removed, which is the whole trailing separator when key is one
        // character long.
        return s.substring(0, s.length() - 1);
    }
    /**
     * Groups any string, not just digits: ("ABCDEFG", 3, " ") gives "A BCD EFG".
     */
    public static String MoneyFomat(String strinput, int num, String key) {
        String str = strinput + "";
        String s = "";
        int m = str.length() % num;
        if (m == 0) {
            for (int i = 0; i <= str.length() / num - 1; i++) {
                s += str.subSequence(i * num, (i + 1) * num) + key;
            }
        } else {
            s = str.substring(0, m) + key;
            String rest = str.substring(m, str.length());
            for (int i = 0; i <= rest.length() / num - 1; i++) {
                s += rest.subSequence(i * num, (i + 1) * num) + key;
            }
        }
        return s.substring(0, s.length() - 1);
    }


    // Reveals the string one more character at a time (typewriter effect).
    public static void drawString(String string, SpriteBatch batch, BitmapFont bitmapFontNumber,float x,float y,float width) {
        // The reveal stops once the shown prefix is as long as the target string.
        if (s.length() < string.length()) {
            if (System.currentTimeMillis() - timeString > 20) {
                // Because i starts at 0, the first step shows an empty prefix, and each later step
                // adds one character at most every 20 ms.
                s = string.substring(0, i);
                i++;
                timeString = System.currentTimeMillis();
            }
        }
        bitmapFontNumber.drawWrapped(batch, s, x, y, width, BitmapFont.HAlignment.CENTER);
    }

}
