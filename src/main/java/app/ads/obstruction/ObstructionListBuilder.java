/*
 * Abstract builder whose fromObstructions turns each Obstruction into ObstructionData and passes
 * the resulting list to setItems.
 */
package app.ads.obstruction;

import app.ads.api.Obstruction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ObstructionListBuilder {
  public abstract ObstructionListBuilder setItems(List items);
  public abstract ObstructionList build();
  public ObstructionListBuilder fromObstructions(Collection obstructions) {
    // Items keep the collection's iteration order; an empty collection gives an empty list, and a
    // non-Obstruction element throws ClassCastException.
    ArrayList<ObstructionData> items = new ArrayList<>();
    for (Obstruction obstruction : (Collection<Obstruction>) obstructions) {
      items.add(
          ObstructionData.builder()
              .populateFromView(obstruction.getView())
              .setPurpose(obstruction.getPurpose())
              .setDetailedReason(obstruction.getDetailedReason())
              .build());
    }
    return setItems(items);
  }
}
