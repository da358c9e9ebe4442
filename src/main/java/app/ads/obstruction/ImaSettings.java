/*
 * Mutable ad settings whose fields start with -1 for the numeric values, caching on, and test and
 * verbose modes off; equality and hashing are delegated to kg.c and mg.a.
 */
package app.ads.obstruction;

import app.ads.api.AdSettings;

import com.google.ads.interactivemedia.v3.internal.kg;
import com.google.ads.interactivemedia.v3.internal.mg;

import java.util.List;
import java.util.Set;

public final class ImaSettings implements AdSettings {

  private int maxRedirects = -1;
  private List excludedMediaTypes = null;
  private boolean enableCaching = true;
  private double bitrateMultiplier = -1;
  private boolean testMode = false;
  private boolean verboseLogging = false;
  private int timeoutSeconds = -1;
  /**
   * No initializer, so null until setSupportedTypes stores the given set.
   */
  private Set supportedTypes;

  @Override
  public void setSupportedTypes(Set value) {
    supportedTypes = value;
  }

  @Override
  public boolean equals(Object value) {
    // Null is answered here before kg.c is reached.
    if (value == null) return false;
    return kg.c(this, value);
  }

  @Override
  public int hashCode() {
    return mg.a(this);
  }
}
