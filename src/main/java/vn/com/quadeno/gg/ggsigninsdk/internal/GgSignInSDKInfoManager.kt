/*
 * Holds the SDK's sign-in state for the whole process: values copied from the core info manager at
 * init, per-login PKCE values, and the current tokens. init must run first, because it sets the
 * application context that the lazily built storage, hash key and header interceptor depend on.
 * Token and expiry getters prefer the in-memory value and fall back to persistent storage. The id
 * getters read storage and generate and store a value when none exists. saveAuthInfo and
 * clearAuthInfo write both memory and storage, and tracking session ids come from analytics when
 * it initialized, else from a local id.
 */
package vn.com.quadeno.gg.ggsigninsdk.internal

import android.content.Context
import android.util.Base64
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import vn.com.quadeno.gg.ggsigninsdk.AuthConfiguration
import vn.com.quadeno.gg.ggsigninsdk.AuthMethod
import vn.com.quadeno.gg.ggsigninsdk.AuthMode
import vn.com.quadeno.gg.ggsigninsdk.GgSDKUtils
import vn.com.quadeno.gg.ggsigninsdk.analytics.AnalyticClientInfo
import vn.com.quadeno.gg.ggsigninsdk.analytics.GgAnalytics
import vn.com.quadeno.gg.ggsigninsdk.api.model.SocialLoginChannel
import vn.com.quadeno.gg.ggsigninsdk.common.GgSDKCoreInfoManager
import vn.com.quadeno.gg.ggsigninsdk.common.HeaderInterceptor
import vn.com.quadeno.gg.ggsigninsdk.common.OkHttpClientFactory
import vn.com.quadeno.gg.ggsigninsdk.qos.QosClientInfo
import vn.com.quadeno.gg.ggsigninsdk.qos.QosLogger

internal object GgSignInSDKInfoManager {

    const val sdkVersion = "3.19.2"
    const val oauthResponseType = "code"
    const val codeChallengeMethod = "S256"
    const val clientVersion = "1"

    /**
     * Resolved on first read and then cached, so it keeps whatever the core manager held at that
     * moment.
     */
    val basicTokenHeader by lazy { GgSDKCoreInfoManager.basicTokenHeader }

    var appId: String = ""
        private set
    var clientToken: String = ""
        private set
    var redirectUrl: String = ""
        private set
    var scope = emptyArray<String>()
        private set
    /**
     * Before init there is no interceptor, so the value is only stored here and init copies it in;
     * after init each change is forwarded at once.
     */
    var language: String = ""
        set(value) {
            field = value
            headerInterceptor?.languageCode = value
        }
    var applicationContext: Context? = null
        private set
    /**
     * lazy caches the first result, so reading this before init fixes it at null for the rest of
     * the process.
     */
    val applicationHashKey: String? by lazy { applicationContext?.let(GgSDKUtils::getApplicationHashKey) }


    @Deprecated(
        message = "This config is deprecated. Use supportedSignInMethods instead.",
        replaceWith = ReplaceWith(expression = "supportedSignInMethods")
    )
    /**
     * Assigning this rebuilds supportedSignInMethods with email and phone number first, then the
     * mapped channels in the given order, e.g. [GOOGLE, APPLE] gives [EMAIL, PHONE_NUMBER, GOOGLE,
     * APPLE].
     */
    var socialLoginChannels = arrayOf(
        SocialLoginChannel.GOOGLE,
        SocialLoginChannel.FACEBOOK,
        SocialLoginChannel.ZING,
        SocialLoginChannel.APPLE
    )
        set(value) {
            field = value
            val socialLoginChannelMapper = mapOf(
                SocialLoginChannel.GOOGLE to AuthMethod.GOOGLE,
                SocialLoginChannel.ZING to AuthMethod.ZING,
                SocialLoginChannel.FACEBOOK to AuthMethod.FACEBOOK,
                SocialLoginChannel.APPLE to AuthMethod.APPLE
            )
            supportedSignInMethods =
                (listOf(AuthMethod.EMAIL, AuthMethod.PHONE_NUMBER) + value.mapNotNull {
                    socialLoginChannelMapper[it]
                }).toTypedArray()
        }

    var supportedSignInMethods = arrayOf(
        AuthMethod.APPLE,
        AuthMethod.GOOGLE,
        AuthMethod.FACEBOOK,
        AuthMethod.ZING,
        AuthMethod.PHONE_NUMBER,
        AuthMethod.EMAIL
    )

    var initialized = false
        private set
    val isUninitialized get() = !initialized
    var storageEnabled = false
    var analyticEnabled = false

    /**
     * Regenerated for each login by generateLoginInfo; codeChallenge is derived from codeVerifier.
     */
    var codeVerifier: String? = null
    var codeChallenge: String? = null
    var state: String? = null

    val sessionId: String by lazy { GgSDKUtils.generateTrackingSessionId() }

    /**
     * -1 means no expiry is held in memory, so the getter falls back to the stored value, or to -1
     * when there is no storage.
     */
    var expiredTime = -1L
        get() = if (field != -1L) field else ggStorage?.expiredTime ?: -1L
        private set

    /**
     * Storage wins over the field on every read; when storage holds no id, a new one is generated
     * and written back, so the id stays stable once storage exists.
     */
    var deviceId = ""
        get() {
            field = ggStorage?.deviceId ?: ""
            if (field.isEmpty()) {
                field = GgSDKUtils.generateDeviceId()
                ggStorage?.deviceId = field
            }
            return field
        }
        private set

    /**
     * Follows the same read-or-generate rule as deviceId, but is stored separately through
     * ggStorage.clientIdentity.
     */
    var clientIdentity = ""
        get() {
            field = ggStorage?.clientIdentity ?: ""
            if (field.isEmpty()) {
                field = GgSDKUtils.generateDeviceId()
                ggStorage?.clientIdentity = field
            }
            return field
        }
        private set

