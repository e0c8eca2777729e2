/*
 * Supplies fixed SDK constants and per-environment service endpoints. environment starts from
 * isDebug, which returns false, so it is PRODUCTION unless code reassigns it. The app id and
 * domain getters switch on environment at every read, so one reassignment moves all endpoints
 * together.
 */
package vn.com.quadeno.gg.ggsigninsdk.internal

import vn.com.quadeno.gg.ggsigninsdk.GgEnvironment

internal object InternalConfiguration {

    const val PLATFORM = "ANDROID"

    /**
     * 10 × 1000 = 10,000 ms, which is ten seconds.
     */
    const val API_TIMEOUT_MILLIS = 10L * 1000

    var environment: GgEnvironment = if (isDebug()) {
        GgEnvironment.DEVELOPMENT
    } else {
        GgEnvironment.PRODUCTION
    }

    @Suppress("KotlinConstantConditions")
    fun isDebug() = false

    /**
     * Each when is used as an expression and must cover every environment, so adding an
     * environment needs a new branch in all four getters.
     */
    val ggAppId
        get() = when (environment) {
            GgEnvironment.DEVELOPMENT -> "vn.com.quadeno.ecn.dev"

            GgEnvironment.SANDBOX -> "vn.com.quadeno.ecn.stg"

            GgEnvironment.PRODUCTION -> "com.vnggames"
        }

    val oauthDomain
        get() = when (environment) {
            GgEnvironment.DEVELOPMENT -> "https://test-oauth.vnggames.app"

            GgEnvironment.SANDBOX -> "https://stg-oauth.vnggames.app"

            GgEnvironment.PRODUCTION -> "https://oauth.vnggames.app"
        }

    val openApiDomain
        get() = when (environment) {
            GgEnvironment.DEVELOPMENT -> "https://test-openapi.vnggames.app"

            GgEnvironment.SANDBOX -> "https://stg-openapi.vnggames.app"

            GgEnvironment.PRODUCTION -> "https://openapi.vnggames.app"
        }

    val aboutPageDomain
        get() = when (environment) {
            GgEnvironment.DEVELOPMENT -> "https://test-about.vnggames.app"

            GgEnvironment.SANDBOX -> "https://stg-about.vnggames.app"

            GgEnvironment.PRODUCTION -> "https://about.vnggames.app"
        }
}
