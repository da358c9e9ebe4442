/*
 * Collects settings through chained setters and hands them all to SettingsImpl in one constructor
 * call. Each setter stores its argument and returns this builder, so calls can come in any order
 * and the last call for a field wins. List arguments pass through g6.t and map arguments through
 * j6.d at the time they are set, while every other value is kept as given. build can be called
 * more than once, each time reading the fields as they are then.
 */
package app.ads.obstruction;

import app.ads.api.RatioValue;

import com.google.ads.interactivemedia.v3.internal.J0_2;
import com.google.ads.interactivemedia.v3.internal.L0_2;
import com.google.ads.interactivemedia.v3.internal.M0_2;
import com.google.ads.interactivemedia.v3.internal.N0_2;
import com.google.ads.interactivemedia.v3.internal.g6;
import com.google.ads.interactivemedia.v3.internal.j6;

import java.util.List;
import java.util.Map;

final class SettingsBuilderImpl implements SettingsBuilder {
  /**
   * All fields start null and build passes unset ones on as null; the boxed Boolean, Integer and
   * Float types keep that null apart from false or 0.
   */
  private String playerTag;
  /**
   * No setter in this class writes version, platform, userAgent, contentId, referrer, pageUrl,
   * description, label, title, cacheEnabled, language, category, format, source, channel, offline
   * or attributeMap, so build passes null for each of them.
   */
  private String version;
  private String apiKey;
  private String sessionId;
  private String platform;
  private String userAgent;
  private String locale;
  private J0_2 sizeConfig;
  private String region;
  private String cookie;
  private String contentId;
  private IntegerValue integerValue;
  private PurposeValue purposeValue;
  private RatioValue ratioValue;
  private Boolean adsEnabled;
  private M0_2 m0Config;
  private String referrer;
  private String pageUrl;
  private String description;
  private Boolean consentGranted;
  private String label;
  private String title;
  private Boolean muted;
  private Boolean trackingEnabled;
  private Boolean autoPlay;
  private Integer timeoutSeconds;
  private StreamSource streamSource;
  private Integer maxRetries;
  private j6 headerMap;
  private Float ratio;
  private Boolean cacheEnabled;
  private Boolean preloadEnabled;
  private Boolean debugEnabled;
  private j6 optionMap;
  private Float scaleFactor;
  private Float volumeLevel;
  /**
   * Filled by setVolumeMap rather than by a setter of its own name.
   */
  private j6 extraMap;
  private g6 eventList;
  private g6 listenerList;
  private L0_2 l0Config;
  private N0_2 n0Config;
  private j6 attributeMap;
  private String language;
  private String category;
  private String format;
  private String source;
  private String channel;
  private Boolean offline;
  /**
   * Package-private, so instances come only from code in this package.
   */
  SettingsBuilderImpl() {
  }

  @Override
  public SettingsBuilder setApiKey(String value) {
    this.apiKey = value;
    return this;
  }

  @Override
  public SettingsBuilder setDebugEnabled(Boolean value) {
    this.debugEnabled = value;
    return this;
  }

  @Override
  public SettingsBuilder setNConfig(N0_2 value) {
    this.n0Config = value;
    return this;
  }

  @Override
  public SettingsBuilder setIntegerValue(IntegerValue value) {
    this.integerValue = value;
    return this;
  }

  @Override
  public SettingsBuilder setPreloadEnabled(Boolean value) {
    this.preloadEnabled = value;
    return this;
  }

  @Override
  public SettingsBuilder setEventList(List value) {
    // A null list is stored as null instead of being passed to g6.t; setListenerList treats
    // listenerList the same way.
    this.eventList = value == null ? null : g6.t(value);
    return this;
  }

  @Override
  public SettingsBuilder setPurpose(PurposeValue value) {
    this.purposeValue = value;
    return this;
  }

  @Override
  public SettingsBuilder setM0Config(M0_2 value) {
    this.m0Config = value;
    return this;
  }

  @Override
  public SettingsBuilder setConsentGranted(Boolean value) {
    this.consentGranted = value;
    return this;
  }

  @Override
  public SettingsBuilder setAdsEnabled(Boolean value) {
    this.adsEnabled = value;
    return this;
  }

