/*
 * Abstract description of one obstruction, with view-derived and caller-given data, created
 * through builder(), which returns an ObstructionDataBuilderImpl.
 */
package app.ads.obstruction;

import app.ads.api.ObstructionPurpose;

public abstract class ObstructionData {
  abstract ObstructionPurpose getPurpose();
  abstract String getDetailedReason();
  abstract BoundingRectBase getBoundingRect();
  abstract boolean isHidden();
  abstract boolean isAttachedToWindow();
  abstract String getViewClassName();
  public static ObstructionDataBuilder builder() {
    return new ObstructionDataBuilderImpl();
  }

}
