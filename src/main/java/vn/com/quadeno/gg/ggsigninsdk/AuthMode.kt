/*
 * Sign-in mode carried by AuthConfiguration; no mode is defined yet.
 */
package vn.com.quadeno.gg.ggsigninsdk

enum class AuthMode
