/*
 * Returns a fixed JSON document as text, which callers must parse themselves. Its top-level keys
 * are a dev key, gameID, gameVersion, a modules object grouping payment, social and socket
 * settings, and protectAccountCounter set to 3. Every call returns the same interned literal, so a
 * change to any setting means editing this string and keeping its JSON valid.
 */
package vng.com.sdk.internal.core.data.models;

public class GameInfoInitializer {
    public static String getGameInfoString() {
        return "{\"appsFlyerDevKey\":\"YOUR_APPSFLYER_DEV_KEY\",\"gameID\":\"MUAWVN\",\"gameVersion\":\"1.0.0\",\"modules\":{\"payment\":{\"clientKey\":\"YOUR_PAYMENT_CLIENT_KEY\",\"paymentAppID\":\"\",\"paymentPrivateKey\":\"\",\"rewardSecretKey\":\"\",\"secretKey\":\"YOUR_PAYMENT_SECRET_KEY\",\"shopFrontID\":\"\"},\"social\":{\"APPLE\":{\"name\":\"Apple\",\"siak\":\"YOUR_APPLE_SIAK\"},\"FACEBOOK\":{\"appID\":\"YOUR_FACEBOOK_APP_ID\",\"name\":\"Facebook\",\"facebookClientToken\":\"YOUR_FACEBOOK_CLIENT_TOKEN\"},\"INSTAGRAM\":{\"name\":\"Instagram\"},\"GOOGLE\":{\"clientId\":\"YOUR_GOOGLE_CLIENT_ID\",\"name\":\"Google\",\"adMobId\":\"\"},\"GGID\":{\"clientId\":\"YOUR_GGID_CLIENT_ID\",\"clientToken\":\"YOUR_GGID_CLIENT_TOKEN\",\"name\":\"GGID\"}},\"socket\":{\"SDK_FACEBOOK\":{\"clientToken\":\"YOUR_SOCKET_FACEBOOK_CLIENT_TOKEN\",\"name\":\"Facebook\"},\"SDK\":{\"clientToken\":\"YOUR_SOCKET_SDK_CLIENT_TOKEN\",\"name\":\"SDK\"},\"SDK_GOOGLE\":{\"clientToken\":\"YOUR_SOCKET_GOOGLE_CLIENT_TOKEN\",\"name\":\"Google\"}}},\"protectAccountCounter\":3}";
    }
}
