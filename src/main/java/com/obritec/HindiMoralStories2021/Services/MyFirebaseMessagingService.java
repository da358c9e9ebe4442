/*
 * Turns incoming push messages into app notifications. The notification part, if present, sets the
 * stored title and body, with fallback text for missing fields. The data part picks a numeric
 * type, a category id, a category title and a link, each with its own fallback, and routes to one
 * of four NotificationHelper methods. The title and body live in fields of the service instance. A
 * data-only message therefore reuses the values left by an earlier message, or the empty strings
 * set by the constructor.
 */
package com.obritec.HindiMoralStories2021.Services;

import app.notify.NotificationHelper;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Keep
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
   private String notiTitle;
   private String notiBody;

   @Keep
   public void onMessageReceived(RemoteMessage message) {
      Intrinsics.checkNotNullParameter(message, "message");
      Log.d("MyFirebaseMessagingServ", "from :" + message.getFrom());
      RemoteMessage.Notification notification = message.getNotification();
      if (notification != null) {
         Log.d("MyFirebaseMessagingServ", "Message Notification Body: " + notification.getBody());
         String value = notification.getTitle();
         if (value == null) {
            value = "New Message";
         }

         this.notiTitle = value;
         value = notification.getBody();
         if (value == null) {
            value = "Enjoy Latest Collection of Best Things";
         }

         this.notiBody = value;
      }

      // An empty data map skips the routing entirely and goes straight to the superclass call.
      Map data = message.getData();
      Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
      if (!data.isEmpty()) {
         Log.d("MyFirebaseMessagingServ", "msg data :" + message.getData());
         Map messageData = message.getData();
         NotificationHelper helper = NotificationHelper.INSTANCE;
         // A missing or non-numeric type counts as unknown (-1), which returns below.
         Integer typeValue = StringsKt.toIntOrNull(String.valueOf(messageData.get(helper.getDataTypeKey())));
         // For example, a type value of "2" reaches showVideoNotification, while "abc" or a
         // missing key yields -1.
         int type = typeValue == null ? -1 : typeValue;
         String cateId = (String)message.getData().get(helper.getCateIdKey());
         if (cateId == null) {
            cateId = "0";
         }

         // Without a link in the data, the link points to the store page for this app's own
         // package name. Only type 3 uses it.
         String value = (String)message.getData().get(helper.getUpdateLinkKey());
         String updateLink;
         if (value == null) {
            updateLink = "https://play.google.com/store/apps/details?id=" + this.getApplication().getPackageName();
         } else {
            updateLink = value;
         }

         value = (String)message.getData().get(helper.getCateTitleKey());
         String cateTitle = value;
         if (value == null) {
            cateTitle = "name not found";
         }

         String emoji = (String)message.getData().get(helper.getEmojiKey());
         switch (type) {
            case 0:
               helper.showShayariNotification(this, cateId, cateTitle, this.notiTitle, this.notiBody);
               break;
            case 1:
               helper.notifyUpdate(this, cateId, cateTitle, this.notiTitle, this.notiBody);
               break;
            case 2:
               helper.showVideoNotification(this, cateId, cateTitle, this.notiTitle, this.notiBody);
               break;
            case 3:
               helper.showLinkNotification(this, this.notiTitle, this.notiBody, updateLink);
               break;
            default:
               // Returning here skips super.onMessageReceived, which runs only for types 0 to 3 or
               // when the data map is empty.
               return;
         }
      }

      super.onMessageReceived(message);
   }

   public final String getNotiTitle() {
      return this.notiTitle;
   }

   /**
    * Null is rejected by the Kotlin check, so the stored title stays non-null.
    */
   public final void setNotiTitle(String notiTitle) {
      Intrinsics.checkNotNullParameter(notiTitle, "<set-?>");
      this.notiTitle = notiTitle;
   }

   public final String getNotiBody() {
      return this.notiBody;
   }

   public final void setNotiBody(String notiBody) {
      Intrinsics.checkNotNullParameter(notiBody, "<set-?>");
      this.notiBody = notiBody;
   }

   /**
    * The fields start as empty strings so that the getters return non-null text before any message
    * has set them.
    */
   public MyFirebaseMessagingService() {
      this.notiTitle = "";
      this.notiBody = "";
   }
}
