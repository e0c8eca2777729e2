/*
 * The platform that the members injectors hand to the repositories.
 */
package vng.com.sdk.internal.core.platform;

public class Platform {
}
