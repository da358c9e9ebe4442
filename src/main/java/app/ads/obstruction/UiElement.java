/*
 * Named UI element compared and hashed by its name, with ADAPTER as a shared instance of its type
 * adapter.
 */
package app.ads.obstruction;

import app.ads.api.NamedElement;

import com.google.ads.interactivemedia.v3.internal.ac;

import java.util.Arrays;

/** UI Element. */
public final class UiElement implements NamedElement {
  private final String name;
  public static final ac ADAPTER = new UiElementTypeAdapter();
  public UiElement(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UiElement)) {
      return false;
    }
    UiElement that = (UiElement) o;
    // name is dereferenced, so comparing an element built with a null name throws
    // NullPointerException, although hashCode accepts null.
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{name});
  }

  @Override
  public String toString() {
    return "UiElementImpl[name=" + name + "]";
  }

}
