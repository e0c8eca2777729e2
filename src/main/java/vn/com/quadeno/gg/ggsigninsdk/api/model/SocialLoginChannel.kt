/*
 * Social channels of the deprecated socialLoginChannels setting.
 */
package vn.com.quadeno.gg.ggsigninsdk.api.model

enum class SocialLoginChannel {
  GOOGLE,
  FACEBOOK,
  ZING,
  APPLE,
}
