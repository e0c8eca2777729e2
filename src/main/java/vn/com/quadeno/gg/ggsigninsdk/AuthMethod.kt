/*
 * The sign-in methods the SDK can offer.
 */
package vn.com.quadeno.gg.ggsigninsdk

enum class AuthMethod {
  APPLE,
  GOOGLE,
  FACEBOOK,
  ZING,
  PHONE_NUMBER,
  EMAIL,
}
