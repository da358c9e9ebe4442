/*
 * Captures a Throwable's class name and message in an AutoValue_ErrorInfo built by fromThrowable.
 */
package app.ads.obstruction;

/** 
 * Value object class representing an error.
 */
public abstract class ErrorInfo {
  public abstract String getClassName();
  public abstract String getMessage();
  public static ErrorInfo fromThrowable(Throwable e) {
    return new AutoValue_ErrorInfo(e.getClass().getName(), e.getMessage());
  }
}
