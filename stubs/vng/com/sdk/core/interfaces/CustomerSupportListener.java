/*
 * Stand-in for the SDK's customer-support result listener.
 */
package vng.com.sdk.core.interfaces;

public interface CustomerSupportListener
{
	void onComplete();
	void onError(Error error);
}
