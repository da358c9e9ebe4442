/*
 * Holds integer resource identifiers for the ads UI, grouped into nested classes by resource kind:
 * colors, dimensions, drawables, view ids, layouts, raw files and strings. Every class here, outer
 * and nested, has only a private constructor and serves purely as a namespace for static
 * constants.
 */
package com.dailymotion.player.android.sdk.ads;

public final class AdsResources {
   private AdsResources() {
   }

   /**
    * Lower-case nested class names follow the Android R-class style, so uses read as
    * AdsResources.color.name.
    */
   public static final class color {
      /**
       * These are compile-time constants, so code reading them gets the value copied in at build
       * time; changing one here does not reach already-built callers until they are recompiled.
       */
      public static final int dm_sdk_ads_controls_button_tint = 2131099877;
      public static final int dm_sdk_ads_controls_text_color = 2131099878;

      private color() {
      }
   }

   /**
    * Dimension identifiers; the size behind each is resolved at run time from the resources for
    * the current configuration.
    */
   public static final class dimen {
      public static final int dm_sdk_ads_controls_fullscreen_button_size = 2131165344;
      public static final int dm_sdk_ads_controls_play_pause_button_size = 2131165345;
      public static final int dm_sdk_ads_controls_text_size = 2131165346;
      public static final int dm_sdk_ads_controls_volume_button_size = 2131165347;

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int dm_sdk_ads_background_controls_gradient = 2131230958;
      public static final int dm_sdk_ads_background_progress_bar = 2131230959;
      public static final int dm_sdk_ads_ic_fullscreen_enter = 2131230960;
      public static final int dm_sdk_ads_ic_fullscreen_exit = 2131230961;
      public static final int dm_sdk_ads_ic_pause = 2131230962;
      public static final int dm_sdk_ads_ic_play = 2131230963;
      public static final int dm_sdk_ads_ic_volume = 2131230964;
      public static final int dm_sdk_ads_ic_volume_muted = 2131230965;

      private drawable() {
      }
   }

   public static final class id {
      public static final int adControlsView = 2131361869;
      public static final int adPodTextView = 2131361870;
      public static final int countdownTextView = 2131362005;
      public static final int playPauseButton = 2131362347;
      public static final int progressBar = 2131362356;
      public static final int toggleFullscreenButton = 2131362545;
      public static final int toggleMuteButton = 2131362546;
      public static final int videoView = 2131362585;

      private id() {
      }
   }

   public static final class layout {
      public static final int dm_sdk_ads_container_view = 2131558469;
      public static final int dm_sdk_ads_controls_view = 2131558470;

      private layout() {
      }
   }

   /**
    * Raw resources are read as unprocessed bytes or streams rather than parsed into typed values.
    */
   public static final class raw {
      public static final int license = 2131886085;
      public static final int omsdk_v1 = 2131886086;

      private raw() {
      }
   }

   public static final class string {
      public static final int dm_sdk_ads_countdown_text_format = 2131951702;
      public static final int dm_sdk_ads_pod_text_format = 2131951703;
      public static final int dm_sdk_ads_toggle_fullscreen_enter_exit_button = 2131951704;
      public static final int dm_sdk_ads_toggle_mute_unmute_button = 2131951705;
      public static final int dm_sdk_ads_toggle_play_pause_button = 2131951706;

      private string() {
      }
   }
}
