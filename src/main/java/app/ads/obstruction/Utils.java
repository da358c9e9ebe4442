/*
 * Static helpers: a TV-mode check, null-safe equality, ASCII-only case conversion and comparison,
 * and an annotation membership test.
 */
package app.ads.obstruction;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.google.ads.interactivemedia.v3.internal.Ab;
import com.google.ads.interactivemedia.v3.internal.o5;

import java.util.Arrays;

/**
 * Internal-use utility methods.
 */
public abstract class Utils {

  /**
   * Util method for checking if the SDK it being used on a Television.
   * @param context the context
   * @return true of you are on a TV
   */
  public static boolean isTelevision(Context context, @SuppressWarnings("unused") AdsConfig adsConfig) {
    UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
    // A missing UiModeManager counts as not a television.
    return (uiModeManager != null
        && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
  }

  /**
   * Checks if two nullable objects are equal.
   */
  public static boolean objectsEqual(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Returns the same instance when no A-Z letter is present; otherwise copies once at the first
   * uppercase letter and adds 32 ('a' - 'A') from there, so "aBc" becomes "abc" while non-ASCII
   * letters are left as they are.
   */
  public static String toLowerCase(String input) {
    int originalSize = input.length();
    for (int index = 0; index < originalSize; index++) {
      if (isUpperCase(input.charAt(index))) {
        final char[] buffer = input.toCharArray();
        while (index < originalSize) {
          char ch = buffer[index];
          if (isUpperCase(ch)) {
            buffer[index] = (char) (ch + ('a' - 'A'));
          }
          index++;
        }
        return String.valueOf(buffer);
      }
    }
    return input;
  }

  /**
   * Mirrors toLowerCase: clearing bit 0x20 turns 'a' (0x61) into 'A' (0x41), only a-z change, and
   * input without them comes back as the same instance.
   */
  public static String toUpperCase(String input) {
    int primaryLength = input.length();
    for (int i = 0; i < primaryLength; i++) {
      if (isLowerCase(input.charAt(i))) {
        char[] chars = input.toCharArray();
        int secondaryLength = primaryLength;
        for (; i < secondaryLength; i++) {
          char c = chars[i];
          if (isLowerCase(c)) {
            int value = c;
            value &= ~0x20;
            chars[i] = (char) value;
          }
        }
        return String.valueOf(chars);
      }
    }
    return input;
  }

  /**
   * Differing characters match only when lowerCaseIndex maps both to the same value below 26; only
   * a letter's two cases can share such a value, so checking charA's range is enough.
   */
  public static boolean equalsIgnoreCase(CharSequence a, CharSequence b) {
    int length = a.length();
    if (a == b) {
      return true;
    }
    if (length != b.length()) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      char charA = a.charAt(i);
      char charB = b.charAt(i);
      if (charA != charB) {
        int indexA = lowerCaseIndex(charA);
        if (indexA >= 26
            || indexA != lowerCaseIndex(charB)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * ORs in 0x20 and subtracts 'a' in char arithmetic: 'Q' (0x51) and 'q' (0x71) both give 16,
   * while '@' (0x40) becomes 0x60 and wraps to 65535, which fails the check against 26.
   */
  private static int lowerCaseIndex(char ch) {
    ch |= (char) 0x20;
    ch -= (char) 0x61;
    return ch;
  }

  public static boolean isLowerCase(char c) {
    return c >= 'a' && c <= 'z';
  }

  public static boolean isUpperCase(char c) {
    return c >= 'A' && c <= 'Z';
  }

  public static final boolean isInAnnotation(Ab fieldBinding) {
    o5 annotation =
        ((o5)
            fieldBinding.a().getAnnotation(o5.class));
    // True only when fieldBinding.a() carries an o5 annotation whose b() array contains
    // fieldBinding.b(); no annotation gives false.
    return annotation != null
        && Arrays.asList(annotation.b()).contains(fieldBinding.b());
  }
}
