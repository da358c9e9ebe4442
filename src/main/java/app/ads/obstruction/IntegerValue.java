package app.ads.obstruction;

/**
 * Value object class representing an integer wrapper type.
 */
public abstract class IntegerValue {

  /** An integer object with a value. */
  public abstract Integer getValue();

  /**
   * Each call creates a new IntegerValueImpl around the given value.
   */
  public static IntegerValue of(Integer integer) {
    return new IntegerValueImpl(integer);
  }
}
