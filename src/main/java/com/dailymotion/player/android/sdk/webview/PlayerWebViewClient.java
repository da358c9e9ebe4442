/*
 * WebViewClient for the player view that logs page, resource and error callbacks, keeps the view
 * on the player page, and opens navigation targets in an external activity. Error callbacks do not
 * call the controller directly. Each one builds a ReceivedErrorAction, ReceivedHttpErrorAction,
 * ReceivedResourceErrorAction or ReceivedSslErrorAction and enqueues it on the shared
 * DispatchQueue, and the action later reads controller from this client. The two onReceivedError
 * overloads are gated on API 23 in opposite directions, so each platform version enqueues through
 * exactly one of them.
 */
package com.dailymotion.player.android.sdk.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dailymotion.player.android.sdk.DispatchQueue;
import com.dailymotion.player.android.sdk.SdkLogger;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * WebView client to monitor events and errors that may occur on a [WebView].
 *
 * @property dispatchQueue Dispatch queue for the PlayerWebViewClient to send events to the controller's
 *     queue
 * @property controller [PlayerControllerContract] that will take care of receiving errors from the
 *     WebView
 */
public final class PlayerWebViewClient extends WebViewClient {
    /**
     * Error callbacks hand their actions to this queue instead of running them inside the WebView
     * callback.
     */
    public final DispatchQueue dispatchQueue;
    /**
     * The queued actions read this when they run, not when they are created, and a null value
     * turns each action into a no-op. It is declared as the contract type, but the actions cast it
     * to PlayerController.
     */
    public final PlayerControllerContract controller;

    /**
     * Unlike dispatchQueue, the controller is not null-checked here; the actions tolerate a null
     * controller by testing for it.
     */
    public PlayerWebViewClient(DispatchQueue dispatchQueue, PlayerController controller) {
        super();
        Intrinsics.checkNotNullParameter(dispatchQueue, "dispatchQueue");
        this.dispatchQueue = dispatchQueue;
        this.controller = controller;
    }

    /**
     * Bit 2 of defaultMask clears url and bit 4 clears uri. shouldOverrideUrlLoading(String)
     * passes 4, which keeps url and drops uri. The request overload passes 2, which keeps
     * request.getUrl() as uri and drops url.
     */
    public static void openExternal$default(PlayerWebViewClient client, Context context, String url, Uri uri, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            url = null;
        }
        if ((defaultMask & 4) != 0) {
            uri = null;
        }
        client.getClass();
        // Any exception from parsing the url or starting the activity, such as no app being able
        // to handle the intent, is logged and swallowed so the WebView callback still returns
        // normally.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");