    /**
     * A null field falls back to storage, so tokens saved by an earlier process are still returned
     * even when storageEnabled is now false.
     */
    var accessToken: String? = null
        get() = field ?: ggStorage?.accessToken

        private set

    var refreshToken: String? = null
        get() = field ?: ggStorage?.refreshToken

        private set

    var tokenType: String? = null
        get() = field ?: ggStorage?.tokenType

        private set

    var authMode: AuthMode? = null

    /**
     * Created on first use; if it is first touched before init sets applicationContext, it stays
     * null and every storage fallback is skipped.
     */
    private val ggStorage by lazy { applicationContext?.let { GgStorage(it) } }

    private var headerInterceptor: HeaderInterceptor? = null

    /**
     * Uses the analytics session id only when analytics initialized and returns a non-empty id;
     * otherwise it uses the process-wide sessionId.
     */
    private fun getTrackingSessionId(): String {
        if (analyticEnabled) {
            with(GgAnalytics.trackingSessionId) {
                if (isNotEmpty()) return this
            }
        }
        return GgSignInSDKInfoManager.sessionId
    }

    /**
     * Any throwable during analytics setup is logged as a QoS event and switches analytics off, so
     * init does not fail.
     */
    private fun initGgAnalytics(context: Context): Boolean {
        return try {
            GgAnalytics.initialize(context)
            with(GgAnalytics) {
                setClientInfo(
                    AnalyticClientInfo(
                        clientVersion = clientVersion,
                        sdkVersion = sdkVersion
                    )
                )
            }
            true
        } catch (t: Throwable) {
            QosLogger.logEvent("analytic_failed", t.message)
            false
        }
    }

    /**
     * True only for a non-empty access token that isTokenExpired does not flag.
     */
    val isAuthenticated: Boolean
        get() = accessToken.takeIf {
            it.isNullOrEmpty().not() && isTokenExpired.not()
        } != null

    // Only counts as expired when a refresh token is present
    val isTokenExpired: Boolean
        get() = !refreshToken.isNullOrEmpty() && System.currentTimeMillis() > expiredTime

    /**
     * Nulling the fields alone is not enough, because their getters would fall back to storage, so
     * the stored copy is cleared as well.
     */
    fun clearAuthInfo() {
        accessToken = null
        tokenType = null
        refreshToken = null
        expiredTime = -1L
        ggStorage?.clearAuthInfo()
    }

    /**
     * Call after init: init resets redirectUrl to its default, and this method only replaces it
     * when the configuration gives a non-empty one.
     */
    fun generateLoginInfo(configuration: AuthConfiguration, scope: Array<String>) {
        storageEnabled = configuration.storeAccessToken
        codeVerifier = GgSDKUtils.generateCodeVerifier()
        // codeVerifier was assigned on the line above, so the non-null assertion holds.
        codeChallenge = GgSDKUtils.getCodeChallenge(codeVerifier!!)
        state = GgSDKUtils.generateState()
        if (configuration.redirectUrl.isNotEmpty()) {
            redirectUrl = configuration.redirectUrl
        }
        this.scope = scope
        authMode = configuration.authMode
    }

    fun init(context: Context) {
        initialized = true
        GgSDKCoreInfoManager.init(context)
        analyticEnabled = initGgAnalytics(context)
        // Set before the header interceptor is built, because reading clientIdentity below creates
        // the lazy storage from this context.
        applicationContext = context.applicationContext
        appId = GgSDKCoreInfoManager.appId
        clientToken = GgSDKCoreInfoManager.clientToken
        redirectUrl = "gg-$appId://"
        QosLogger.apply {
            // Passed as a callback, so each QoS event reads the session id at the time it is
            // logged.
            sessionIdCallback = { getTrackingSessionId() }
            clientInfo = QosClientInfo(sdkVersion = sdkVersion)
        }
        headerInterceptor =
            HeaderInterceptor().apply {
                this.clientIdentity = this@GgSignInSDKInfoManager.clientIdentity
                this.languageCode = this@GgSignInSDKInfoManager.language
                this.clientVersion = this@GgSignInSDKInfoManager.clientVersion
            }
        OkHttpClientFactory.headerInterceptor = headerInterceptor
    }

    fun saveAuthInfo(
        accessToken: String?,
        tokenType: String?,
        refreshToken: String?,
        expiredTokenInSecond: Long
    ) {
        // Turns a lifetime into an absolute time; for example, 3600 seconds saved at time T gives
        // T + 3,600,000 ms.
        val expiredTimeMilliSecond =
            TimeUnit.SECONDS.toMillis(expiredTokenInSecond).let { System.currentTimeMillis() + it }
        this.accessToken = accessToken
        this.tokenType = tokenType
        this.refreshToken = refreshToken
        this.expiredTime = expiredTimeMilliSecond
        // Memory is always updated, but storage is updated only when the last login configuration
        // asked to store tokens.
        if (storageEnabled) {
            ggStorage?.accessToken = accessToken
            ggStorage?.tokenType = tokenType
            ggStorage?.refreshToken = refreshToken
            ggStorage?.expiredTime = expiredTimeMilliSecond
        }
    }

    /**
     * Builds JSON holding the tracking session id and app id, then Base64-encodes its bytes with
     * NO_WRAP, so the result has no line breaks.
     */
    fun createTrackingMetadata(): String {
        return JSONObject().apply {
            put("tracking_session_id", getTrackingSessionId())
            put("client_id", appId)
        }.toString().toByteArray().let {
            Base64.encodeToString(
                it,
                Base64.NO_WRAP
            )
        }
    }
}
