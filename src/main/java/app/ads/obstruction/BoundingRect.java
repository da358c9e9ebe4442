/*
 * Immutable rectangle holding the left, top, height and width values passed to the constructor,
 * exposed through BoundingRectBase getters with value-based equality and hashing; note the
 * constructor order is left, top, height, width.
 */
package app.ads.obstruction;

final class BoundingRect extends BoundingRectBase {
  private final int left;

  private final int top;

  private final int height;

  private final int width;

  BoundingRect(
      int left,
      int top,
      int height,
      int width) {
    this.left = left;
    this.top = top;
    this.height = height;
    this.width = width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getLeft() {
    return left;
  }


  @Override
  public int getTop() {
    return top;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public String toString() {
    return "BoundingRectData{"
        + "left=" + left + ", "
        + "top=" + top + ", "
        + "height=" + height + ", "
        + "width=" + width
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BoundingRectBase, not only this class, comparing all four values through the
    // other object's getters.
    if (o instanceof BoundingRectBase) {
      BoundingRectBase that = (BoundingRectBase) o;
      return (this.left == that.getLeft())
           && (this.top == that.getTop())
           && (this.height == that.getHeight())
           && (this.width == that.getWidth());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for left, top, height, then width, multiplies by 1000003 and XORs the field
    // in; int overflow wraps, and equal values always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.left;
    h$ *= 1000003;
    h$ ^= this.top;
    h$ *= 1000003;
    h$ ^= this.height;
    h$ *= 1000003;
    h$ ^= this.width;
    return h$;
  }
}
