/*
 * Abstract base that implements FriendlyObstruction and adds no members.
 */
package app.ads.obstruction;

import app.ads.api.FriendlyObstruction;

public abstract class FriendlyObstructionBase implements FriendlyObstruction {
}
