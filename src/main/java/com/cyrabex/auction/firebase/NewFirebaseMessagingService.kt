/*
 * Turns incoming push messages into tapped-to-open notifications that launch AuctionWebActivity
 * with the message's link. handleIntent logs the raw extras and applies the saved language before
 * the superclass dispatches the message. onMessageReceived then resolves the title and body,
 * either from string resources named by localization keys or from the plain text, and validates
 * the image URL and URL-decodes the link. showLinkNotification builds the activity intent and
 * hands it to postNotification. postNotification downloads the optional picture and posts the
 * notification on the channel that createPushChannel registers.
 */
package com.cyrabex.auction.firebase

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cyrabex.auction.R
import com.cyrabex.auction.activity.AuctionWebActivity
import com.cyrabex.auction.common.GlobalVariable
import com.cyrabex.auction.preperence.SharedPreference
import com.cyrabex.auction.util.CommandUtil
import com.cyrabex.auction.util.CommonUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.BufferedInputStream
import java.net.URL
import java.net.URLDecoder
import org.json.JSONObject

class NewFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Shared by the channel group and by the channel's group field, so the channel is filed under
     * this group.
     */
    private val groupId: String = "auction_wini_push_message"
    private val groupName: String = "알림 유형"

    private fun bundleToJson(bundle: Bundle): JSONObject {
        val jsonObject = JSONObject()

        // Each key is copied on its own, so a value JSONObject rejects is logged and skipped while
        // the other keys still appear in the payload.
        bundle.keySet().forEach { key ->
            try {
                jsonObject.put(key, bundle.get(key))
            }
            catch (e: Exception) {
                Log.e("EJ_LOG", "JSONException in bundleToJson: ", e)
            }
        }
        return jsonObject
    }

    /**
     * The channel ID here must match the one passed to NotificationCompat.Builder in
     * postNotification, or posted notifications will not use this channel on Android O and later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createPushChannel(context: Context) {
        val channelGroup =
            NotificationChannelGroup(groupId, groupName)
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannelGroup(channelGroup)

        val channel = NotificationChannel(
            "Auctionwini",
            "Push Notification",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description =
                "Allow our push notifications not to miss awesome deals, new messages and much more."
            group = groupId
            lightColor = CommonUtils.getInstance().getColor(context, R.color.color_black)
            lockscreenVisibility =
                NotificationCompat.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * True only for strings Integer.parseInt accepts, so a value outside the Int range such as
     * "1700000000000" returns false, as does null.
     */
    fun isNumeric(str: String?): Boolean {
        try {
            Integer.parseInt(str)
            return true
        }
        catch (e: NumberFormatException) {
            return false
        }
    }

    private fun showLinkNotification(
        notification_title: String?,
        notification_message: String?,
        linkUrl: String,
        imgUrl: String?,
        id: String
    ) {
        val notificationIntent = Intent(this, AuctionWebActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an AuctionWebActivity already on top gets the new intent
        // through onNewIntent instead of a second instance being stacked.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        notificationIntent.putExtra("link", linkUrl)

        // The flag is raised when the notification is posted, not when the user taps it.
        GlobalVariable.gIsFcmPageWebView = true
        postNotification(this, notification_title, notification_message, imgUrl, id, notificationIntent)
    }

    private fun postNotification(
        context: Context,
        notification_title: String?,
        notification_message: String?,
        imgUrl: String?,
        id: String,
        notificationIntent: Intent
    ) {
        try {
            // The request code comes from the low 32 bits of the current time, so each
            // notification's PendingIntent differs from earlier ones and carries its own link
            // extra. Without this, an earlier PendingIntent with a stale link could be returned.
            val intent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // "Auctionwini" is the channel createPushChannel registers.
            val builder = NotificationCompat.Builder(context, "Auctionwini")

            // A failure while downloading the image only drops the picture; the notification is
            // still posted.
            if (imgUrl != null && imgUrl.isNotBlank()) try {
                val url = URL(imgUrl)
                val connection = url.openConnection()
                connection.connect()

                val inputStream = connection.getInputStream()
                val bufferedInputStream = BufferedInputStream(inputStream)
                // On success the same bitmap serves as both the expanded big picture and the large
                // icon.
                val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
                bufferedInputStream.close()

                val bigPicStyle = NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(notification_title)
                    .setSummaryText(notification_message)
                    .bigPicture(bitmap)
                builder.setStyle(bigPicStyle)
                builder.setLargeIcon(bitmap)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // The title, text and tap action are set after the optional style, so a failed image
            // download still yields a plain notification.
            val notification = builder
                .setContentTitle(notification_title)
                .setContentText(notification_message)
                .setTicker("You have a new message / You have messages")
                .setSmallIcon(R.drawable.ic_logo_noti_full)
                .setColor(ContextCompat.getColor(context, R.color.color_black))   // 알림 아이콘의 색상이 적용
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .build()

            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Timestamp ids like "1700000000000" exceed Int.MAX_VALUE (2147483647), so parseInt
            // fails and the string's hashCode becomes the notification id instead.
            if(isNumeric(id)) {
                notificationManager.notify(id.toInt(), notification)
            }
            else {
                notificationManager.notify(id.hashCode(), notification)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reads the stored language code, defaulting to "en" when none is saved, and passes it to
     * CommandUtil.
     */
    private fun applyLanguage(context: Context) {
        val pref = SharedPreference()
        val languageCode: String = pref.getString(
            "preference_lang_cd",
            "en"
        )
        CommandUtil.getInstance().setChangeLanguage(context, languageCode,null)
    }

    override fun handleIntent(intent: Intent?) {
        if(intent != null) {
            val bundle = intent.extras
            if(bundle != null) {
                val payload = bundleToJson(bundle)
                Log.d("EJ_LOG", "handleIntent: "+payload)
            }
        }

        // The language is applied before super.handleIntent, which is where the message is handed
        // on to onMessageReceived.
        applyLanguage(this)
        super.handleIntent(intent)
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Only messages with a notification payload are shown; a data-only message posts
            // nothing.
            remoteMessage.notification?.let { notification ->
                Log.d("EJ_LOG", "title_loc_key : "+remoteMessage.notification?.titleLocalizationKey)
                Log.d("EJ_LOG", "content_loc_key : "+remoteMessage.notification?.bodyLocalizationKey)

                // 로컬라이징 변환 처리 start----------------
                val notification_title = if(notification.titleLocalizationKey != null && resources.getIdentifier(notification.titleLocalizationKey, "string", applicationContext.packageName) != 0) {
                    // A resource is used only when the key names an existing string (getIdentifier
                    // returns 0 otherwise). Its format arguments are applied when present, so a
                    // resource "%1$s bids" with args ["3"] becomes "3 bids".
                    val titleArgs = remoteMessage.notification?.titleLocalizationArgs ?: arrayOf()
                    if (titleArgs.isNotEmpty()) {
                        applicationContext.getString(
                            resources.getIdentifier(
                                notification.titleLocalizationKey, "string", applicationContext.packageName
                            ), *titleArgs
                        )
                    } else {
                        applicationContext.getString(
                            resources.getIdentifier(
                                notification.titleLocalizationKey, "string", applicationContext.packageName
                            )
                        )
                    }
                }else {
                    // With no localization key, or one this version lacks, the plain title is used,
                    // or an empty string when that is missing too.
                    notification.title ?: ""
                }

                // The body follows the same rules as the title, falling back to the plain body or
                // an empty string.
                val notification_message = if(notification.bodyLocalizationKey != null && resources.getIdentifier(notification.bodyLocalizationKey, "string", applicationContext.packageName) != 0) {
                    val bodyArgs = remoteMessage.notification?.bodyLocalizationArgs ?: arrayOf()
                    if (bodyArgs.isNotEmpty()) {
                        applicationContext.getString(
                            resources.getIdentifier(
                                notification.bodyLocalizationKey, "string", applicationContext.packageName
                            ), *bodyArgs
                        )
                    } else {
                        applicationContext.getString(
                            resources.getIdentifier(
                                notification.bodyLocalizationKey, "string", applicationContext.packageName
                            )
                        )
                    }
                }else {
                    notification.body ?: ""
                }

                // 로컬라이징 변환 처리 end-----------------

                var imgUrl = ""
                // A URL that fails URLUtil.isValidUrl, or that java.net.URL rejects, leaves imgUrl
                // empty, and postNotification then skips the picture.
                try {
                    remoteMessage.notification?.imageUrl?.let { uri ->
                        imgUrl = if(URLUtil.isValidUrl(uri.toString())) URL(uri.toString()).toString() else ""
                    }
                } catch (ex: Exception) {
                    // an unusable image URL leaves the notification without a picture
                }

                // A fresh millisecond timestamp per message means each notification gets its own
                // id, so new notifications stack instead of replacing earlier ones.
                val id = System.currentTimeMillis().toString()
                // The link is URL-decoded as UTF-8, so "a%2Fb" becomes "a/b" and "+" becomes a
                // space. A missing link becomes an empty string.
                val link = remoteMessage.data["link"]?.let { URLDecoder.decode(it, "UTF-8") } ?: ""

                Log.d("EJ_LOG", "FirebaseMessagingService-linkUrl : ${link}")
                showLinkNotification(notification_title, notification_message, link, imgUrl, id)

            }
        } catch (ex: Exception) {
            // Any failure while resolving the text or decoding the link drops this message's
            // notification entirely; it is only printed.
            ex.printStackTrace()
        }
    }

    override fun onNewToken(token: String)
    {
        // The refreshed token is only logged here.
        super.onNewToken(token)
        Log.d("EJ_LOG", "onNewToken : " + token)
    }
}