  @Override
  public SettingsBuilder setTrackingEnabled(Boolean value) {
    this.trackingEnabled = value;
    return this;
  }

  @Override
  public SettingsBuilder setCookie(String value) {
    this.cookie = value;
    return this;
  }

  @Override
  public SettingsBuilder setStreamSource(StreamSource value) {
    this.streamSource = value;
    return this;
  }

  @Override
  public SettingsBuilder setLocale(String value) {
    this.locale = value;
    return this;
  }

  @Override
  public SettingsBuilder setSizeConfig(J0_2 value) {
    this.sizeConfig = value;
    return this;
  }

  @Override
  public SettingsBuilder setHeaderMap(Map value) {
    // A null map skips j6.d and stays null, as in setOptionMap and setVolumeMap.
    this.headerMap = (value == null) ? null : j6.d(value);
    return this;
  }

  @Override
  public SettingsBuilder setL0Config(L0_2 value) {
    this.l0Config = value;
    return this;
  }

  @Override
  public SettingsBuilder setListenerList(List value) {
    this.listenerList = value == null ? null : g6.t(value);
    return this;
  }

  @Override
  public SettingsBuilder setPlayerTag(String value) {
    this.playerTag = value;
    return this;
  }

  @Override
  public SettingsBuilder setMuted(Boolean value) {
    this.muted = value;
    return this;
  }

  @Override
  public SettingsBuilder setOptionMap(Map value) {
    this.optionMap = (value == null) ? null : j6.d(value);
    return this;
  }

  @Override
  public SettingsBuilder setRegion(String value) {
    this.region = value;
    return this;
  }

  @Override
  public SettingsBuilder setRatioValue(RatioValue value) {
    this.ratioValue = value;
    return this;
  }

  @Override
  public SettingsBuilder setVolumeMap(Map value) {
    // The map lands in extraMap, which build passes as the seventh constructor argument.
    this.extraMap = (value == null) ? null : j6.d(value);
    return this;
  }

  @Override
  public SettingsBuilder setMaxRetries(Integer value) {
    this.maxRetries = value;
    return this;
  }

  @Override
  public SettingsBuilder setSessionId(String value) {
    this.sessionId = value;
    return this;
  }

  @Override
  public SettingsBuilder setTimeoutSeconds(Integer value) {
    this.timeoutSeconds = value;
    return this;
  }

  @Override
  public SettingsBuilder setAutoPlay(Boolean value) {
    this.autoPlay = value;
    return this;
  }

  @Override
  public SettingsBuilder setScaleFactor(Float value) {
    this.scaleFactor = value;
    return this;
  }

  @Override
  public SettingsBuilder setRatio(Float value) {
    this.ratio = value;
    return this;
  }

  @Override
  public SettingsBuilder setVolumeLevel(Float value) {
    this.volumeLevel = value;
    return this;
  }

  @Override
  public Settings build() {
    // Arguments are positional and follow neither field nor setter order, for example locale goes
    // first and attributeMap second, so adding or moving a field means changing this call and
    // SettingsImpl's constructor together; two neighbouring values of the same type swapped here
    // would still compile.
    return new SettingsImpl(
        this.locale,
        this.attributeMap,
        this.region,
        this.version,
        this.platform,
        this.userAgent,
        this.extraMap,
        this.scaleFactor,
        this.listenerList,
        this.sessionId,
        this.apiKey,
        this.contentId,
        this.purposeValue,
        this.referrer,
        this.cacheEnabled,
        this.playerTag,
        this.eventList,
        this.headerMap,
        this.pageUrl,
        this.streamSource,
        this.debugEnabled,
        this.maxRetries,
        this.timeoutSeconds,
        this.description,
        this.volumeLevel,
        this.sizeConfig,
        this.label,
        this.cookie,
        this.integerValue,
        this.title,
        this.language,
        this.adsEnabled,
        this.optionMap,
        this.category,
        this.format,
        this.ratioValue,
        this.trackingEnabled,
        this.preloadEnabled,
        this.muted,
        this.source,
        this.autoPlay,
        this.offline,
        this.consentGranted,
        this.ratio,
        this.channel,
        this.l0Config,
        this.m0Config,
        this.n0Config);
  }
}
