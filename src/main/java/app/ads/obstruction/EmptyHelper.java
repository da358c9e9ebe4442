/*
 * Holds a static attachObstructions entry point whose body takes no action.
 */
package app.ads.obstruction;

import app.ads.view.AdContainer;

import java.util.List;

public abstract class EmptyHelper { public static void attachObstructions(AdContainer adView, List obstructionList) {} }
