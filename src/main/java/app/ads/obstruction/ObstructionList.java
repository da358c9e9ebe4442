/*
 * Abstract holder of obstruction items as a g6, created through builder().
 */
package app.ads.obstruction;

import com.google.ads.interactivemedia.v3.internal.g6;

public abstract class ObstructionList {
  abstract g6 getItems();
  public static ObstructionListBuilder builder() {
    return new ObstructionListBuilderImpl();
  }
}
