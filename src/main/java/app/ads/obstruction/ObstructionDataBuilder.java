/*
 * Abstract fluent builder for ObstructionData; populateFromView fills the fields read from a View,
 * leaving purpose and detailed reason for the caller to set before build().
 */
package app.ads.obstruction;

import android.view.View;

import app.ads.api.ObstructionPurpose;

public abstract class ObstructionDataBuilder {
  public abstract ObstructionDataBuilder setPurpose(ObstructionPurpose purpose);
  public abstract ObstructionDataBuilder setDetailedReason(String detailedReason);
  public abstract ObstructionDataBuilder setBoundingRect(BoundingRectBase boundingRect);
  public abstract ObstructionDataBuilder setHidden(boolean isHidden);
  public abstract ObstructionDataBuilder setAttachedToWindow(boolean isAttachedToWindow);
  public abstract ObstructionDataBuilder setViewClassName(String viewClassName);
  public abstract ObstructionData build();
  /**
   * Hidden is the inverse of isShown, so a view under an invisible ancestor counts as hidden;
   * getCanonicalName returns null for anonymous or local view classes.
   */
  ObstructionDataBuilder populateFromView(View view) {
    BoundingRectBase boundingRect = BoundingRectBase.builder().setView(view).build();
    return setAttachedToWindow(view.isAttachedToWindow())
        .setBoundingRect(boundingRect)
        .setHidden(!view.isShown())
        .setViewClassName(view.getClass().getCanonicalName());
  }
}
