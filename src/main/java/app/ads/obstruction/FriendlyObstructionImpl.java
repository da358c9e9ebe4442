/*
 * Immutable value pairing a View with its obstruction purpose and an optional detailed reason,
 * with equality, hashing and toString over all three.
 */
package app.ads.obstruction;

import android.view.View;

import app.ads.api.ObstructionPurpose;

final class FriendlyObstructionImpl extends FriendlyObstructionData {
  private final View view;
  private final ObstructionPurpose purpose;
  private final String detailedReason;
  FriendlyObstructionImpl(
      View view,
      ObstructionPurpose purpose,
      String detailedReason) {
    this.view = view;
    this.purpose = purpose;
    this.detailedReason = detailedReason;
  }

  @Override
  public String getDetailedReason() {
    return detailedReason;
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public ObstructionPurpose getPurpose() {
    return purpose;
  }

  @Override
  public String toString() {
    return "FriendlyObstructionImpl{"
        + "view=" + view + ", "
        + "purpose=" + purpose + ", "
        + "detailedReason=" + detailedReason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any FriendlyObstructionData by its getters; view and purpose are called directly, so
    // a null in either throws NullPointerException, while detailedReason alone is compared
    // null-safely.
    if (o instanceof FriendlyObstructionData) {
      FriendlyObstructionData that = (FriendlyObstructionData) o;
      return (this.view.equals(that.getView()))
           && (this.purpose.equals(that.getPurpose()))
           && (this.detailedReason == null ? that.getDetailedReason() == null : this.detailedReason.equals(that.getDetailedReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over view, purpose and reason, using 0 for a null
    // reason so it agrees with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= view.hashCode();
    h$ *= 1000003;
    h$ ^= purpose.hashCode();
    h$ *= 1000003;
    h$ ^= (detailedReason == null) ? 0 : detailedReason.hashCode();
    return h$;
  }
}