            // A non-blank url wins and is parsed into the intent data; otherwise uri is used if
            // present. If url is null or blank and uri is null, the intent is still started with
            // no data.
            if (url == null || StringsKt.isBlank(url) || url.length() <= 0) {
                if (uri != null) {
                    intent.setData(uri);
                }
            } else {
                intent.setData(Uri.parse(url));
            }
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            SdkLogger.error("Failed to open due to reason=" + e.getLocalizedMessage());
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String url) {
        // Resource loads are only logged and are never reported to the controller.
        super.onLoadResource(webView, url);

        SdkLogger.debug("onLoadResource: url=" + url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        SdkLogger.debug("onPageFinished: url=" + url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        SdkLogger.debug("onPageStarted: url=" + url);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);

        StringBuilder append = new StringBuilder()
                .append("onReceivedError (api < 23) {").append('\n')
                .append("\terrorCode=" + errorCode).append('\n')
                .append("\tdescription=" + description).append('\n')
                .append("\tfailingUrl=" + failingUrl).append('\n')
                .append("}").append('\n');

        SdkLogger.debug(append.toString());

        // The onReceivedError method with the WebResourceError parameter was only introduced and
        // should only be called starting with the API v23. For older devices it's this
        // deprecated method that should be used.
        if (Build.VERSION.SDK_INT < 23) {
            // Captures the raw values now. When run, the action builds a PlayerError from the code
            // as a string, with an empty description in place of null, and sends it to the
            // controller.
            ReceivedErrorAction errorAction = new ReceivedErrorAction(this, webView, errorCode, description, failingUrl);
            dispatchQueue.enqueue(errorAction);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(webView, request, response);

        StringBuilder append = new StringBuilder()
                .append("onReceivedHttpError {").append('\n')
                .append("\trequest=" + (request != null ? request.getUrl() : null)).append('\n')
                .append("\terror_status_code=" + (response != null ? Integer.valueOf(response.getStatusCode()) : null)).append('\n')
                .append("\terror_reason_phrase=" + (response != null ? response.getReasonPhrase() : null)).append('\n')
                .append("}").append('\n');

        SdkLogger.debug(append.toString());

        // HTTP errors have no API-level gate and are enqueued on every version. request and
        // response may be null and are passed unchanged to PlayerController.onHttpError.
        ReceivedHttpErrorAction onReceivedHttpErrorAction = new ReceivedHttpErrorAction(this, webView, request, response);
        dispatchQueue.enqueue(onReceivedHttpErrorAction);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The handler reaches the action, but that action's constructor discards it along with the
        // WebView, so nothing here calls proceed or cancel beyond what the superclass call does.
        super.onReceivedSslError(webView, handler, error);

        SslCertificate certificate;
        SslCertificate.DName issuedTo;

        StringBuilder append = new StringBuilder()
                .append("onReceivedSslError {").append('\n')
                .append("\thandler=" + handler).append('\n')
                .append("\terror {").append('\n')
                .append("\t\tprimaryError=" + (error != null ? Integer.valueOf(error.getPrimaryError()) : null)).append('\n')
                .append("\t\turl=" + (error != null ? error.getUrl() : null)).append('\n')
                .append("\t\tcertificate {").append('\n')
                .append("\t\tissuedTo=" + ((error == null || (certificate = error.getCertificate()) == null || (issuedTo = certificate.getIssuedTo()) == null) ? null : issuedTo.getDName())).append('\n');

        // Same null-safe walk as issuedTo above (error, then certificate, then issuer name),
        // leaving null at the first missing link.
        String issuedByName = null;
        if (error != null) {
            SslCertificate certificate2 = error.getCertificate();

            if (certificate2 != null) {
                SslCertificate.DName issuedBy = certificate2.getIssuedBy();
                if (issuedBy != null) {
                    issuedByName = issuedBy.getDName();
                }
            }
        }
        append.append("\t\tissuedBy=" + issuedByName).append('\n')
                .append("\t\t}").append('\n')
                .append("\t}").append('\n')
                .append("}").append('\n');

        // No API-level check applies to SSL errors. The SslError is turned into a PlayerError only
        // when the queued action runs.
        ReceivedSslErrorAction onReceivedSslErrorAction = new ReceivedSslErrorAction(this, webView, handler, error);
        dispatchQueue.enqueue(onReceivedSslErrorAction);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        SdkLogger.debug("shouldOverrideUrlLoading: url=" + url);
        // Both arguments must be non-null to open anything; otherwise nothing opens externally,
        // and the navigation is still blocked by returning true.
        if (view != null && url != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            PlayerWebViewClient.openExternal$default(this, context, url, null, 4);
        }
        // As in the request overload, the WebView itself stays on the player page.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        SdkLogger.debug("shouldOverrideUrlLoading: request.url=" + (request != null ? request.getUrl() : null));
        if (webView != null && request != null) {
            Context context = webView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Mask 2 drops the url argument, so the request's Uri becomes the intent data without
            // first being turned into a string.
            PlayerWebViewClient.openExternal$default(this, context, null, request.getUrl(), 2);
        }
        // Returning true stops the WebView from loading the URL itself, so it stays on the player
        // page.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedError (api >= 23) {").append('\n');
            sb.append("\trequest {").append('\n');
            sb.append("\t\turl=" + (request != null ? request.getUrl() : null)).append('\n');
            sb.append("\t\tmethod=" + (request != null ? request.getMethod() : null)).append('\n');
            sb.append("\t}").append('\n');
            sb.append("\terror {").append('\n');
            // WebResourceError getters exist only from API 23, so older versions log an empty
            // error block.
            if (Build.VERSION.SDK_INT >= 23) {
                sb.append("\t\terrorCode=" + (error != null ? Integer.valueOf(error.getErrorCode()) : null)).append('\n');
                sb.append("\t\tdescription=" + (error != null ? error.getDescription() : null)).append('\n');
            }
            sb.append("\t}").append('\n');
            sb.append("}").append('\n');
        SdkLogger.debug(sb.toString());

        // The onReceivedError method with the WebResourceError parameter was only introduced and
        // should only be called starting with the API v23. For older devices it's the
        // deprecated method that should be used.
        if (Build.VERSION.SDK_INT >= 23) {
            // Only this overload enqueues on API 23 and later, and only the String overload does
            // so below 23, so one failed load never yields a PlayerError from both of these paths.
            ReceivedResourceErrorAction errorAction = new ReceivedResourceErrorAction(this, webView, request, error);
            dispatchQueue.enqueue(errorAction);
        }
    }
}
