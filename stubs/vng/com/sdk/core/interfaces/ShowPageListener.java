/*
 * Stand-in for the SDK's web page result listener.
 */
package vng.com.sdk.core.interfaces;

public interface ShowPageListener
{
	void onComplete();
	void onError(Error error);
}
