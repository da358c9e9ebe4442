/*
 * Static logging front over android.util.Log under the IMASDK tag, where each method first asks
 * isLoggable about its level.
 */
package app.ads.obstruction;

import android.util.Log;

/** 
 * Internal logging utility, this wraps android Log methods with a log level check.
 */
public abstract class ImaLogger {

  private static final String LOG_TAG = "IMASDK";

  public static void logInfo(String message) {
    if (isLoggable(1)) {
      Log.i(LOG_TAG, message);
    }
  }

  public static void logWarning(String message) {
    if (isLoggable(2)) {
      Log.w(LOG_TAG, message);
    }
  }

  public static void logError(String message) {
    if (isLoggable(2)) {
      Log.e(LOG_TAG, message);
    }
  }

  public static void logErrorWithThrowable(String message, Throwable throwable) {
    if (isLoggable(2)) {
      Log.e(LOG_TAG, message, throwable);
    }
  }

  private static boolean isLoggable(int logLevel) {
    // A level passes only when it exceeds 1: info (1) gives 0 and is dropped, while warnings and
    // errors (2) give 1 and are logged.
    if (logLevel - 1 > 0) {
      return true;
    }
    return false;
  }
}
